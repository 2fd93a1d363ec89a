package com.velvitra.inner.database

import com.velvitra.inner.bean.Space
import io.realm.Realm

/**
 * The spaces kept in Realm, by the space's id: the parsers read the local record back to keep its
 * stick and unread state, and SpaceService writes what the server and the screens change.
 */
object SpaceRealmStore {

    /** The stored space, or null; it belongs to the realm, which stays open. */
    fun findById(id: Long): Space? {
        val realm = Realm.t()
        realm.r()
        return realm.c(Space::class.java).a("id", id).c()
    }

    /** Writes the space in place of a stored one with the same id. */
    fun save(space: Space) = update { it.a(space) }

    fun setSpaceName(id: Long, spaceName: String?) = update { findById(id)?.spaceName = spaceName }

    fun setCover(id: Long, cover: String?, coverUri: String?) = update {
        findById(id)?.apply {
            this.cover = cover
            this.coverUri = coverUri
        }
    }

    fun setIntroduction(id: Long, introduction: String) = update { findById(id)?.introduction = introduction }

    fun setUnreadMessageCnt(id: Long, count: Int) = update { findById(id)?.unreadMessageCnt = count }

    fun setUnreadNoteCnt(id: Long, count: Int) = update { findById(id)?.unreadNoteCnt = count }

    fun setCanLeaveNote(id: Long, canLeaveNote: Boolean) = update { findById(id)?.canLeaveNote = canLeaveNote }

    fun setHasUnreadTweet(id: Long, hasUnreadTweet: Boolean) = update { findById(id)?.hasUnreadTweet = hasUnreadTweet }

    fun deleteById(id: Long) = update { it.c(Space::class.java).a("id", id).b().deleteAllFromRealm() }

    private fun update(block: (Realm) -> Unit) {
        val realm = Realm.t()
        realm.h()
        block(realm)
        realm.k()
        realm.close()
    }
}
