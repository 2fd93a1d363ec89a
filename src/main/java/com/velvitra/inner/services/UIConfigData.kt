/*
 * Holds a versioned UI setup of background and icon URIs plus divider and font colors, all as
 * mutable strings.
 */
package com.velvitra.inner.services

data class UIConfigData (
    var version: String,

    var homeBackgroundUri: String,
    var launchBackgroundUri: String,
    var avatarIconUri: String,

    var searchIconUri: String,
    var addIconUri: String,

    var dividerColor: String,
    var fontColor: String
)
