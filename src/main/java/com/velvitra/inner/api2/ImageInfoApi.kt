package com.velvitra.inner.api2

import com.velvitra.inner.api.OssImgApi

/**
 * The image-info service of the OSS bucket that the parsers ask for a picture's width and height
 * ("image/info"): OssImgApi, created once.
 */
object ImageInfoApi {
    val service: OssImgApi by lazy { OssImgApi.FACTORY.create() }
}
