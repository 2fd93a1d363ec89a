package com.velvitra.inner.fragments

/** Opens the profile of the user whose id a row hands on. */
internal class OpenUserAction(private val fragment: HotsFragment) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        OpenUserProfileAction(fragment).openUserProfile(userId)
    }
}
