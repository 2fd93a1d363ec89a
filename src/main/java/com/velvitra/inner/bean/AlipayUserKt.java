/*
 * Maps AlipayUser records to and from other forms: parseAlipayUser fills a fresh AlipayUser from a
 * Gson JSON object, and dataTransform copies its four fields into an AlipayUserData. Neither
 * method keeps state.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.AlipayUserData;
import com.velvitra.inner.util.InnerUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * AlipayUser transformers
 */
public final class AlipayUserKt {

  /**
   * @name   dataTransform
   * @fun    transform data to dataObject
   * @param  AlipayUser $receiver - AlipayUser data object $receiver
   * @return AlipayUserData
   */
  public static final AlipayUserData dataTransform(AlipayUser $receiver)
  {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$dataTransform");

    // Arguments are positional and must stay in the AlipayUserData constructor's order: userId,
    // alipayUid, nickName, avatar.
    return new AlipayUserData(
      $receiver.getUserId(),
      $receiver.getAlipayUid(),
      $receiver.getNickName(),
      $receiver.getAvatar()
    );
  }

  /**
   * @name   parseAlipayUser
   * @fun    parse json element to AlipayUser object
   * @param  JsonElement
   * @return AlipayUser
   */
  public static final AlipayUser parseAlipayUser(JsonElement data)
  {
    Intrinsics.checkParameterIsNotNull(data, "data");

    // Gson throws IllegalStateException here if the element is not a JSON object.
    JsonObject alipayUserData = data.getAsJsonObject();
    AlipayUser alipayUser = new AlipayUser();

    Intrinsics.checkExpressionValueIsNotNull(alipayUserData, "alipayUserData");

    // A key that fails hasElement keeps the constructor default, so a body holding only userId 7
    // yields userId 7 and three empty strings.
    if (InnerUtils.hasElement(alipayUserData, "userId"))
      alipayUser.setUserId(alipayUserData.get("userId").getAsLong());

    if (InnerUtils.hasElement(alipayUserData, "alipayUid"))
      alipayUser.setAlipayUid(alipayUserData.get("alipayUid").getAsString());

    if (InnerUtils.hasElement(alipayUserData, "nickName"))
      alipayUser.setNickName(alipayUserData.get("nickName").getAsString());

    if (InnerUtils.hasElement(alipayUserData, "avatar"))
      alipayUser.setAvatar(alipayUserData.get("avatar").getAsString());

    return alipayUser;
  }
}
