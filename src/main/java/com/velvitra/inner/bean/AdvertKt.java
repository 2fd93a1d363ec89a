/*
 * Converts adverts between three forms: parseAdvert builds an Advert from a Gson JSON object,
 * updateAdvertImgUri may swap its resource URL for an image URI from ImageHelper, and
 * dataTransform copies it into an AdvertData. Because dataTransform reads resourceUrl when it is
 * called, running it after updateAdvertImgUri passes the swapped URI on. The methods keep no state
 * of their own.
 */
package com.velvitra.inner.bean;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.AdvertData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Advert transformers
 */
public final class AdvertKt {

  /**
   * @name   dataTransform
   * @fun    transform data to dataObject
   * @param  Advert
   * @return AdvertData
   */
  public static final AdvertData dataTransform(Advert $receiver)
  {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$dataTransform");

    // Arguments are positional and follow the AdvertData constructor's order; updateAt is not
    // passed.
    return new AdvertData(
      $receiver.getId(),
      $receiver.getTitle(),
      $receiver.getRemark(),
      $receiver.getResourceUrl(),
      $receiver.getRedirectUrl(),
      $receiver.getDuration(),
      $receiver.getSkipFlag()
    );
  }

  /**
   * @name   parseAdvert
   * @fun    parse json element to advert data object
   * @param  JsonElement
   * @return Advert
   */
  public static final Advert parseAdvert(JsonElement data)
  {
    Intrinsics.checkParameterIsNotNull(data, "data");

    // Gson throws IllegalStateException if the element is not a JSON object, such as an array.
    JsonObject advertData = data.getAsJsonObject();

    Advert advert = new Advert();

    Intrinsics.checkExpressionValueIsNotNull(advertData, "advertData");

    // A key that fails hasElement leaves whatever the Advert constructor set for that field.
    if (InnerUtils.hasElement(advertData, "id"))
      advert.setId(advertData.get("id").getAsLong());

    if (InnerUtils.hasElement(advertData, "title"))
      advert.setTitle(advertData.get("title").getAsString());

    if (InnerUtils.hasElement(advertData, "remark"))
      advert.setRemark(advertData.get("remark").getAsString());

    if (InnerUtils.hasElement(advertData, "resourceUrl"))
      advert.setResourceUrl(advertData.get("resourceUrl").getAsString());

    if (InnerUtils.hasElement(advertData, "redirectUrl"))
      advert.setRedirectUrl(advertData.get("redirectUrl").getAsString());

    // getAsInt truncates a number, so 15.7 gives 15, and parses a string, so "15" also gives 15.
    if (InnerUtils.hasElement(advertData, "duration"))
      advert.setDuration(advertData.get("duration").getAsInt());

    // A non-boolean primitive is parsed from its text, so "true" gives true but the number 1 gives
    // false.
    if (InnerUtils.hasElement(advertData, "skipFlag"))
      advert.setSkipFlag(advertData.get("skipFlag").getAsBoolean());

    if (InnerUtils.hasElement(advertData, "updateAt"))
      advert.setUpdateAt(
        InnerUtils.parseDate(advertData.get("updateAt").getAsString())
      );

    return advert;
  }

  /**
   * @name   updateAdvertImgUri
   * @fun    replace the advert resource url with the image uri found for it, if any
   * @param  Advert advert - advert data object
   * @return void
   */
  public static final void updateAdvertImgUri(Advert advert)
  {
    Intrinsics.checkParameterIsNotNull(advert, "advert");

    // A null or empty URL has nothing to look up, so the advert is left unchanged.
    if (null == advert.getResourceUrl() || Intrinsics.areEqual(advert.getResourceUrl(), ""))
      return;

    Uri faceUri = ImageHelper.INSTANCE.getOrFetchImageUri(advert.getResourceUrl());

    // A null result keeps the original URL.
    if (null != faceUri)
    {
      String resourceUrl = faceUri.toString();
      Intrinsics.checkExpressionValueIsNotNull(resourceUrl, "resourceUrl.toString()");
      advert.setResourceUrl(resourceUrl);
    }
  }
}
