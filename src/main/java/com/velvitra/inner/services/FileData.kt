/*
 * Holds one serializable file entry: its title, an optional local path and url, its type, colour
 * and size, and a downloadType state.
 */
package com.velvitra.inner.services

import java.io.Serializable

// inner 内部文件的Item
data class FileData (
         var title:String
        ,var path:String ?=null
        ,var url:String ?=null
        ,var type: String
        ,var color: String
        ,var size: String
        ,var downloadType:Int):Serializable{
    /**
     * The three downloadType states, numbered 0 to 2.
     */
    companion object fileType {
        //文件类型
        const val UN_DOWNLOAD = 0         //不能下载
        const val DOWNLOADING = 1       //能下载正在下载
        const val DOWNLOADED  = 2         //已下载
    }
}
