/*
 * Reports the space id of the item's source item through onSpaceId. There is no useCallback check,
 * so the callback runs on every call.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.velvitra.inner.services.Inner
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

internal suspend fun CoroutineScope.SpaceIdCallbackCoroutine(ui: Ia<*>, inner: Inner, onDone: () -> Unit, activity: Activity, onSuccess: (Inner) -> Unit, onFailure: (Inner) -> Unit, onCancel: (Inner) -> Unit, onSelect: (Inner, Boolean) -> Unit, onSpaceId: (Long) -> Unit, isInSameSpace: Boolean, fromSticky: Boolean, isJumpComment: Boolean, onOther: (Inner) -> Unit, view: View?) {
  // A null sourceInner throws here, and onSpaceId is then not called.
  onSpaceId(inner.sourceInner!!.spaceId)
}
