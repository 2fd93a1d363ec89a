/*
 * Opens the collection detail screen for the collection attached directly to the item, not to its
 * source item. When useCallback is set, it only runs onDone.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.velvitra.inner.activities.CollectionDetailActivity
import com.velvitra.inner.services.Inner
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia
import org.jetbrains.anko._RelativeLayout

internal suspend fun CoroutineScope.CollectionFallbackLauncher(layout: _RelativeLayout, ui: Ia<*>, inner: Inner, onDone: () -> Unit, activity: Activity, onSuccess: (Inner) -> Unit, onFailure: (Inner) -> Unit, onCancel: (Inner) -> Unit, onSelect: (Inner, Boolean) -> Unit, onDismiss: (Inner) -> Unit, isInSameSpace: Boolean, fromSticky: Boolean, isJumpComment: Boolean, onOther: (Inner) -> Unit, view: View?, useCallback: Boolean) {
  if (useCallback) {
    onDone()
    return
  }
  val context = layout.context
  // Only inner.collectionData must be non-null. sourceInner is never read, so items without a
  // source item also work here.
  CollectionDetailActivity.start(context,inner.collectionData!!.id)
}
