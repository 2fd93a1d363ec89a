package com.velvitra.inner.util

import android.app.Application
import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.MainActivity
import com.velvitra.inner.activities.SpaceDetailActivity
import com.velvitra.inner.api2.UserRepository
import com.velvitra.inner.bean.NoteBoardKt
import com.velvitra.inner.services.PushService

/**
 * Push registration: initPush registers this device with the push service, and
 * CloudPushInitCallback hands the device id back here, which tells deviceIdObservable's observers
 * so that they can report it to the server.
 *
 * What PushMessageReceiver hands on:
 * - handlePushUnread: a message (no notification) whose title names what is new and whose content
 *   is a JSON object: "sysMessage" {"count"} sets the messages red point (type 1) to count;
 *   "newInner" {"spaceId"} marks the space's new inner tip; "spaceMessage" {"spaceId"} adds to the
 *   space's unread message count; "noteBoard" (the note's JSON) shows a new note of a note board.
 * - handleMessagePush: a notification of a new message arrived (the push service shows it): the
 *   messages red point grows by one, and a space named in the extras gets an unread message.
 * - openPushTarget: the user opened the notification: its extras (a JSON object) open the inner
 *   ("innerId", with "spaceId"), else the space ("spaceId"), else the main screen.
 */
object PushManager {
    private val deviceIdBus = RxBus<String>()

    var deviceId: String = ""
        set(value) {
            field = value
            deviceIdBus.post(value)
        }

    val deviceIdObservable: e.a.q_2<String>
        get() = deviceIdBus.asObservable()

    fun initPush(context: Context, application: Application) {
        PushServiceFactory.init(context)
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.register(context, CloudPushInitCallback(pushService))
    }

    /** The messages red point type, the one that the main screen shows. */
    private const val RED_POINT_MESSAGE = 1

    fun handlePushUnread(context: Context, title: String, content: String?) {
        val data = parseObject(content) ?: return
        when (title) {
            "sysMessage" -> PushService.INSTANCE.updateRedPoint(context, getInt(data, "count"), RED_POINT_MESSAGE)
            "newInner" -> PushService.INSTANCE.updateNewInnerTip(getLong(data, "spaceId"), true)
            "spaceMessage" -> PushService.INSTANCE.addUnreadMsgCount(getLong(data, "spaceId"))
            "noteBoard" -> {
                val myId = UserRepository.instance.currentUser?.userId ?: 0L
                PushService.INSTANCE.receiveNewNoteBoard(NoteBoardKt.dataTransform(NoteBoardKt.parseNoteBoard(data), myId))
            }
        }
    }

    fun handleMessagePush(context: Context, extraMap: Map<String, String>?) {
        val count = PushService.INSTANCE.getRedPointCountFromDb(RED_POINT_MESSAGE)
        PushService.INSTANCE.updateRedPoint(context, count.toInt() + 1, RED_POINT_MESSAGE)
        extraMap?.get("spaceId")?.toLongOrNull()?.let { PushService.INSTANCE.addUnreadMsgCount(it) }
    }

    fun openPushTarget(context: Context, extraMap: String?) {
        val data = parseObject(extraMap)
        val innerId = if (data != null) getLong(data, "innerId") else 0L
        val spaceId = if (data != null) getLong(data, "spaceId") else 0L
        val intent = when {
            innerId != 0L -> Intent(context, InnerDetailNewActivity::class.java)
                    .putExtra("innerId", innerId).putExtra("spaceId", spaceId).putExtra("isJumpComment", true)
            spaceId != 0L -> Intent(context, SpaceDetailActivity::class.java).putExtra("spaceId", spaceId)
            else -> Intent(context, MainActivity::class.java)
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The JSON object in text; null when the text is empty or no JSON object. */
    private fun parseObject(text: String?): JsonObject? {
        if (text.isNullOrEmpty()) return null
        return try {
            JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else null }
        } catch (e: com.google.gson.JsonParseException) {
            null
        }
    }

    private fun getLong(data: JsonObject, key: String): Long =
            data.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull() ?: 0L

    private fun getInt(data: JsonObject, key: String): Int = getLong(data, key).toInt()
}
