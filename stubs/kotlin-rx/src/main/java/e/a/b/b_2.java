// Shim: io.reactivex.disposables.Disposable under its shortened name e.a.b.b_2; a() is dispose().
package e.a.b;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
    default void a() {
        dispose();
    }

    /** The served disposable under this name (itself when it already is one). */
    static b_2 of(Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
