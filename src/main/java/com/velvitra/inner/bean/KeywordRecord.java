/*
 * Realm model for a keyword entered by a user, with the user id and a date. None of its fields
 * carry @Expose, so a Gson instance that requires @Expose serializes none of them. keyword starts
 * empty, userId starts at 0 and date starts as null.
 */
package com.velvitra.inner.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.xa;

import java.util.Date;

public class KeywordRecord extends RealmObject implements xa {
   private String keyword;
   private long userId;
   private Date date;

   public String getKeyword() {
      return this.realmGet$keyword();
   }

   public void setKeyword(String keyword) {
      this.realmSet$keyword(keyword);
   }

   public long getUserId() {
      return this.realmGet$userId();
   }

   public void setUserId(long userId) {
      this.realmSet$userId(userId);
   }

   public Date getDate() {
      return this.realmGet$date();
   }

   public void setDate(Date date) {
      this.realmSet$date(date);
   }

   public KeywordRecord() {
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

      // The default is written after the context is injected, so a managed proxy stores an empty
      // keyword rather than null.
      this.realmSet$keyword("");
   }

   @Override
   public String realmGet$keyword() {
      return this.keyword;
   }

   @Override
   public long realmGet$userId() {
      return this.userId;
   }

   @Override
   public Date realmGet$date() {
      return this.date;
   }

   public void realmSet$keyword(String keyword) {
      this.keyword = keyword;
   }

   public void realmSet$userId(long userId) {
      this.userId = userId;
   }

   public void realmSet$date(Date date) {
      this.date = date;
   }
}
