package com.velvitra.inner.services

import java.io.Serializable

//Inner set
data class InnerSetting (var canComment:Boolean ,var canForward:Boolean , var isNotice:Boolean) : Serializable {
}
