package com.velvitra.inner.components

import android.app.Activity
import android.content.Intent
import com.velvitra.inner.activities.ArticleSimpleActivity
import com.velvitra.inner.activities.PrivateArticleActivity
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.SpaceService

/**
 * Opens the article reader on the inner that carries the article: the private reader, whose card
 * asks to join, where the user has not joined the article's space; extras adds what the tapped row
 * passes along.
 */
fun startArticleReaderClick(article: ArticleData, activity: Activity, extras: (Intent) -> Unit) {
    val joined = SpaceService.INSTANCE.getSpaceDataByIdFromDb(article.spaceId) != null
    val intent = Intent(activity, if (joined) ArticleSimpleActivity::class.java else PrivateArticleActivity::class.java)
    intent.putExtra("innerId", article.innerId)
    extras(intent)
    activity.startActivity(intent)
}
