package com.velvitra.inner.services

import java.io.Serializable

//Inner Link
data class Link(var title:String,var url:String,var imageUri:Any?):Serializable{

}
