/*
 * Realm model for a gallery entry tied to a user, with a usage time and two string references, uri
 * and url. All four fields start as null because the constructor sets no defaults. Access goes
 * through the realmGet$/realmSet$ methods, so a managed proxy reads and writes the database.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.va;

import java.util.Date;

public class Gallery extends RealmObject implements va {
   @Expose
   private Long userId;
   @Expose
   private Date usageTime;
   @Expose
   private String uri;
   @Expose
   private String url;

   public Gallery() {
      // For a Realm-managed proxy, this attaches the object context; a plain instance skips it.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }
   }

   public String getUri() {
      return this.realmGet$uri();
   }

   public String getUrl() {
      return this.realmGet$url();
   }

   public Date getUsageTime() {
      return this.realmGet$usageTime();
   }

   public Long getUserId() {
      return this.realmGet$userId();
   }

   @Override
   public String realmGet$uri() {
      return this.uri;
   }

   @Override
   public String realmGet$url() {
      return this.url;
   }

   @Override
   public Date realmGet$usageTime() {
      return this.usageTime;
   }

   @Override
   public Long realmGet$userId() {
      return this.userId;
   }

   public void realmSet$uri(String uri) {
      this.uri = uri;
   }

   public void realmSet$url(String url) {
      this.url = url;
   }

   public void realmSet$usageTime(Date usageTime) {
      this.usageTime = usageTime;
   }

   public void realmSet$userId(Long userId) {
      this.userId = userId;
   }

   public void setUri(String uri) {
      this.realmSet$uri(uri);
   }

   public void setUrl(String url) {
      this.realmSet$url(url);
   }

   public void setUsageTime(Date usageTime) {
      this.realmSet$usageTime(usageTime);
   }

   public void setUserId(Long userId) {
      this.realmSet$userId(userId);
   }
}
