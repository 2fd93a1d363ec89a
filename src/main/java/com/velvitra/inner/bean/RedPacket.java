/*
 * Holds one red packet as a Realm object, with Gson's @Expose on every field except the two Uri
 * fields. Each public getter and setter goes through a matching realmGet$ or realmSet$ accessor
 * rather than the field itself, so a Realm proxy subclass can override those accessors and serve
 * managed storage. The constructor seeds defaults, and RedPacketKt.parseRedPacket then overwrites
 * only the keys present in the JSON, so absent keys keep those defaults. The Uri fields are never
 * parsed; they are derived afterwards from avatar and cover.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.Fa;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * 红包
 */
public class RedPacket extends RealmObject implements Fa {

    /**
     * Seeds the starting values: empty strings for the user name, space name, order title and
     * remark, the current time for createAt, 1 for size and type, and 0 for status. Avatar, cover,
     * the refund fields and updateAt stay null. Writes use realmSet$ rather than the fields so
     * that a proxy subclass can redirect them.
     */
    public RedPacket() {
        // Realm proxies need their object context before any field is written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userName("");
        realmSet$spaceName("");
        realmSet$orderTitle("");
        realmSet$remark("");
        // createAt defaults to construction time, and parseRedPacket replaces it only when the
        // JSON carries createAt, so a packet parsed without that key reports when it was parsed.
        realmSet$createAt(new Date());
        // size and type start at 1 and status at 0; a packet keeps these values when the JSON
        // omits those keys.
        realmSet$size(1);
        realmSet$type(1);
        realmSet$status(0);
    }

    @Expose
    private long userId;            //用户ID
    @Expose
    private String userName;        //用户名称
    @Expose
    private String avatar;          //用户头像
    private String avatarUri;
    @Expose
    private long spaceId;           //空间ID
    @Expose
    private String spaceName;       //空间名称
    @Expose
    private long id;                //红包ID
    @Expose
    private String cover;           //红包封面
    /**
     * Not exposed to Gson; it is derived from cover in the same way as avatarUri.
     */
    private String coverUri;
    @Expose
    private String orderTitle;      //订单标题
    @Expose
    private String remark;          //订单备注
    /**
     * A plain int, so an absent amount reads as 0, unlike refundAmount and status, which are boxed
     * and can be null.
     */
    @Expose
    private int transAmount;        //订单金额
    /**
     * Boxed so that a packet with no refund holds null rather than 0; callers that unbox it must
     * check for null first.
     */
    @Expose
    private Integer refundAmount;   //退款金额
    @Expose
    private String refundOrderId;   //退款订单ID
    /**
     * Stays null when the JSON omits it or sends an empty string, because parseRedPacket skips
     * parsing in both cases.
     */
    @Expose
    private Date refundDate;        //退款时间
    @Expose
    private int size;               //红包个数
    @Expose
    private int type;               //红包类型
    /**
     * Boxed; the constructor sets 0, but setStatus also accepts null.
     */
    @Expose
    private Integer status;         //红包状态
    @Expose
    private Date createAt;          //创建时间
    @Expose
    private Date updateAt;          //更新时间
    /**
     * Read through isRob() and written through setRob(); parseRedPacket fills it from the JSON key
     * isRob.
     */
    @Expose
    private boolean isRob;          //是否抢过该红包
    @Expose
    private int robCount;           //已抢该红包的人数
    @Expose
    private boolean deleted;        //是否已被删除

    /**
     * Returns the raw avatar value from the nested user object; RedPacketKt.dataTransform passes
     * on avatarUri, not this value.
     */
    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getAvatarUri() {
        return realmGet$avatarUri();
    }

    public void setAvatarUri(String avatarUri) {
        realmSet$avatarUri(avatarUri);
    }

    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public String getCoverUri() {
        return realmGet$coverUri();
    }

    public void setCoverUri(String coverUri) {
        realmSet$coverUri(coverUri);
    }

    public Date getCreateAt() {
        return realmGet$createAt();
    }

    public void setCreateAt(Date createAt) {
        realmSet$createAt(createAt);
    }

    /**
     * Named getDeleted rather than isDeleted, and RedPacketKt.dataTransform reads it under this
     * name.
     */
    public boolean getDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getOrderTitle() {
        return realmGet$orderTitle();
    }

    public void setOrderTitle(String orderTitle) {
        realmSet$orderTitle(orderTitle);
    }

    public Integer getRefundAmount() {
        return realmGet$refundAmount();
    }

    public void setRefundAmount(Integer refundAmount) {
        realmSet$refundAmount(refundAmount);
    }

    public Date getRefundDate() {
        return realmGet$refundDate();
    }

