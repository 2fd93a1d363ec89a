/*
 * A Realm-persisted record of an Alipay user with four exposed fields. Each public getter and
 * setter goes through a realmGet$ or realmSet$ accessor, so on a managed proxy the read or write
 * reaches the database instead of the plain field. The constructor gives the three strings an
 * empty default and their public setters reject null, so getAlipayUid, getNickName and getAvatar
 * return non-null unless a realmSet$ method is called directly with null.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.da;
import io.realm.internal.RealmObjectProxy;

/**
 * @name   AlipayUser
 * @fun    Alipay user data object
 */
public class AlipayUser extends RealmObject implements da {

  @Expose
  private long userId;

  @Expose
  private String alipayUid;

  @Expose
  private String nickName;

  @Expose
  private String avatar;

  public AlipayUser()
  {
    // The object context is injected before the defaults below are written, since on a proxy those
    // setters are overridden and act through that context.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$alipayUid("");
    realmSet$nickName("");
    realmSet$avatar("");
  }

  @Override
  public long realmGet$userId() {
    return this.userId;
  }

  public void realmSet$userId(long userId) {
    this.userId = userId;
  }

  @Override
  public String realmGet$alipayUid() {
    return this.alipayUid;
  }

  public void realmSet$alipayUid( String alipayUid) {
    this.alipayUid = alipayUid;
  }

  @Override
  public String realmGet$nickName() {
    return this.nickName;
  }

  public void realmSet$nickName( String nickName) {
    this.nickName = nickName;
  }

  @Override
  public String realmGet$avatar() {
    return this.avatar;
  }

  public void realmSet$avatar( String avatar) {
    this.avatar = avatar;
  }

  public String getAlipayUid() {
    return realmGet$alipayUid();
  }

  public void setAlipayUid(String alipayUid) {
    Intrinsics.checkParameterIsNotNull(alipayUid, "<set-?>");
    realmSet$alipayUid(alipayUid);
  }

  public String getNickName() {
    return realmGet$nickName();
  }

  public void setNickName(String nickName) {
    Intrinsics.checkParameterIsNotNull(nickName, "<set-?>");
    realmSet$nickName(nickName);
  }

  public String getAvatar() {
    return realmGet$avatar();
  }

  public void setAvatar(String avatar) {
    Intrinsics.checkParameterIsNotNull(avatar, "<set-?>");
    realmSet$avatar(avatar);
  }

  public long getUserId() {
    return realmGet$userId();
  }

  /**
   * userId is a primitive, so it needs no null check and reads 0 until set.
   */
  public void setUserId(long userId) {
    realmSet$userId(userId);
  }

}
