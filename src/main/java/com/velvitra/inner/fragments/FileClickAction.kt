package com.velvitra.inner.fragments

import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner

/** A file of an inner was tapped: the inner is selected and the file fetched (FileOpenConsumer opens it). */
internal class FileClickAction(private val viewModel: InnerListViewModel) : (FileData, Inner) -> Unit {
    override fun invoke(file: FileData, inner: Inner) {
        viewModel.setSelectedInner(inner)
        viewModel.setSelectedFile(file)
    }
}
