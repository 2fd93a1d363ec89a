/*
 * A Realm-persisted article record holding identifiers, text content, an image list, counters,
 * flags, a status and three timestamps. Every public getter and setter delegates to a realmGet$ or
 * realmSet$ accessor, so on a managed proxy, which overrides those accessors, reads and writes go
 * to the database rather than to the fields declared here. The constructor sets defaults for
 * authorName, status, createAt and imageList; every other field starts at Java's default of null,
 * 0 or false. Only the setters for authorName, imageList and createAt reject null, so those three
 * stay non-null when set through the public API.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.fa;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * @name   Article
 * @fun    Article data object
 */
public class Article extends RealmObject implements fa {

  @Expose
  private long id;

  @Expose
  private long tweetId;

  @Expose
  private long userId;

  private String authorName;

  @Expose
  private long spaceId;

  @Expose
  private String title;

  @Expose
  private String cover;

  @Expose
  private String description;

  @Expose
  private String content;

  @Expose
  private String originalContent;

  @Expose
  private boolean originalFlag;

  /**
   * Starts as an empty unmanaged RealmList from the constructor; setImageList replaces the whole
   * list rather than merging into it.
   */
  @Expose
  private RealmList<String> imageList;

  @Expose
  private int favourCount;

  @Expose
  private int commentCount;

  @Expose
  private boolean admirationFlag;

  /**
   * Defaults to 1 in the constructor rather than 0; the class gives no meaning to its values.
   */
  @Expose
  private int status;

  /**
   * Set to the construction time by default, so an article never given a creation date still
   * carries one.
   */
  @Expose
  private Date createAt;

  /**
   * Unlike createAt, updateAt and publishTime have no default and stay null until set.
   */
  @Expose
  private Date updateAt;

  @Expose
  private Date publishTime;

  /**
   * Kept apart from cover; nothing in this class derives one from the other.
   */
  private String coverUri;

  public Article()
  {
    // Injecting the context first matters because the default setters below are overridden on a
    // proxy and work through that context.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Defaults go through the realmSet$ accessors, the same route every later write takes.
    realmSet$authorName("");
    realmSet$status(1);
    realmSet$createAt(new Date());
    realmSet$imageList(new RealmList<>());
  }

  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public long realmGet$tweetId() {
    return tweetId;
  }

  @Override
  public void realmSet$tweetId(long tweetId) {
    this.tweetId = tweetId;
  }

  @Override
  public long realmGet$userId() {
    return userId;
  }

  @Override
  public void realmSet$userId(long userId) {
    this.userId = userId;
  }

  @Override
  public String realmGet$authorName() {
    return authorName;
  }

  @Override
  public void realmSet$authorName(String authorName) {
    this.authorName = authorName;
  }

  @Override
  public long realmGet$spaceId() {
    return spaceId;
  }

