/*
 * Realm record holding the id of the user who is currently signed in. CommentKt reads this id,
 * through CurrentUserDao, when a comment carries no user of its own.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ra;

public class CurrentUser extends RealmObject implements ra {
   @Expose
   private Long userId;

   public CurrentUser() {
      // For a Realm-managed proxy, this attaches its object context before any field is touched.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }
   }

   public Long getUserId() {
      return this.realmGet$userId();
   }

   @Override
   public Long realmGet$userId() {
      return this.userId;
   }

   public void realmSet$userId(Long userId) {
      this.userId = userId;
   }

   public void setUserId(Long userId) {
      this.realmSet$userId(userId);
   }
}
