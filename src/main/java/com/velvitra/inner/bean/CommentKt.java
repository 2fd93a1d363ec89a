/*
 * Converts comments between three forms: server JSON, the Comment model, and the CommentData
 * object handed on for display. parseComment builds a Comment from a JSON object and recurses into
 * any nested parent comment. updateCommentImgUri turns the stored avatar, picture and audio
 * references into usable URIs, and asks an image-info service for the picture size. dataTransform
 * then maps a filled Comment, and its parent chain, into CommentData. The URI step reads the
 * Comment fields that parseComment set, so it has to run after parsing and before dataTransform if
 * the display data is to carry URIs and picture dimensions.
 */
package com.velvitra.inner.bean;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.api2.ImageInfoApi;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.database.CurrentUserDao;
import com.velvitra.inner.database.UserDao;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.CommentData;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Date;

public final class CommentKt {
   /**
    * Builds the display object field by field from the comment, converting each ancestor first by
    * calling itself on the parent. A chain of three nested comments therefore gives three nested
    * CommentData objects. The red packet fields are not passed to the constructor; they are set
    * afterwards by setter calls.
    */
   public static final CommentData dataTransform(Comment comment) {
      // Both names are resolved by UserRepository from the user or target id, the space id and the
      // stored name, with the debug-overlay flag passed through. The target id is a Long and may
      // be null for a comment that is not a reply.
      String userName = UserRepository.instance.getDisplayName(comment.getUserId(), comment.getSpaceId(), comment.getUserName(), RuntimeSettings.INSTANCE.isDebugOverlay());
      String targetName = UserRepository.instance.getDisplayName(comment.getTargetId(), comment.getSpaceId(), comment.getTargetName(), RuntimeSettings.INSTANCE.isDebugOverlay());
      CommentData parentData;
      // Recursion ends at the first comment that has no parent, and that comment's parentData
      // stays null.
      if (comment.getParentComment() != null) {
         Comment parentComment = comment.getParentComment();
         if (parentComment == null) {
            Intrinsics.throwNpe();
         }

         parentData = dataTransform(parentComment);
      } else {
         parentData = null;
      }

      long id = comment.getId();
      long tweetId = comment.getTweetId();
      long userId = comment.getUserId();
      // A null display name for the author throws NullPointerException here, before any
      // CommentData is built.
      if (userName == null) {
         Intrinsics.throwNpe();
      }

      int userStatus = comment.getUserStatus();
      String avatarUri = comment.getAvatarUri();
      String content = comment.getContent();
      String pictureUri = comment.getPictureUri();
      int pictureWidth = comment.getPictureWidth();
      int pictureHeight = comment.getPictureHeight();
      String audioUri = comment.getAudioUri();
      Long targetId = comment.getTargetId();
      int targetStatus = comment.getTargetStatus();
      Boolean favoured = comment.getFavoured();
      Integer favoursCount = comment.getFavoursCount();
      Date createAt = comment.getCreateAt();
      boolean deleted = comment.getDeleted();
      // the last two fields (the red packet) are left empty
      CommentData commentData = new CommentData(id, tweetId, userId, userName, userStatus, avatarUri, content, pictureUri,
              pictureWidth, pictureHeight, audioUri, targetId, targetName, targetStatus, favoured, favoursCount, createAt, 0, parentData,
              deleted, null, null);
      // When the avatar URI is null or empty, the bundled default avatar resource is set, so a
      // missing avatar never leaves the display object without an image.
      if (comment.getAvatarUri() == null || Intrinsics.areEqual((Object)comment.getAvatarUri(), (Object)"")) {
         commentData.setAvatar(R.drawable.ic_default_avatar);
      }

      // The red packet id is copied even when there is no red packet object. The packet data is
      // converted only when a RedPacket is attached.
      commentData.setRedPacketId(comment.getRedPacketId());
      if (comment.getRedPacket() != null) {
         RedPacket redPacket = comment.getRedPacket();
         if (redPacket == null) {
            Intrinsics.throwNpe();
         }

         commentData.setRedPacketData(RedPacketKt.dataTransform(redPacket));
      }

      return commentData;
   }

