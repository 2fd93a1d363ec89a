// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. ya is the alert builder under the shortened name both the Java callers (which
// cast the builder handed to their setup to ya) and the Kotlin alert(...) { yesButton { } } calls
// use: the builder alert(...) makes is this type. b adds the positive button, a the negative one.
package org.jetbrains.anko;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ya<D extends DialogInterface> {
    void a(String buttonText, Function1<? super DialogInterface, Unit> onClicked);

    void b(String buttonText, Function1<? super DialogInterface, Unit> onClicked);

    D show();
}
