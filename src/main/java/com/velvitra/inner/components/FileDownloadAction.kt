/*
 * Sends a tap on one file row to one of the adapter's callbacks. The choice depends on whether the
 * row is empty, the adapter's tag and the file's download type.
 */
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
		// An empty row goes to the empty-click callback only when one is set; otherwise it falls
		// through to the tag check.
		if (isEmpty && FileListAdapter.getOnEmptyClick(adapter) != null) {
			FileListAdapter.getOnEmptyClick(adapter)?.invoke()
		} else {
			// Tags other than 1 and 0 do nothing.
			when(FileListAdapter.getTag(adapter)) {
				1->{
					if (FileListAdapter.getOnItemClick(adapter) != null) {
						// Type 0 calls the item click and type 2 the long click; other types do
						// nothing.
						when (fileData.downloadType) {
							0 -> {
								FileListAdapter.getOnItemClick(adapter)?.invoke(position)
							}
							2 -> {
								FileListAdapter.getOnItemLongClick(adapter)!!.invoke(position)
							}
						}
					}
				}
				0->{
					FileListAdapter.getOnItemLongClick(adapter)!!.invoke(position)
				}
			}
		}
	}
}