   /**
    * Reads one comment object. Every field is set only when its key is present, so an absent key
    * leaves the Comment's own default value. The caller's tweetId and spaceId are always stamped
    * on the comment, and the same values are passed down to nested parents. Only a nested parent
    * gets its URIs resolved here; the top-level comment's URIs are left for the caller.
    */
   public static final Comment parseComment(JsonElement data, long tweetId, long spaceId) {
      JsonObject commentData = data.getAsJsonObject();
      Comment comment = new Comment();
      String text;
      if (InnerUtils.hasElement(commentData, "user")) {
         JsonElement element = data.getAsJsonObject().get("user");
         JsonObject userData = element.getAsJsonObject();
         if (InnerUtils.hasElement(userData, "id")) {
            element = userData.get("id");
            comment.setUserId(element.getAsLong());
         }

         if (InnerUtils.hasElement(userData, "userName")) {
            element = userData.get("userName");
            String userName = element.getAsString();
            comment.setUserName(userName);
         }

         if (InnerUtils.hasElement(userData, "status")) {
            element = userData.get("status");
            comment.setUserStatus(element.getAsInt());
         }

         if (InnerUtils.hasElement(userData, "avatar")) {
            element = userData.get("avatar");
            text = element.getAsString();
            comment.setAvatar(text);
         }
      } else {
         // With no "user" object, the author is taken to be the current user. The id comes from
         // CurrentUserDao, or from the API token when the DAO has none, and a missing token throws
         // NullPointerException. If the local UserDao has no such user, the author fields stay
         // unset.
         Long currentUserId = CurrentUserDao.instance.findCurrentUserId();
         Long userId = currentUserId;
         if (currentUserId == null) {
            Token token = ApiPath.INSTANCE.getToken();
            if (token == null) {
               Intrinsics.throwNpe();
            }

            userId = token.getUserId();
         }

         User user = UserDao.instance.findUser(userId.longValue());
         if (user != null) {
            comment.setUserId(user.getUserId());
            comment.setUserName(user.getUserName());
            text = user.getAvatar();
            comment.setAvatar(text);
         }
      }

      if (InnerUtils.hasElement(commentData, "id")) {
         JsonElement element = commentData.get("id");
         comment.setId(element.getAsLong());
      }

      comment.setTweetId(tweetId);
      comment.setSpaceId(spaceId);
      // A missing "content" key gives an empty string rather than null.
      if (InnerUtils.hasElement(commentData, "content")) {
         JsonElement element = commentData.get("content");
         text = element.getAsString();
      } else {
         text = "";
      }

      comment.setContent(text);
      if (InnerUtils.hasElement(commentData, "picture")) {
         JsonElement element = commentData.get("picture");
         comment.setPicture(element.getAsString());
      }

      if (InnerUtils.hasElement(commentData, "audio")) {
         JsonElement element = commentData.get("audio");
         comment.setAudio(element.getAsString());
      }

      // The "target" object names the user being replied to. Its id, name and status are each
      // optional.
      if (InnerUtils.hasElement(commentData, "target")) {
         JsonElement element = data.getAsJsonObject().get("target");
         JsonObject targetData = element.getAsJsonObject();
         if (InnerUtils.hasElement(targetData, "id")) {
            element = targetData.get("id");
            comment.setTargetId(element.getAsLong());
         }

         if (InnerUtils.hasElement(targetData, "userName")) {
            element = targetData.get("userName");
            comment.setTargetName(element.getAsString());
         }

         if (InnerUtils.hasElement(targetData, "status")) {
            element = targetData.get("status");
            comment.setTargetStatus(element.getAsInt());
         }
      }

      if (InnerUtils.hasElement(commentData, "favoured")) {
         JsonElement element = commentData.get("favoured");
         comment.setFavoured(element.getAsBoolean());
      }

      if (InnerUtils.hasElement(commentData, "favoursCount")) {
         JsonElement element = commentData.get("favoursCount");
         comment.setFavoursCount(element.getAsInt());
      }

      if (InnerUtils.hasElement(commentData, "deleted")) {
         JsonElement element = commentData.get("deleted");
         comment.setDeleted(element.getAsBoolean());
      }

      if (InnerUtils.hasElement(commentData, "createAt")) {
         JsonElement element = commentData.get("createAt");
         text = element.getAsString();
         comment.setCreateAt(InnerUtils.parseDate(text));
      }

      // The parent is parsed with the same tweet and space ids. Its avatar, picture and audio are
      // then resolved at once, which may make a network request while the child is still being
      // parsed.
      if (InnerUtils.hasElement(commentData, "parentComment")) {
         JsonElement element = commentData.get("parentComment");
         comment.setParentComment(parseComment(element, tweetId, spaceId));
         Comment parentComment = comment.getParentComment();
         if (parentComment == null) {
            Intrinsics.throwNpe();
         }

         updateCommentImgUri(parentComment);
      }

      if (InnerUtils.hasElement(commentData, "redPacketId")) {
         JsonElement element = commentData.get("redPacketId");
         comment.setRedPacketId(element.getAsLong());
      }

      // The red packet is parsed and its image URIs are resolved right away, in the same way as
      // the parent comment.
      if (InnerUtils.hasElement(commentData, "redPacket")) {
         JsonElement element = commentData.get("redPacket");
         comment.setRedPacket(RedPacketKt.parseRedPacket(element));
         RedPacket redPacket = comment.getRedPacket();
         if (redPacket == null) {
            Intrinsics.throwNpe();
         }

         RedPacketKt.updateRedPacketImgUri(redPacket);
      }

      return comment;
   }

