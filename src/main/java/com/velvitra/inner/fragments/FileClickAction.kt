package com.velvitra.inner.fragments

import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner

/** A file of an inner was tapped: the inner is selected and the file fetched (FileOpenConsumer opens it). */
internal class FileClickAction(private val fragment: HotsFragment) : (FileData, Inner) -> Unit {
    override fun invoke(file: FileData, inner: Inner) {
        fragment.viewModel.setSelectedInner(inner)
        fragment.viewModel.setSelectedFile(file)
    }
}
