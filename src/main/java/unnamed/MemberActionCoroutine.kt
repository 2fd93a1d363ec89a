package unnamed

import android.app.Activity
import android.view.View
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceMemberData
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

// Click handler: confirms with no value.
fun MemberActionCoroutine(
    dialogHelper: Ia<*>,
    article: ArticleData,
    onDismiss: () -> Unit,
    activity: Activity,
    title: String,
    showFlag: Boolean,
    onConfirm: (String?) -> Unit,
    questionTitle: Inner,
    questionBody: String,
    enabled: Boolean,
    positiveButton: Boolean,
    negativeButton: SpaceMemberData,
    onToggle: (Boolean) -> Unit,
    positiveLocked: Boolean,
    secondaryAction: (Any?) -> Unit,
    negativeLocked: Boolean,
    onNegative: (String?) -> Unit
): suspend CoroutineScope.(View?) -> Unit = {
    onConfirm(null)
}
