package com.bumptech.glide.load;

/** Shortened name of glide's DataSource (an enum): each constant stands for the served one of its name. */
public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
