/*
 * Hands the item's source item to onSelect with the flag set to true. When useCallback is set, it
 * only calls onDone, and it never opens a screen.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.velvitra.inner.services.Inner
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

internal suspend fun CoroutineScope.InnerSelectCoroutine2(ui: Ia<*>, inner: Inner, onDone: () -> Unit, activity: Activity, onSuccess: (Inner) -> Unit, onFailure: (Inner) -> Unit, onCancel: (Inner) -> Unit, onSelect: (Inner, Boolean) -> Unit, onDismiss: (Inner) -> Unit, isInSameSpace: Boolean, fromSticky: Boolean, isJumpComment: Boolean, onOther: (Inner) -> Unit, view: View?, useCallback: Boolean) {
  if (useCallback) {
    onDone()
    return
  }
  // sourceInner must be non-null. The source item is passed to onSelect, not the item itself.
  onSelect(inner.sourceInner!!,true)

}
