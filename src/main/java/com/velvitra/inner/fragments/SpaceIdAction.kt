package com.velvitra.inner.fragments

/**
 * The pin of a space row was tapped: the space's stick state is turned over.
 */
class SpaceIdAction(private val fragment: SpacesFragment) : (Long, Boolean) -> Unit {

    override fun invoke(spaceId: Long, isStick: Boolean) {
        fragment.viewModel.stickSpace(spaceId, isStick)
    }
}
