/*
 * Parses a favour from server JSON and resolves its avatar into a URL, without any network
 * request. parseFavour only sets fields whose keys are present, so absent ones keep the
 * constructor defaults: an empty name and the creation time.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FavourKt {
   /**
    * Unlike comment parsing, a missing "user" object has no fallback to the current user. userId
    * then stays 0 and userName stays empty.
    */
   public static final Favour parseFavour(JsonElement data) {
      JsonObject favourData = data.getAsJsonObject();
      Favour favour = new Favour();
      JsonElement element;
      if (InnerUtils.hasElement(favourData, "id")) {
         element = favourData.get("id");
         favour.setId(element.getAsLong());
      }

      if (InnerUtils.hasElement(favourData, "tweetId")) {
         element = favourData.get("tweetId");
         favour.setTweetId(element.getAsLong());
      }

      if (InnerUtils.hasElement(favourData, "user")) {
         element = data.getAsJsonObject().get("user");
         JsonObject userData = element.getAsJsonObject();
         if (InnerUtils.hasElement(userData, "id")) {
            element = userData.get("id");
            favour.setUserId(element.getAsLong());
         }

         if (InnerUtils.hasElement(userData, "userName")) {
            element = userData.get("userName");
            String userName = element.getAsString();
            favour.setUserName(userName);
         }

         if (InnerUtils.hasElement(userData, "status")) {
            element = userData.get("status");
            favour.setUserStatus(element.getAsInt());
         }

         if (InnerUtils.hasElement(userData, "avatar")) {
            element = userData.get("avatar");
            favour.setAvatar(element.getAsString());
         }
      }

      // The "createAt" string is parsed by InnerUtils.parseDate and replaces the constructor's
      // default timestamp.
      if (InnerUtils.hasElement(favourData, "createAt")) {
         element = favourData.get("createAt");
         String createAt = element.getAsString();
         favour.setCreateAt(InnerUtils.parseDate(createAt));
      }

      return favour;
   }

   /**
    * A null or empty avatar leaves avatarUri untouched. A null result from toOssUrl also leaves it
    * untouched, so a URI set earlier survives.
    */
   public static final void updateFavourImgUri(Favour favour) {
      String avatar;
      if (favour.getAvatar() != null && !Intrinsics.areEqual((Object)favour.getAvatar(), (Object)"")) {
         ImageHelper imageHelper = ImageHelper.INSTANCE;
         avatar = favour.getAvatar();
         if (avatar == null) {
            Intrinsics.throwNpe();
         }

         String avatarUri = imageHelper.toOssUrl(avatar);
         if (avatarUri != null) {
            favour.setAvatarUri(avatarUri);
         }
      }

   }
}
