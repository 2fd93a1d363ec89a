// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ua holds anko's view property setters (Sdk25Properties) under their shortened
// names; the overload is picked by the view's type, as the callers' casts to View show.
package org.jetbrains.anko;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Ua {
    private Ua() {
    }

    /** backgroundColor */
    public static void a(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** imageResource */
    public static void a(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /** hintTextColor */
    public static void a(TextView view, int color) {
        view.setHintTextColor(color);
    }

    /** singleLine */
    public static void a(TextView view, boolean singleLine) {
        view.setSingleLine(singleLine);
    }

    /** horizontalGravity */
    public static void a(LinearLayout layout, int gravity) {
        layout.setHorizontalGravity(gravity);
    }

    /** backgroundResource */
    public static void b(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    /** textColor */
    public static void b(TextView view, int color) {
        view.setTextColor(color);
    }

    /** verticalGravity */
    public static void b(LinearLayout layout, int gravity) {
        layout.setVerticalGravity(gravity);
    }
}
