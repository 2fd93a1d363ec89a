// Stand-in for the Aliyun player's cache settings (com.aliyun.player.nativeclass.CacheConfig).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
