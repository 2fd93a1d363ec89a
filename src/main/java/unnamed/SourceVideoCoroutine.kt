package unnamed

import android.app.Activity
import android.view.View
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.VideoData
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

// Checked-change handler: dismisses when checked, otherwise opens the source item's video.
fun SourceVideoCoroutine(
    dialogHelper: Ia<*>,
    inner: Inner,
    onDismiss: () -> Unit,
    activity: Activity,
    onVideo: (VideoData) -> Unit,
    onPositive: (Any?) -> Unit,
    onNeutral: (Any?) -> Unit,
    onSelect: (Inner, Boolean) -> Unit,
    onConfirm: (String?) -> Unit,
    showFlag: Boolean,
    enabled: Boolean,
    neutralLocked: Boolean,
    onNegative: (String?) -> Unit
): suspend CoroutineScope.(View?, Boolean) -> Unit = { _, isChecked ->
    if (isChecked) onDismiss()
    else onVideo(inner.sourceInner!!.video!!)
}
