package com.velvitra.inner.services

import java.io.Serializable

//收藏内部的Item
data class FavourData(
        val id:Long,
        var innerId:Long,
        var userId:Long,
        var userName:String,
        var userStatus:Int,
        var avatar: Any) : Serializable {
}
