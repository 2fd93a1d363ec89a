/*
 * Starts the item detail screen for the item's source item. The source item's id, owner, index,
 * view count and space id are packed into the intent as extras. When useCallback is set, it only
 * calls onDone.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.Inner
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

internal suspend fun CoroutineScope.InnerDetailLauncher(article: ArticleData, ui: Ia<*>, inner: Inner, onDone: () -> Unit, activity: Activity, onSuccess: (Inner) -> Unit, onFailure: (Inner) -> Unit, onCancel: (Inner) -> Unit, onSelect: (Inner, Boolean) -> Unit, onDismiss: (Inner) -> Unit, isInSameSpace: Boolean, fromSticky: Boolean, isJumpComment: Boolean, onOther: (Inner) -> Unit, view: View?, useCallback: Boolean) {
  if (useCallback) {
    onDone()
    return
  }
  val intent = Intent(activity, InnerDetailNewActivity::class.java)
  // Every extra taken from sourceInner needs it to be non-null. A null source item throws here,
  // before the intent is sent.
  intent.putExtra("innerId", inner.sourceInner!!.id)
  intent.putExtra("innerUserId", inner.sourceInner!!.userId)
  intent.putExtra("index", inner.sourceInner!!.index)
  // These four flags are sent as fixed values whatever the caller passes.
  intent.putExtra("isInSameSpace", true)
  intent.putExtra("isForwardArticle", true)
  intent.putExtra("fromSticky", false)
  intent.putExtra("isJumpComment", false)
  intent.putExtra("viewCount", inner.sourceInner!!.viewCount)
  intent.putExtra("spaceId", inner.sourceInner!!.spaceId)
  // The new-task flag makes Android start the screen as the root of a new task, or place it in an
  // existing task with the same affinity.
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  activity.startActivity(intent)
}
