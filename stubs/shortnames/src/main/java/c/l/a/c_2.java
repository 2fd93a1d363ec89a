package c.l.a;

import android.view.View;

/** Stand-in for a double-click listener library (not served): told of double and single clicks. */
public interface c_2 {
    /** A double click. */
    void a(View view);

    /** A single click. */
    void b(View view);
}
