/*
 * One piece of split text, with two Boolean flags describing it.
 */
package com.velvitra.inner.services

data class SearchSplitResult(
    val isStartPos:Boolean,
    val isHightLight:Boolean,
    val splitStr:String
){}
