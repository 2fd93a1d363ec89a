/*
 * Describes one gallery with its list of GalleryData entries and a pageSize value.
 */
package com.velvitra.inner.services

data class SysGalleryData (var id: Long, var title:String, var iconUrl:String, var galleryList:List<GalleryData>, var pageSize:Int)
