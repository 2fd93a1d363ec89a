/*
 * Derives the storage key of the image shown in the preview viewer and hands it to the preview
 * presenter.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.AppConfig
import com.velvitra.inner.util.ImageHelper

internal class PreviewUrlAction(private val owner: AnkoInitAction) : () -> Unit {
    override fun invoke() {
        var url: String?

        // OSS address prefixed with the configured host name
        val apiUrl = "https://oss-cn-shenzhen.aliyuncs.com".split("//")[0] +
                "//" + AppConfig.AppSettings.baseUrl + "." +
                "https://oss-cn-shenzhen.aliyuncs.com".split("//")[1] + "/"

        // Remote URLs under the host-prefixed storage address lose that prefix and any query after
        // '?'. Other URLs lose the local cache-dir file prefix, and a URL with neither prefix
        // passes through unchanged.
        if (owner.viewer.viewerHolder.viewInfo.url.toString().contains(apiUrl)) {
            url = owner.viewer.viewerHolder.viewInfo.url.removePrefix(apiUrl).split("?")[0]
        }
        else {
            url = (owner.viewer.viewerHolder.viewInfo.url as String).removePrefix(
                    "file://" + ImageHelper.BitmapLoader.cacheDir + "/")
        }

        ImagePreviewFragment.getPresenter(owner.viewer.viewerHolder).setUrl(url)
    }
}
