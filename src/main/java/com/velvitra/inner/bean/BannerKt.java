/*
 * Maps Banner records to and from other forms: parseBanner fills a fresh Banner from a Gson JSON
 * object, and dataTransform copies six fields into a BannerData. Neither method keeps state.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.BannerData;
import com.velvitra.inner.util.InnerUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Banner transformers
 */
public final class BannerKt {

  /**
   * @name   dataTransform
   * @fun    transform data to dataObject
   * @param  Banner $receiver - banner data object $receiver
   * @return BannerData
   */
  public static final BannerData dataTransform(Banner $receiver)
  {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$dataTransform");

    // createAt and updateAt are not passed, so a BannerData never carries the banner's timestamps;
    // arguments are positional and follow the BannerData constructor.
    return new BannerData(
      $receiver.getId(),
      $receiver.getImageUrl(),
      $receiver.getRedirectUrl(),
      $receiver.getDescription(),
      $receiver.getStatus(),
      $receiver.getSort()
    );
  }

  /**
   * @name   parseBanner
   * @fun    parse json element to bannerData object
   * @param  JsonElement
   * @return Banner
   */
  public static final Banner parseBanner(JsonElement data)
  {
    Intrinsics.checkParameterIsNotNull(data, "data");

    // Gson throws IllegalStateException here if the element is not a JSON object.
    JsonObject bannerData = data.getAsJsonObject();
    Banner banner = new Banner();

    Intrinsics.checkExpressionValueIsNotNull(bannerData, "bannerData");

    if (InnerUtils.hasElement(bannerData, "id"))
      banner.setId(bannerData.get("id").getAsLong());

    if (InnerUtils.hasElement(bannerData, "imageUrl"))
      banner.setImageUrl(bannerData.get("imageUrl").getAsString());

    if (InnerUtils.hasElement(bannerData, "redirectUrl"))
      banner.setRedirectUrl(bannerData.get("redirectUrl").getAsString());

    if (InnerUtils.hasElement(bannerData, "description"))
      banner.setDescription(bannerData.get("description").getAsString());

    if (InnerUtils.hasElement(bannerData, "status"))
      banner.setStatus(bannerData.get("status").getAsInt());

    if (InnerUtils.hasElement(bannerData, "sort"))
      banner.setSort(bannerData.get("sort").getAsInt());

    // No timestamp keys are read, so both dates stay at the moment new Banner() ran, and each key
    // that fails hasElement leaves 0 or an empty string.
    return banner;
  }
}
