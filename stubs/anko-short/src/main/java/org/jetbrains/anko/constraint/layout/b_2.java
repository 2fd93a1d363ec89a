// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. b_2.b is the shortened holder of the ConstraintLayout factory: a() makes the real view in the
// given context.
package org.jetbrains.anko.constraint.layout;

import org.jetbrains.anko.a.ViewFactory;

public final class b_2 {
    public static final b_2 b = new b_2();

    private final ViewFactory<_ConstraintLayout> constraintLayout = new ViewFactory<>(_ConstraintLayout::new);

    private b_2() {
    }

    public ViewFactory<_ConstraintLayout> a() {
        return constraintLayout;
    }
}
