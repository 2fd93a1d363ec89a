package com.velvitra.inner.components

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * One picture of the image preview (ImagePreviewActivity): its url and the on-screen bounds of the
 * view it was shown in, where the preview opens from. Parcelable, as the preview screen gets the
 * list in its intent.
 */
class ImageItem(val url: String, val bounds: Rect?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(bounds, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = url

    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(source: Parcel): ImageItem =
            ImageItem(source.readString() ?: "", source.readParcelable(Rect::class.java.classLoader))

        override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
    }
}
