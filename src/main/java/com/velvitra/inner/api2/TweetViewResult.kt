package com.velvitra.inner.api2

import com.velvitra.inner.bean.Tweet

/**
 * A fetched inner, and whether its view count differs from the one stored before, so that the
 * lists show the new count.
 */
class TweetViewResult(val tweet: Tweet, val isChanged: Boolean)