  @Override
  public void realmSet$spaceId(long spaceId) {
    this.spaceId = spaceId;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public String realmGet$cover() {
    return cover;
  }

  @Override
  public void realmSet$cover(String cover) {
    this.cover = cover;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public String realmGet$content() {
    return content;
  }

  @Override
  public void realmSet$content(String content) {
    this.content = content;
  }

  @Override
  public String realmGet$originalContent() {
    return originalContent;
  }

  @Override
  public void realmSet$originalContent(String originalContent) {
    this.originalContent = originalContent;
  }

  @Override
  public boolean realmGet$originalFlag() {
    return originalFlag;
  }

  @Override
  public void realmSet$originalFlag(boolean originalFlag) {
    this.originalFlag = originalFlag;
  }

  /**
   * Returns the raw RealmList type, which getImageList hands back as RealmList<String>.
   */
  @Override
  public RealmList realmGet$imageList() {
    return imageList;
  }

  @Override
  public void realmSet$imageList(RealmList<String> imageList) {
    this.imageList = imageList;
  }

  @Override
  public int realmGet$favourCount() {
    return favourCount;
  }

  @Override
  public void realmSet$favourCount(int favourCount) {
    this.favourCount = favourCount;
  }

  @Override
  public int realmGet$commentCount() {
    return commentCount;
  }

  @Override
  public void realmSet$commentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  @Override
  public boolean realmGet$admirationFlag() {
    return admirationFlag;
  }

  @Override
  public void realmSet$admirationFlag(boolean admirationFlag) {
    this.admirationFlag = admirationFlag;
  }

  @Override
  public int realmGet$status() {
    return status;
  }

  @Override
  public void realmSet$status(int status) {
    this.status = status;
  }

  @Override
  public Date realmGet$createAt() {
    return createAt;
  }

  @Override
  public void realmSet$createAt(Date createAt) {
    this.createAt = createAt;
  }

  @Override
  public Date realmGet$updateAt() {
    return updateAt;
  }

  @Override
  public void realmSet$updateAt(Date updateAt) {
    this.updateAt = updateAt;
  }

  @Override
  public Date realmGet$publishTime() {
    return publishTime;
  }

  @Override
  public void realmSet$publishTime(Date publishTime) {
    this.publishTime = publishTime;
  }

  @Override
  public String realmGet$coverUri() {
    return coverUri;
  }

  @Override
  public void realmSet$coverUri(String coverUri) {
    this.coverUri = coverUri;
  }

  public long getId() {
    return realmGet$id();
  }

  public void setId(long id) {
    realmSet$id(id);
  }

  public long getTweetId() {
    return realmGet$tweetId();
  }

  public void setTweetId(long tweetId) {
    realmSet$tweetId(tweetId);
  }

  public long getUserId() {
    return realmGet$userId();
  }

  public void setUserId(long userId) {
    realmSet$userId(userId);
  }

  public String getAuthorName() {
    return realmGet$authorName();
  }

  /**
   * Kotlin's parameter check throws before anything is stored, so the empty-string default can
   * only be replaced by another non-null string.
   */
  public void setAuthorName(String authorName) {
    Intrinsics.checkParameterIsNotNull(authorName, "<set-?>");
    realmSet$authorName(authorName);
  }

  public long getSpaceId() {
    return realmGet$spaceId();
  }

  public void setSpaceId(long spaceId) {
    realmSet$spaceId(spaceId);
  }

  public String getTitle() {
    return realmGet$title();
  }

  /**
   * title and the other text setters without a check accept null and store it as is.
   */
  public void setTitle(String title) {
    realmSet$title(title);
  }

  public String getCover() {
    return realmGet$cover();
  }

  public void setCover(String cover) {
    realmSet$cover(cover);
  }

  public String getDescription() {
    return realmGet$description();
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  public String getContent() {
    return realmGet$content();
  }

  public void setContent(String content) {
    realmSet$content(content);
  }

  public String getOriginalContent() {
    return realmGet$originalContent();
  }

  public void setOriginalContent(String originalContent) {
    realmSet$originalContent(originalContent);
  }

  public boolean getOriginalFlag() {
    return realmGet$originalFlag();
  }

  public void setOriginalFlag(boolean originalFlag) {
    realmSet$originalFlag(originalFlag);
  }

  public RealmList<String> getImageList() {
    return realmGet$imageList();
  }

  /**
   * Rejects null, keeping the list non-null; an empty list is accepted and stored unchanged.
   */
  public void setImageList(RealmList<String> imageList) {
    Intrinsics.checkParameterIsNotNull(imageList, "<set-?>");
    realmSet$imageList(imageList);
  }

  public int getFavourCount() {
    return realmGet$favourCount();
  }

  /**
   * Counts are stored as given with no range check, so a negative count is kept.
   */
  public void setFavourCount(int favourCount) {
    realmSet$favourCount(favourCount);
  }

  public int getCommentCount() {
    return realmGet$commentCount();
  }

  public void setCommentCount(int commentCount) {
    realmSet$commentCount(commentCount);
  }

  public boolean getAdmirationFlag() {
    return realmGet$admirationFlag();
  }

  public void setAdmirationFlag(boolean admirationFlag) {
    realmSet$admirationFlag(admirationFlag);
  }

  public int getStatus() {
    return realmGet$status();
  }

  public void setStatus(int status) {
    realmSet$status(status);
  }

  public Date getCreateAt() {
    return realmGet$createAt();
  }

  /**
   * Rejects null, so createAt set through this setter is never null, unlike updateAt and
   * publishTime, whose setters accept it.
   */
  public void setCreateAt(Date createAt) {
    Intrinsics.checkParameterIsNotNull(createAt, "<set-?>");
    realmSet$createAt(createAt);
  }

  public Date getUpdateAt() {
    return realmGet$updateAt();
  }

  public void setUpdateAt(Date updateAt) {
    realmSet$updateAt(updateAt);
  }

  public Date getPublishTime() {
    return realmGet$publishTime();
  }

  public void setPublishTime(Date publishTime) {
    realmSet$publishTime(publishTime);
  }

  public String getCoverUri() {
    return realmGet$coverUri();
  }

  /**
   * Stores the string unchanged; nothing here checks that it parses as a URI.
   */
  public void setCoverUri(String coverUri) {
    realmSet$coverUri(coverUri);
  }
}
