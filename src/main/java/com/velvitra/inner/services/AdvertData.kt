package com.velvitra.inner.services

/**
 * 服务器接口数据的java实体映射
 */

data class AdvertData (
        var id: Long,                   //id
        var title: String,              //封面标题
        var remark: String,             //封面描述
        var resourceUrl: String,        //封面url,
        var redirectUrl: String,        //跳转的地址
        var duration: Int,                //广告展示时长
        var skipFlag: Boolean            //广告是否可跳过
)
