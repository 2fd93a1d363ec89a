// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ha is the shortened name the Java screens use for AnkoComponent. A screen gives
// either a(ui) (Java, shortened) or createView(ui) (AnkoComponent); each one answers for the other,
// so a Ha screen goes wherever an AnkoComponent goes and the reverse.
package org.jetbrains.anko;

import android.view.View;

public interface Ha<T> {
    default View a(Ia<? extends T> ui) {
        return createView((AnkoContext<? extends T>) ui);
    }

    default View createView(AnkoContext<? extends T> ui) {
        return a(ui);
    }
}
