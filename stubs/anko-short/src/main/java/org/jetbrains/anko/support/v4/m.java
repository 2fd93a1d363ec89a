// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. m.a(fragment, init) is anko's Fragment.UI under its shortened name: init builds
// the fragment's view in an AnkoContext of its activity, and b() on the result gives that view.
package org.jetbrains.anko.support.v4;

import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

public final class m {
    private m() {
    }

    public static Ui a(Fragment fragment, Function1<? super AnkoContext<Fragment>, Unit> init) {
        Ui ui = new Ui(fragment);
        init.invoke(ui);
        return ui;
    }

    /** The fragment's AnkoContext; b() is its view (getView) under the shortened name. */
    public static final class Ui extends AnkoContextImpl<Fragment> {
        Ui(Fragment fragment) {
            super(fragment.requireActivity(), fragment, false);
        }

        public View b() {
            return getView();
        }
    }
}
