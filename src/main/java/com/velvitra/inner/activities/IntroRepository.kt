package com.velvitra.inner.activities

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The introduction being edited: the text it started from, and whether it may be saved (not
 * blank), which tints and arms the Save action.
 */
class IntroRepository {
    /** A switch whose changes can be followed. */
    class Flag(initial: Boolean) {
        private val subject = BehaviorSubject.createDefault(initial)
        fun set(value: Boolean) = subject.onNext(value)
        fun get(): Boolean = subject.value ?: false
        fun changes(): Observable<Boolean> = subject.distinctUntilChanged()
    }

    var value: String = ""
    val saveEnabled = Flag(false)

    /** The introduction the editor starts from. */
    fun fetchSpace(): Observable<String> = Observable.fromCallable { value }
}
