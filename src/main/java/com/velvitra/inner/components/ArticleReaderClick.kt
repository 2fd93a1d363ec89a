package com.velvitra.inner.components

import android.app.Activity
import android.content.Intent
import com.velvitra.inner.activities.ArticleSimpleActivity
import com.velvitra.inner.services.ArticleData

/**
 * Opens the article reader on the inner that carries the article; extras adds what the tapped row
 * passes along.
 */
fun startArticleReaderClick(article: ArticleData, activity: Activity, extras: (Intent) -> Unit) {
    val intent = Intent(activity, ArticleSimpleActivity::class.java)
    intent.putExtra("innerId", article.innerId)
    extras(intent)
    activity.startActivity(intent)
}
