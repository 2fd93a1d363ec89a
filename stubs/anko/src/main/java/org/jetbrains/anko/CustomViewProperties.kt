// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: padding shorthands of the DSL.
package org.jetbrains.anko

import android.view.View

var View.padding: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw AnkoException("'padding' property does not have a getter")
    set(v) = setPadding(v, v, v, v)

var View.horizontalPadding: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw AnkoException("'horizontalPadding' property does not have a getter")
    set(v) = setPadding(v, paddingTop, v, paddingBottom)

var View.leftPadding: Int
    get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)
