package com.velvitra.inner.components

import com.bumptech.glide.load.model.GlideUrl

class UrlWithoutQueryGlideUrl(private val url: String): GlideUrl(url) {
    // The cache key is the URL without its query string
    override fun getCacheKey(): String {
        if (url.contains("?"))
            // Example: "a/b.jpg?sig=1" and "a/b.jpg?sig=2" both map to key "a/b.jpg".
            return url.substring(0, url.indexOf("?"))
        return url
    }
}
