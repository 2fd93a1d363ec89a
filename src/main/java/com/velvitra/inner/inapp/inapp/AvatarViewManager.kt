/*
 * Provides a React Native image view named AvatarView whose memberHashId prop chooses the picture.
 * The setter decodes the hash id with the service's hash key and looks the member up in the
 * service's member map. It then passes the avatar, or a default drawable, to setSource as a
 * one-entry source list holding a uri field.
 */
package com.velvitra.inner.inapp.inapp

import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.views.image.ReactImageManager
import com.facebook.react.views.image.ReactImageView
import com.velvitra.inner.services.InappInternalService.INSTANCE as InappInternalService
import com.velvitra.inner.services.SpaceMemberData

class AvatarViewManager : ReactImageManager() {

    override fun getName(): String {
        // Tell React the name of the module
        return "AvatarView"
    }

    @ReactProp(name = "memberHashId")
    fun setMemberHashId(view: ReactImageView, memberHashId: String) {
        val imgFile = WritableNativeMap()
        // An empty id yields an empty uri. A missing key, a decode exception, an unknown member or
        // a blank avatar all yield drawable/default_avatar.
        val imgName = if (memberHashId == "") {
            ""
        } else {
            val hashKey = InappInternalService.hashKey
            if (hashKey != null) {
                try {
                    val memberId = HashIdUtil.decode(memberHashId, hashKey)
                    val member: SpaceMemberData? = InappInternalService.spaceMemberMap[memberId]
                    if (member != null) {
                        // A null avatar makes this cast throw, and the catch below also maps that
                        // case to the default.
                        if ((member.avatar as String).isNotBlank()) {
                            member.avatar as String
                        } else {
                            "drawable/default_avatar"
                        }
                    } else {
                        "drawable/default_avatar"
                    }
                } catch (e: Exception) {
                    print(e)
                    "drawable/default_avatar"
                }
            } else {
                "drawable/default_avatar"
            }
        }

        imgFile.putString("uri", imgName)
        val source = WritableNativeArray()
        source.pushMap(imgFile)
        setSource(view, source)
    }
}
