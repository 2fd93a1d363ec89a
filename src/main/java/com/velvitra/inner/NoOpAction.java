package com.velvitra.inner;

import g.Unit;
import g.f.a.Function0;
import g.f.b.Lambda;

// Action that does nothing, used as the default callback.
final class NoOpAction extends Lambda implements Function0 {
    /**
     * A single shared instance. It holds no state, so it can serve as a default anywhere.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.a;
    }

    /**
     * Arity 0, because invoke takes no arguments.
     */
    NoOpAction() {
        super(0);
    }
}