    public void setRefundDate(Date refundDate) {
        realmSet$refundDate(refundDate);
    }

    public String getRefundOrderId() {
        return realmGet$refundOrderId();
    }

    public void setRefundOrderId(String refundOrderId) {
        realmSet$refundOrderId(refundOrderId);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public int getRobCount() {
        return realmGet$robCount();
    }

    public void setRobCount(int robCount) {
        realmSet$robCount(robCount);
    }

    public int getSize() {
        return realmGet$size();
    }

    public void setSize(int size) {
        realmSet$size(size);
    }

    public long getSpaceId() {
        return realmGet$spaceId();
    }

    public void setSpaceId(long spaceId) {
        realmSet$spaceId(spaceId);
    }

    public String getSpaceName() {
        return realmGet$spaceName();
    }

    public void setSpaceName(String spaceName) {
        realmSet$spaceName(spaceName);
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    public int getTransAmount() {
        return realmGet$transAmount();
    }

    public void setTransAmount(int transAmount) {
        realmSet$transAmount(transAmount);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public Date getUpdateAt() {
        return realmGet$updateAt();
    }

    public void setUpdateAt(Date updateAt) {
        realmSet$updateAt(updateAt);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public boolean isRob() {
        return realmGet$isRob();
    }

    public void setRob(boolean rob) {
        realmSet$isRob(rob);
    }

    /**
     * The realmGet$ accessors return the plain fields; a proxy subclass overrides them to read
     * managed storage, which is why every public getter above calls them instead of reading fields
     * directly.
     */
    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public String realmGet$avatarUri() {
        return this.avatarUri;
    }

    @Override
    public String realmGet$cover() {
        return this.cover;
    }

    @Override
    public String realmGet$coverUri() {
        return this.coverUri;
    }

    @Override
    public Date realmGet$createAt() {
        return this.createAt;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isRob() {
        return this.isRob;
    }

    @Override
    public String realmGet$orderTitle() {
        return this.orderTitle;
    }

    @Override
    public Integer realmGet$refundAmount() {
        return this.refundAmount;
    }

    @Override
    public Date realmGet$refundDate() {
        return this.refundDate;
    }

    @Override
    public String realmGet$refundOrderId() {
        return this.refundOrderId;
    }

    @Override
    public String realmGet$remark() {
        return this.remark;
    }

    @Override
    public int realmGet$robCount() {
        return this.robCount;
    }

    @Override
    public int realmGet$size() {
        return this.size;
    }

    @Override
    public long realmGet$spaceId() {
        return this.spaceId;
    }

    @Override
    public String realmGet$spaceName() {
        return this.spaceName;
    }

    @Override
    public Integer realmGet$status() {
        return this.status;
    }

    @Override
    public int realmGet$transAmount() {
        return this.transAmount;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public Date realmGet$updateAt() {
        return this.updateAt;
    }

    @Override
    public long realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$userName() {
        return this.userName;
    }

    /**
     * The realmSet$ accessors assign the plain fields without checks; a proxy may override them,
     * so the setters and the constructor route every write through here.
     */
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    public void realmSet$avatarUri(String value) {
        this.avatarUri = value;
    }

    public void realmSet$cover(String value) {
        this.cover = value;
    }

    public void realmSet$coverUri(String value) {
        this.coverUri = value;
    }

    public void realmSet$createAt(Date value) {
        this.createAt = value;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public void realmSet$isRob(boolean value) {
        this.isRob = value;
    }

    public void realmSet$orderTitle(String value) {
        this.orderTitle = value;
    }

    public void realmSet$refundAmount(Integer value) {
        this.refundAmount = value;
    }

    public void realmSet$refundDate(Date value) {
        this.refundDate = value;
    }

    public void realmSet$refundOrderId(String value) {
        this.refundOrderId = value;
    }

    public void realmSet$remark(String value) {
        this.remark = value;
    }

    public void realmSet$robCount(int value) {
        this.robCount = value;
    }

    public void realmSet$size(int value) {
        this.size = value;
    }

    public void realmSet$spaceId(long value) {
        this.spaceId = value;
    }

    public void realmSet$spaceName(String value) {
        this.spaceName = value;
    }

    /**
     * Accepts null; the constructor's 0 is only a starting value.
     */
    public void realmSet$status(Integer value) {
        this.status = value;
    }

    public void realmSet$transAmount(int value) {
        this.transAmount = value;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public void realmSet$updateAt(Date value) {
        this.updateAt = value;
    }

    public void realmSet$userId(long value) {
        this.userId = value;
    }

    public void realmSet$userName(String value) {
        this.userName = value;
    }
}
