// Stand-in for the Aliyun player (com.aliyun.player.AliPlayer): see AliPlayerFactory.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
