/*
 * Realm model for a single favour, that is, a user's like on a tweet, with the liking user's id,
 * name, status and avatar. The getters and setters all go through the realmGet$/realmSet$ methods.
 * A Realm-managed proxy overrides those methods, so on a managed object they read and write the
 * database rather than the plain fields. FavourKt fills instances from JSON and resolves the
 * avatar URI.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ta;

import java.util.Date;

public class Favour extends RealmObject implements ta {
   @Expose
   private long id;
   @Expose
   private long tweetId;
   @Expose
   private long userId;
   @Expose
   private String userName;
   @Expose
   private int userStatus;
   @Expose
   private String avatar;
   private String avatarUri;
   @Expose
   private Date createAt;

   public long getId() {
      return this.realmGet$id();
   }

   public void setId(long id) {
      this.realmSet$id(id);
   }

   public long getTweetId() {
      return this.realmGet$tweetId();
   }

   public void setTweetId(long tweetId) {
      this.realmSet$tweetId(tweetId);
   }

   public long getUserId() {
      return this.realmGet$userId();
   }

   public void setUserId(long userId) {
      this.realmSet$userId(userId);
   }

   public String getUserName() {
      return this.realmGet$userName();
   }

   public void setUserName(String userName) {
      this.realmSet$userName(userName);
   }

   public int getUserStatus() {
      return this.realmGet$userStatus();
   }

   public void setUserStatus(int userStatus) {
      this.realmSet$userStatus(userStatus);
   }

   public String getAvatar() {
      return this.realmGet$avatar();
   }

   public void setAvatar(String avatar) {
      this.realmSet$avatar(avatar);
   }

   public String getAvatarUri() {
      return this.realmGet$avatarUri();
   }

   public void setAvatarUri(String avatarUri) {
      this.realmSet$avatarUri(avatarUri);
   }

   public Date getCreateAt() {
      return this.realmGet$createAt();
   }

   public void setCreateAt(Date createAt) {
      this.realmSet$createAt(createAt);
   }

   /**
    * The proxy context is injected first, so that the two default writes below go through a
    * managed proxy's overrides. A new Favour therefore starts with an empty userName and a
    * createAt of the moment it was built, never null.
    */
   public Favour() {
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

      this.realmSet$userName("");
      this.realmSet$createAt(new Date());
   }

   @Override
   public long realmGet$id() {
      return this.id;
   }

   @Override
   public long realmGet$tweetId() {
      return this.tweetId;
   }

   @Override
   public long realmGet$userId() {
      return this.userId;
   }

   @Override
   public String realmGet$userName() {
      return this.userName;
   }

   @Override
   public int realmGet$userStatus() {
      return this.userStatus;
   }

   @Override
   public String realmGet$avatar() {
      return this.avatar;
   }

   @Override
   public String realmGet$avatarUri() {
      return this.avatarUri;
   }

   @Override
   public Date realmGet$createAt() {
      return this.createAt;
   }

   public void realmSet$id(long id) {
      this.id = id;
   }

   public void realmSet$tweetId(long tweetId) {
      this.tweetId = tweetId;
   }

   public void realmSet$userId(long userId) {
      this.userId = userId;
   }

   public void realmSet$userName(String userName) {
      this.userName = userName;
   }

   public void realmSet$userStatus(int userStatus) {
      this.userStatus = userStatus;
   }

   public void realmSet$avatar(String avatar) {
      this.avatar = avatar;
   }

   public void realmSet$avatarUri(String avatarUri) {
      this.avatarUri = avatarUri;
   }

   public void realmSet$createAt(Date createAt) {
      this.createAt = createAt;
   }

   @Override
   public String toString() {
      // Only ids, the user name and the time are printed. Status and the avatar fields are left
      // out.
      return "Favour(id=" + this.getId() + ", tweetId=" + this.getTweetId() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", createAt=" + this.getCreateAt() + ')';
   }
}
