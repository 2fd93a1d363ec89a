/*
 * A Realm-persisted banner record: an image URL, a redirect URL, a description, a status, a sort
 * value and two timestamps. Public getters and setters delegate to the realmGet$ and realmSet$
 * accessors, which a managed proxy overrides to read and write the database. The constructor gives
 * the three strings an empty value and both timestamps the construction time, and the setters for
 * those five reference fields reject null, so through the public API they never hold null; id,
 * status and sort start at 0.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.ha;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Banner extends RealmObject implements ha {

  @Expose
  private long id;

  @Expose
  private String imageUrl;

  @Expose
  private String redirectUrl;

  @Expose
  private String description;

  @Expose
  private int status;

  /**
   * sort starts at 0 and has no range check; nothing in this class orders banners by it.
   */
  @Expose
  private int sort;

  @Expose
  private Date createAt;

  @Expose
  private Date updateAt;

  public Banner()
  {
    // The context is injected before the defaults are written, because on a proxy the realmSet$
    // calls below act through it.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    this.realmSet$imageUrl("");
    this.realmSet$redirectUrl("");
    this.realmSet$description("");
    // Two separate Date instances, so mutating one does not alter the other.
    this.realmSet$createAt(new Date());
    this.realmSet$updateAt(new Date());
  }

  @Override
  public long realmGet$id() {
    return this.id;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public String realmGet$imageUrl() {
    return this.imageUrl;
  }

  @Override
  public void realmSet$imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public String realmGet$redirectUrl() {
    return this.redirectUrl;
  }

  @Override
  public void realmSet$redirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }

  @Override
  public String realmGet$description() {
    return this.description;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public int realmGet$status() {
    return this.status;
  }

  @Override
  public void realmSet$status(int status) {
    this.status = status;
  }

  @Override
  public int realmGet$sort() {
    return this.sort;
  }

  @Override
  public void realmSet$sort(int sort) {
    this.sort = sort;
  }

  @Override
  public Date realmGet$createAt() {
    return this.createAt;
  }

  @Override
  public void realmSet$createAt(Date createAt) {
    this.createAt = createAt;
  }

  @Override
  public Date realmGet$updateAt() {
    return this.updateAt;
  }

  @Override
  public void realmSet$updateAt(Date updateAt) {
    this.updateAt = updateAt;
  }

  public long getId() {
    return this.realmGet$id();
  }

  public void setId(long id) {
    this.realmSet$id(id);
  }

  public String getImageUrl() {
    return this.realmGet$imageUrl();
  }

  public void setImageUrl( String imageUrl) {
    // Throws before storing if imageUrl is null, keeping the previous value, which starts as an
    // empty string.
    Intrinsics.checkParameterIsNotNull(imageUrl, "<set-?>");
    this.realmSet$imageUrl(imageUrl);
  }

  public String getRedirectUrl() {
    return this.realmGet$redirectUrl();
  }

  public void setRedirectUrl( String redirectUrl) {
    Intrinsics.checkParameterIsNotNull(redirectUrl, "<set-?>");
    this.realmSet$redirectUrl(redirectUrl);
  }

  public String getDescription() {
    return this.realmGet$description();
  }

  public void setDescription( String description) {
    Intrinsics.checkParameterIsNotNull(description, "<set-?>");
    this.realmSet$description(description);
  }

  public int getStatus() {
    return this.realmGet$status();
  }

  public void setStatus(int status) {
    this.realmSet$status(status);
  }

  public int getSort() {
    return this.realmGet$sort();
  }

  public void setSort(int sort) {
    this.realmSet$sort(sort);
  }

  public Date getCreateAt() {
    return this.realmGet$createAt();
  }

  public void setCreateAt( Date createAt) {
    Intrinsics.checkParameterIsNotNull(createAt, "<set-?>");
    this.realmSet$createAt(createAt);
  }

  public Date getUpdateAt() {
    return this.realmGet$updateAt();
  }

  /**
   * Rejects null like the other reference setters, so updateAt keeps its construction-time default
   * until it is replaced by a real date.
   */
  public void setUpdateAt( Date updateAt) {
    Intrinsics.checkParameterIsNotNull(updateAt, "<set-?>");
    this.realmSet$updateAt(updateAt);
  }
}
