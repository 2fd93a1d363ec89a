package com.velvitra.inner.components

import android.content.Context
import com.velvitra.inner.services.FileData

internal class FileDownloadAction(
	private val context: Context,
	private val fileData: FileData,
	private val adapter: FileListAdapter,
	private val position: Int
){
	operator fun invoke(isEmpty: Boolean){
		// An empty tap with no onEmptyClick falls through to the tag handling below.
		if (isEmpty && adapter.onEmptyClick != null) {
			adapter.onEmptyClick?.invoke()
		} else {
			when(adapter.tag) {
				1->{
					if (adapter.onItemClick != null) {
						// Only downloadType 0 or 2 reacts; for 2, an unset onItemLongClick makes
						// !! throw.
						when (fileData.downloadType) {
							0 -> {
								adapter.onItemClick?.invoke(position)
							}
							2 -> {
								adapter.onItemLongClick!!.invoke(position)
							}
						}
					}
				}
				0->{
					adapter.onItemLongClick!!.invoke(position)
				}
			}
		}
	}
}
