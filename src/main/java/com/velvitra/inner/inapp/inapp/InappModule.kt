/*
 * Provides a React Native module named Inapp that lets script code read and write state held by
 * InappInternalService. The getters resolve the promise with the stored value, or reject it with
 * code 404 when the value is absent. setExtra rejects oversized input with 413, and send
 * normalises a script map into SendData before handing it to the service.
 */
package com.velvitra.inner.inapp.inapp

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.velvitra.inner.services.InappInternalService.INSTANCE as InappInternalService
import com.velvitra.inner.services.SendData

import java.util.ArrayList

class InappModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "Inapp"
    }

    @ReactMethod
    fun getSpace(promise: Promise) {
        val spaceId = InappInternalService.currSpaceId
        val hashKey = InappInternalService.hashKey

        if (spaceId != null && hashKey != null) {
            // The numeric space id is encoded as a string with the hash key, and script code
            // receives only the resulting hashId.
            val hashId = HashIdUtil.encode(spaceId.toString(), hashKey)
            val spaceMap = WritableNativeMap()
            spaceMap.putString("hashId", hashId)
            promise.resolve(spaceMap)
        } else {
            promise.reject("404", "Space Not Found")
        }
    }

    @ReactMethod
    fun getSource(promise: Promise) {
        val source = InappInternalService.status
        // Zero counts as a valid status, and only negative values are rejected.
        if (source >= 0) {
            promise.resolve(source)
        } else {
            promise.reject("404", "Source Not Found")
        }
    }

    @ReactMethod
    fun getInnerVersion(promise: Promise) {
        // Reads the version name of this application's own package. A null or blank name is
        // rejected.
        val packageInfo = reactApplicationContext.packageManager.getPackageInfo(reactApplicationContext.packageName, 0)
        val versionName = packageInfo.versionName

        if (!versionName.isNullOrBlank()) {
            promise.resolve(versionName)
        } else {
            promise.reject("404", "Inner Version Not Found")
        }
    }

    @ReactMethod
    fun getExtra(promise: Promise) {
        val extra = InappInternalService.extra
        if (extra != null) {
            promise.resolve(extra)
        } else {
            promise.reject("404", "Extra Not Found")
        }
    }

    @ReactMethod
    fun setExtra(extra: String = "", promise: Promise) {
        // The limit is strict: 65534 characters are stored, while 65535 or more are rejected with
        // 413 and the stored extra stays as it was.
        if (extra.length < 65535) {
            InappInternalService.extra = extra
            promise.resolve(0)
        } else {
            promise.reject("413", "Request entity too large")
        }
    }

    @ReactMethod
    fun setCloseMsg(msg: String) {
        InappInternalService.closeMsg = msg
    }

    @ReactMethod
    fun setIconMode(iconMode: Int) {
        InappInternalService.changeIconMode(iconMode)
    }

    @ReactMethod
    fun send(sendData: ReadableMap?) {
        val newSendData: SendData = if (sendData != null) {
            // A missing or blank title becomes an empty string, and a longer one keeps its first
            // 100 characters, so a 150-character title is cut to 100. subTitle follows the same
            // rule.
            val title = if (sendData.getString("title").isNullOrBlank()) {
                ""
            } else {
                sendData.getString("title")!!
            }
            val newTitle = if (title.length > 100) {
                title.substring(0, 100)
            } else {
                title
            }
            val subTitle = if (sendData.getString("subTitle").isNullOrBlank()) {
                ""
            } else {
                sendData.getString("subTitle")!!
            }
            val newSubTitle = if (subTitle.length > 100) {
                subTitle.substring(0, 100)
            } else {
                subTitle
            }
            @Suppress("UNCHECKED_CAST")
            val imageList = sendData.getArray("imageList")?.toArrayList().orEmpty() as List<String>
            val newImageList: ArrayList<String> = arrayListOf()
            // Only the first three entries are kept, so a list of five images becomes three.
            for (i in imageList.indices) {
                if (i < 3) {
                    newImageList.add(imageList[i])
                }
            }
            SendData(false, newTitle, newSubTitle, newImageList)
        } else {
            // A null map produces a SendData with the flag set to true and an empty title,
            // subtitle and image list.
            SendData(true, "", "", arrayListOf())
        }

        InappInternalService.send(newSendData)
    }

}
