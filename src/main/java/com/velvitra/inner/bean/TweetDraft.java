/*
 * Holds an unsent post as a Realm model whose fields all carry @Expose, so Gson that requires the
 * annotation turns the whole draft to and from JSON. It keeps the text, space, comment and forward
 * permissions, three URL lists, a video path and red-packet details. Public getters and setters
 * pass through realmGet$ and realmSet$ accessors that a Realm proxy subclass can override to reach
 * the database. The constructor gives text and video path empty strings and both permissions true
 * after giving a proxy its context.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ab;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm and Gson create drafts through the public no-argument constructor, so the defaults it sets
 * apply to every draft they build.
 */
public class TweetDraft extends RealmObject implements ab
{
    /**
     * None of the three URL lists gets a default, so each stays null until set or read from JSON.
     */
    @Expose
    private RealmList<String> fileUrls;

    @Expose
    private RealmList<String> imageUrls;

    /**
     * Boxed Boolean here, while Tweet keeps canComment as a primitive, so a draft can carry null
     * for it.
     */
    @Expose
    private Boolean canComment;

    @Expose
    private Boolean canForward;

    @Expose
    private String content;

    @Expose
    private RealmList<String> linkUrls;

    /**
     * Kept as text; nothing in this class parses or checks it as a number.
     */
    @Expose
    private String redPacketAmount;

    @Expose
    private String redPacketRemark;

    /**
     * Boxed and without a default, so it is null when no red packet was filled in.
     */
    @Expose
    private Integer redPacketSize;

    /**
     * Boxed Long, unlike Tweet's primitive spaceId, so a draft without a space holds null rather
     * than 0.
     */
    @Expose
    private Long spaceId;

    @Expose
    private String videoPath;


    public TweetDraft()
    {
        // True only for Realm's generated proxy subclasses, and the context must be injected
        // before the realmSet$ calls that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Content and video path start empty rather than null, so string calls on them are safe
        // until a caller sets null.
        realmSet$content("");
        realmSet$videoPath("");
        realmSet$canComment(true);
        realmSet$canForward(true);
    }

    /**
     * May return null after setCanComment(null), so unboxing it into a boolean can throw
     * NullPointerException.
     */
    public Boolean getCanComment()
    {
        return realmGet$canComment();
    }

    public Boolean getCanForward()
    {
        return realmGet$canForward();
    }

    public String getContent()
    {
        return realmGet$content();
    }

    public RealmList<String> getFileUrls()
    {
        return realmGet$fileUrls();
    }

    public RealmList<String> getImageUrls()
    {
        return realmGet$imageUrls();
    }

    public RealmList<String> getLinkUrls()
    {
        return realmGet$linkUrls();
    }

    public String getRedPacketAmount()
    {
        return realmGet$redPacketAmount();
    }

    public String getRedPacketRemark()
    {
        return realmGet$redPacketRemark();
    }

    /**
     * Returns null when no size was set, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getRedPacketSize()
    {
        return realmGet$redPacketSize();
    }

    public Long getSpaceId()
    {
        return realmGet$spaceId();
    }

    public String getVideoPath()
    {
        return realmGet$videoPath();
    }

    @Override
    public Boolean realmGet$canComment()
    {
        return this.canComment;
    }

    @Override
    public Boolean realmGet$canForward()
    {
        return this.canForward;
    }

    @Override
    public String realmGet$content()
    {
        return this.content;
    }

    /**
     * Raw RealmList type; getFileUrls passes it on as RealmList<String> without a check.
     */
    @Override
    public RealmList realmGet$fileUrls()
    {
        return this.fileUrls;
    }

    @Override
    public RealmList realmGet$imageUrls()
    {
        return this.imageUrls;
    }

    @Override
    public RealmList realmGet$linkUrls()
    {
        return this.linkUrls;
    }

    @Override
    public String realmGet$redPacketAmount()
    {
        return this.redPacketAmount;
    }

    @Override
    public String realmGet$redPacketRemark()
    {
        return this.redPacketRemark;
    }

    @Override
    public Integer realmGet$redPacketSize()
    {
        return this.redPacketSize;
    }

    @Override
    public Long realmGet$spaceId()
    {
        return this.spaceId;
    }

    @Override
    public String realmGet$videoPath()
    {
        return this.videoPath;
    }

    /**
     * Assigns the field on an unmanaged draft; a managed proxy writes to the database instead,
     * which Realm allows only inside a write transaction.
     */
    public void realmSet$canComment(Boolean canComment)
    {
        this.canComment = canComment;
    }

    public void realmSet$canForward(Boolean canForward)
    {
        this.canForward = canForward;
    }

    public void realmSet$content(String content)
    {
        this.content = content;
    }

    public void realmSet$fileUrls(RealmList<String> fileUrls)
    {
        this.fileUrls = fileUrls;
    }

    public void realmSet$imageUrls(RealmList<String> imageUrls)
    {
        this.imageUrls = imageUrls;
    }

    public void realmSet$linkUrls(RealmList<String> linkUrls)
    {
        this.linkUrls = linkUrls;
    }

    public void realmSet$redPacketAmount(String redPacketAmount)
    {
        this.redPacketAmount = redPacketAmount;
    }

    public void realmSet$redPacketRemark(String redPacketRemark)
    {
        this.redPacketRemark = redPacketRemark;
    }

    public void realmSet$redPacketSize(Integer redPacketSize)
    {
        this.redPacketSize = redPacketSize;
    }

    public void realmSet$spaceId(Long spaceId)
    {
        this.spaceId = spaceId;
    }

    public void realmSet$videoPath(String videoPath)
    {
        this.videoPath = videoPath;
    }

    /**
     * Each public setter forwards to its realmSet$ accessor, so editing a managed draft needs an
     * open write transaction.
     */
    public void setCanComment(Boolean canComment)
    {
        realmSet$canComment(canComment);
    }

    public void setCanForward(Boolean canForward)
    {
        realmSet$canForward(canForward);
    }

    public void setContent(String content)
    {
        realmSet$content(content);
    }

    public void setFileUrls(RealmList<String> fileUrls)
    {
        realmSet$fileUrls(fileUrls);
    }

    public void setImageUrls(RealmList<String> imageUrls)
    {
        realmSet$imageUrls(imageUrls);
    }

    public void setLinkUrls(RealmList<String> linkUrls)
    {
        realmSet$linkUrls(linkUrls);
    }

    public void setRedPacketAmount(String redPacketAmount)
    {
        realmSet$redPacketAmount(redPacketAmount);
    }

    public void setRedPacketRemark(String redPacketRemark)
    {
        realmSet$redPacketRemark(redPacketRemark);
    }

    public void setRedPacketSize(Integer redPacketSize)
    {
        realmSet$redPacketSize(redPacketSize);
    }

    public void setSpaceId(Long spaceId)
    {
        realmSet$spaceId(spaceId);
    }

    /**
     * Passing null replaces the constructor's empty string with null.
     */
    public void setVideoPath(String videoPath)
    {
        realmSet$videoPath(videoPath);
    }
}
