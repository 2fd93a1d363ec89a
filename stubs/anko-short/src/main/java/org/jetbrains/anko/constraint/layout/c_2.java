// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. c_2.a(layout) is anko's ConstraintLayout.matchConstraint under its shortened
// name: the size 0 that lets a child's constraints decide it.
package org.jetbrains.anko.constraint.layout;

import android.support.constraint.ConstraintLayout;

public final class c_2 {
    private c_2() {
    }

    public static int a(ConstraintLayout layout) {
        return ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    }
}
