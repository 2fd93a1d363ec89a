package com.velvitra.inner.activities

/**
 * Extras that the space screens hand on, under the names that the screens they open read.
 */
const val INTENT_PROPERTY_SPACE_ID = "spaceId"
const val INTENT_PROPERTY_IS_MANAGER = "isManager"
/** Read by SpaceIntroductionActivity as "value". */
const val INTENT_PROPERTY_SPACE_INTRODUCTION = "value"
const val INTENT_PROPERTY_EDITABLE = "editable"
/** Read by UpdateStringActivity as the value to edit. */
const val INTENT_PROPERTY_SPACE_TITLE = "value"
