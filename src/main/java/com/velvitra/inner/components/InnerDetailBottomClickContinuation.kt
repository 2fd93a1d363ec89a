package com.velvitra.inner.components

// Click handler that performs no action.
fun InnerDetailBottomClickContinuation(){
}
