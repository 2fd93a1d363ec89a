/*
 * Holds one app release's details, plus flags for whether its list item was read, its dialog was
 * dismissed and its settings red dot is shown.
 */
package com.velvitra.inner.services

data class VersionData(
    var id: Long,
    var versionNumber: String, //当前app版本号
    var alertLevel: Int,//更新等级
    var releaseDate: String, //版本更新时间
    var downloadUrl: String, //更新包下载地址
    var releaseNote: String, //新版本更新内容
    var isRead: Boolean, //列表item是否已读,
    var isIgnore: Boolean, //对话框是否取消弹出,
    var hasSettingRedPoint: Boolean, //设置里是否显示“发现新版本”红点
    ) {
    /**
     * Named values for alertLevel, rising from LOW to HIGH.
     */
    companion object Level{
        const val LOW = 1
        const val NORMAL = 2
        const val HIGH = 3
    }
}
