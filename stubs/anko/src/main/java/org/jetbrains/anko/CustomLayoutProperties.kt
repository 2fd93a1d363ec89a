// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: layout sizes and margin setters. The Java screens call the horizontal and
// vertical margin setters by their shortened names a and c.
package org.jetbrains.anko

import android.view.ViewGroup

val matchParent: Int get() = ViewGroup.LayoutParams.MATCH_PARENT
val wrapContent: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

var ViewGroup.MarginLayoutParams.margin: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw AnkoException("'margin' property does not have a getter")
    set(v) {
        leftMargin = v; topMargin = v; rightMargin = v; bottomMargin = v
    }

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw AnkoException("'horizontalMargin' property does not have a getter")
    @JvmName("a") set(v) {
        leftMargin = v; rightMargin = v
    }

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw AnkoException("'verticalMargin' property does not have a getter")
    @JvmName("c") set(v) {
        topMargin = v; bottomMargin = v
    }

class AnkoException(message: String = "") : RuntimeException(message)
