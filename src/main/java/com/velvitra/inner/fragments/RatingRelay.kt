package com.velvitra.inner.fragments

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Passes the ratings given to a collection's score sheet on to the sheet. */
class RatingRelay {
    private val ratings = PublishSubject.create<Int>()

    fun getRating(): Observable<Int> = ratings
}
