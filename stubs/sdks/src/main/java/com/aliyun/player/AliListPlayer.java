// Stand-in for the Aliyun list player (com.aliyun.player.AliListPlayer): see AliPlayerFactory.
package com.aliyun.player;

public interface AliListPlayer extends AliPlayer {
    void addUrl(String url, String uid);

    void setPreloadCount(int count);
}
