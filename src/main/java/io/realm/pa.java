/*
 * Declares getters for a comment record: its author and target, picture and audio with their URIs,
 * counts, flags, creation time, and the linked RedPacket and parent Comment. The only setters are
 * the two for these linked objects, so every other value is read-only through this type.
 */
package io.realm;

import com.velvitra.inner.bean.Comment;
import com.velvitra.inner.bean.RedPacket;

import java.util.Date;

public interface pa {
    public long realmGet$id();
    public String realmGet$avatar();
    public String realmGet$avatarUri();
    public long realmGet$spaceId();
    public long realmGet$tweetId();
    public long realmGet$userId();
    /**
     * targetId and redPacketId are boxed Long and may return null; the other ids are primitive
     * long and always hold a value.
     */
    public Long realmGet$targetId();
    public String realmGet$userName();
    public String realmGet$targetName();
    public String realmGet$picture();
    public String realmGet$pictureUri();
    public String realmGet$audio();
    public String realmGet$audioUri();
    public int realmGet$pictureHeight();
    public int realmGet$pictureWidth();
    public int realmGet$favoursCount();
    public int realmGet$userStatus();
    public int realmGet$targetStatus();
    public String realmGet$content();
    public Date realmGet$createAt();
    public boolean realmGet$favoured();
    public boolean realmGet$deleted();
    public RedPacket realmGet$redPacket();
    public Long realmGet$redPacketId();
    /**
     * The parent has the same Comment type, so a comment can point to another comment, one level
     * per link.
     */
    public Comment realmGet$parentComment();
    public void realmSet$redPacket(RedPacket value);
    public void realmSet$parentComment(Comment value);
}
