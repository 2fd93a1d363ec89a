/*
 * Suspend click handler that opens the space an inner belongs to. If the red packet view model
 * lists the space as joined, MainActivity is restarted in a fresh task aimed at that space;
 * otherwise SpaceDetailActivity opens with isJoined false.
 */
package com.velvitra.inner.activities

import android.content.Intent
import android.view.View
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.LruMemoryCache
import kotlinx.coroutines.CoroutineScope

internal class JumpToSpaceLambda(private val owner: RedPacketDetailConsumer<*>, private val inner: Inner): suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // The !! throws if the activity has no view model; a null result means the space is not
        // joined.
        val spaceData = RedPacketActivity.getViewModel(owner.activity)!!.findJoinedSpace(inner.spaceId)
        // The inner id is put in the shared memory cache before either screen is started.
        LruMemoryCache.INSTANCE.put("jumpDetailInnerId",inner.id)
        val intent: Intent
        if(spaceData == null){
            intent = Intent(owner.activity, SpaceDetailActivity::class.java)
            intent.putExtra("isJoined",false)
            intent.putExtra("spaceId", inner.spaceId)
        }else{
            intent = Intent(owner.activity, MainActivity::class.java)
            intent.putExtra("isJumpToInner",true)
            intent.putExtra("isNewJoin",false)
            intent.putExtra("isReadDataFromDb",false)
            intent.putExtra("spaceId", inner.spaceId)
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so MainActivity
            // becomes the root of a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        owner.activity.startActivity(intent)
    }
}
