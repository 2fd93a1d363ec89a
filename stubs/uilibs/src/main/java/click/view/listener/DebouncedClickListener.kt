// Replacement for click.view.listener.DebouncedClickListener (not served by Maven Central): a click
// listener that hands a click on only when the last handed-on click is at least half a second old.
package click.view.listener

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL_MS) return
        lastClickTime = now
        onClick.invoke(v)
    }

    private companion object {
        const val MIN_INTERVAL_MS = 500L
    }
}
