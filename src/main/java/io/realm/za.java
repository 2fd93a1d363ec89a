/*
 * Declares getters only, with parallel sender and user sets of id, name, avatar, avatar URI and
 * status. The linked RedPacket sits beside a boxed redPacketId that may return null.
 */
package io.realm;

import com.velvitra.inner.bean.RedPacket;
import java.util.Date;

/**
 * Accessors shared by NoteBoard and its proxy.
 */
public interface za {
    String realmGet$content();
    long realmGet$id();
    String realmGet$imageUri();
    RedPacket realmGet$redPacket();
    Long realmGet$redPacketId();
    Date realmGet$sendDate();
    String realmGet$senderAvatar();
    String realmGet$senderAvatarUri();
    long realmGet$senderId();
    String realmGet$senderName();
    int realmGet$senderStatus();
    long realmGet$spaceId();
    int realmGet$type();
    String realmGet$userAvatar();
    String realmGet$userAvatarUri();
    long realmGet$userId();
    String realmGet$userName();
    int realmGet$userStatus();
}
