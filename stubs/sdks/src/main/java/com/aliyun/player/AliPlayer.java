// Stand-in for the Aliyun player (com.aliyun.player.AliPlayer): see AliPlayerFactory.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