   /**
    * Resolves each non-empty reference in turn: avatar, then picture, then audio. For the picture
    * it also fetches the width and height. Fields resolved before a failure stay set on the
    * comment, and the failure then propagates.
    */
   public static final void updateCommentImgUri(Comment comment) {
      try {
         String path;
         if (comment.getAvatar() != null && !Intrinsics.areEqual((Object)comment.getAvatar(), (Object)"")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            path = comment.getAvatar();
            if (path == null) {
               Intrinsics.throwNpe();
            }

            String avatarUri = imageHelper.toOssUrl(path);
            if (avatarUri != null) {
               comment.setAvatarUri(avatarUri);
            }
         }

         if (comment.getPicture() != null && !Intrinsics.areEqual((Object)comment.getPicture(), (Object)"")) {
            ImageHelper imageHelper = ImageHelper.INSTANCE;
            path = comment.getPicture();
            if (path == null) {
               Intrinsics.throwNpe();
            }

            String pictureUri = imageHelper.toOssUrl(path);
            if (pictureUri != null) {
               comment.setPictureUri(pictureUri);
            }

            // A picture that converts to a null URL throws NullPointerException here, after the
            // avatar has already been updated.
            if (pictureUri == null) {
               Intrinsics.throwNpe();
            }

            // Strips the "noCache:" marker and the OSS base URL to get the path relative to that
            // base. For example, a URL made of the base URL followed by "a/b.jpg" becomes
            // "a/b.jpg", and that path is what the info request uses.
            String uncachedUri = StringsKt.replace(pictureUri, "noCache:", "", false);
            path = StringsKt.replace(uncachedUri, ImageHelper.INSTANCE.getOssBaseUrl(), "", false);
            // execute() waits for the response on the calling thread, so this method blocks for as
            // long as the image-info request takes.
            JsonObject result = (JsonObject)ImageInfoApi.INSTANCE.getService().fetchProcessedImage(path, "image/info").execute().body();
            if (result != null) {
               JsonObject json = result.getAsJsonObject();
               // The expected reply has the form
               // {"ImageWidth":{"value":n},"ImageHeight":{"value":n}}. Each dimension is set only
               // when both its object and the inner "value" are present, otherwise the earlier
               // size is kept.
               if (InnerUtils.hasElement(json, "ImageWidth")) {
                  JsonElement widthElement = result.getAsJsonObject().get("ImageWidth");
                  json = widthElement.getAsJsonObject();
                  if (InnerUtils.hasElement(json, "value")) {
                     JsonElement value = json.get("value");
                     comment.setPictureWidth(value.getAsInt());
                  }
               }

               json = result.getAsJsonObject();
               if (InnerUtils.hasElement(json, "ImageHeight")) {
                  JsonElement heightElement = result.getAsJsonObject().get("ImageHeight");
                  json = heightElement.getAsJsonObject();
                  if (InnerUtils.hasElement(json, "value")) {
                     JsonElement value = json.get("value");
                     comment.setPictureHeight(value.getAsInt());
                  }
               }
            }
         }

         // The audio is fetched into the local file cache, or found there already. Only a non-null
         // local URI replaces audioUri.
         if (comment.getAudio() != null && !Intrinsics.areEqual((Object)comment.getAudio(), (Object)"")) {
            FileCache fileCache = FileCache.INSTANCE;
            String audio = comment.getAudio();
            if (audio == null) {
               Intrinsics.throwNpe();
            }

            Uri uri = fileCache.getOrDownloadFile(audio, null, null);
            if (uri != null) {
               comment.setAudioUri(uri.toString());
            }
         }
      } catch (Throwable throwable) {
         // Every Throwable is rethrown as it is, without wrapping, so callers see the original
         // exception type, including checked I/O exceptions from the request.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions of the blocking request without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so this always throws the given object
      // itself and never returns normally.
      throw (T) thrown;
   }
}
