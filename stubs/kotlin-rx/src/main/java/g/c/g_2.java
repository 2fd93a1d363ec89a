// Shim: kotlin.coroutines.CoroutineContext under its shortened name g.c.g_2.
package g.c;

public interface g_2 extends kotlin.coroutines.CoroutineContext {
}
