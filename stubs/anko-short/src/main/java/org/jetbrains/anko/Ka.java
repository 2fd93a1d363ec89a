// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ka.a(component, activity) is anko's setContentView under its shortened name:
// the component builds its view in an AnkoContext of the activity, which becomes its content.
package org.jetbrains.anko;

import android.app.Activity;
import android.view.View;

public final class Ka {
    private Ka() {
    }

    public static <T extends Activity> View a(Ha<? super T> component, T activity) {
        return AnkoContextKt.setContentView(component, activity);
    }
}
