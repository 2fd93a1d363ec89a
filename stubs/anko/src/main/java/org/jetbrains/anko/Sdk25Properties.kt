// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the write-only view properties of the DSL, each handing on to the view's setter.
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

private fun noGetter(name: String): Nothing = throw AnkoException("'$name' property does not have a getter")

var TextView.textColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("textColor")
    set(v) = setTextColor(v)

var TextView.hintTextColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("hintTextColor")
    set(v) = setHintTextColor(v)

var TextView.singleLine: Boolean
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("singleLine")
    set(v) = setSingleLine(v)

var View.backgroundColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("backgroundColor")
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("backgroundResource")
    set(v) = setBackgroundResource(v)

var View.backgroundDrawable: Drawable?
    get() = background
    set(v) {
        background = v
    }

var ImageView.imageResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("imageResource")
    set(v) = setImageResource(v)

var LinearLayout.horizontalGravity: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("horizontalGravity")
    set(v) = setHorizontalGravity(v)

var LinearLayout.verticalGravity: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("verticalGravity")
    set(v) = setVerticalGravity(v)

var TextView.textResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("textResource")
    set(v) = setText(v)

var TextView.textColorResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter("textColorResource")
    set(v) = setTextColor(context.getColor(v))
