// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ga is the shortened name of AnkoAsyncContext as the Java callers cast the
// receiver of a doAsync task to it: every AnkoAsyncContext is one.
package org.jetbrains.anko;

public interface Ga<T> {
}
