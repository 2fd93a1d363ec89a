/*
 * A no-argument callback held by a NewSpaceLambda. Invoking it starts NewSpaceActivity through
 * Anko, using the Context returned by the host owner's a().
 */
package com.velvitra.inner.activities;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

final class NewSpaceNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    final NewSpaceLambda host;

    NewSpaceNavigationAction(NewSpaceLambda newSpaceLambda) {
        super(0);
        this.host = newSpaceLambda;
    }

    @Override
    public Unit invoke() {
        launch();
        return Unit.INSTANCE;
    }

    public final void launch() {
        // The empty Pair array means the intent carries no extras.
        AnkoInternals.internalStartActivity(this.host.owner.a(), NewSpaceActivity.class, new Pair[0]);
    }
}
