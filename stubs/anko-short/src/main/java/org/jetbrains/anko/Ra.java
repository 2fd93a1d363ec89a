// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ra holds anko's layout-param helpers under their shortened names: matchParent
// a(), wrapContent b(), and the horizontalMargin a(params, v), margin b(params, v) and
// verticalMargin c(params, v) setters.
package org.jetbrains.anko;

import android.view.ViewGroup;

public final class Ra {
    private Ra() {
    }

    public static int a() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public static int b() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** horizontalMargin: the same left and right margin. */
    public static void a(ViewGroup.MarginLayoutParams params, int value) {
        params.leftMargin = value;
        params.rightMargin = value;
    }

    /** margin: the same margin on all four sides. */
    public static void b(ViewGroup.MarginLayoutParams params, int value) {
        params.leftMargin = value;
        params.topMargin = value;
        params.rightMargin = value;
        params.bottomMargin = value;
    }

    /** verticalMargin: the same top and bottom margin. */
    public static void c(ViewGroup.MarginLayoutParams params, int value) {
        params.topMargin = value;
        params.bottomMargin = value;
    }
}
