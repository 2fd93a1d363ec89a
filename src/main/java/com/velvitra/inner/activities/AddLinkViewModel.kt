package com.velvitra.inner.activities

import com.velvitra.inner.services.TweetService

/**
 * The link typed on the add-link screen. Submitting hands it to TweetService, whose link bus the
 * publish screen's view model listens to.
 */
class AddLinkViewModel {

    private var link: String? = null

    fun getLink() = link

    fun setLink(link: String?) {
        this.link = link
    }

    fun submit() {
        TweetService.addLink(link!!)
    }
}
