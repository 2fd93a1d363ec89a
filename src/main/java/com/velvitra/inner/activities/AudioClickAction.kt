package com.velvitra.inner.activities

/**
 * The article view's data (ArticleSimpleActivity), under the names that screen calls: the article
 * screen's model, ArticleViewModel. The "useful" mark is its pending join request.
 */
class AudioClickAction : ArticleViewModel() {
    fun observeArticle() = articleDataEvents()
    fun observeInner() = articleDialogEvents()
    fun observeContent() = videoOpenEvents()
    fun observeFooterItems() = bindDataEvents()
    fun observeShare() = viewStateEvents()

    var isUsefulMarked: Boolean
        get() = isJoinRequestPending
        set(value) {
            isJoinRequestPending = value
        }

    fun findJoinedSpace(spaceId: Long) = getJoinedSpace(spaceId)
}
