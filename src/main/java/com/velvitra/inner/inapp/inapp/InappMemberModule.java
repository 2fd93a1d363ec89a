/*
 * Answers member queries from JavaScript using the member map, current user, record creator and
 * hash key held by InappInternalService. User ids never leave in plain form: convertToInappMember
 * encodes them with the hash key into "hashId". getName and mention decode incoming hash ids back
 * to ids before lookup. Each promise method rejects with code "404" when the hash key is missing.
 * getName and mention reject with "406" when a hash id cannot be decoded.
 */
package com.velvitra.inner.inapp.inapp;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.velvitra.inner.services.InappInternalService;
import com.velvitra.inner.services.MentionData;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.services.UserData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InappMemberModule extends ReactContextBaseJavaModule {

    /**
     * Builds the map {hashId, role} for one member id. It throws NullPointerException when the id
     * has no entry in the member map, so getCurrentMember and getRecordCreator check the map
     * before calling it.
     */
    private final WritableNativeMap convertToInappMember(String id, String hashKey) {
        String hashId = HashIdUtil.INSTANCE.encode(id, hashKey);
        WritableNativeMap map = new WritableNativeMap();
        map.putString("hashId", hashId);
        SpaceMemberData memberData = InappInternalService.INSTANCE.getSpaceMemberMap().get(id);
        if (memberData == null) {
            throw new NullPointerException();
        }
        map.putInt("role", memberData.getRole());
        return map;
    }

    @ReactMethod
    public final void getCurrentMember(Promise promise) {
        UserData user = InappInternalService.INSTANCE.getCurrUser();
        Long id = user != null ? user.getUserId() : null;
        String hashKey = InappInternalService.INSTANCE.getHashKey();
        // All three conditions must hold; a user missing from the member map is rejected here
        // rather than letting convertToInappMember throw.
        if (id != null && hashKey != null && InappInternalService.INSTANCE.getSpaceMemberMap().get(String.valueOf(id)) != null) {
            promise.resolve(convertToInappMember(String.valueOf(id), hashKey));
        } else {
            promise.reject("404", "Current Member Not Found");
        }
    }

    @ReactMethod
    public final void getMemberList(Promise promise) {
        Map<String, SpaceMemberData> map = InappInternalService.INSTANCE.getSpaceMemberMap();
        String hashKey = InappInternalService.INSTANCE.getHashKey();
        if (hashKey != null) {
            WritableNativeArray memberArray = new WritableNativeArray();
            // Each member is looked up by its value's user id string, not by the map key; an empty
            // map resolves an empty array.
            Iterator<Map.Entry<String, SpaceMemberData>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, SpaceMemberData> entry = it.next();
                memberArray.pushMap(convertToInappMember(String.valueOf(entry.getValue().getUserId()), hashKey));
            }
            promise.resolve(memberArray);
        } else {
            promise.reject("404", "Member List Not Found");
        }
    }

    @Override
    public String getName() {
        return "InappMember";
    }

    /**
     * Overloads the module-name getter. From JavaScript this takes a hash id and resolves that
     * member's title, or rejects with "404" when the decoded id has no member.
     */
    @ReactMethod
    public final void getName(String memberHashId, Promise promise) {
        String hashKey = InappInternalService.INSTANCE.getHashKey();
        if (hashKey != null) {
            try {
                String userId = HashIdUtil.INSTANCE.decode(memberHashId, hashKey);
                SpaceMemberData memberData = InappInternalService.INSTANCE.getSpaceMemberMap().get(userId);
                if (memberData != null) {
                    promise.resolve(memberData.getTitle());
                } else {
                    promise.reject("404", "Name Not Found");
                }
            } catch (Exception e) {
                // Any exception thrown while decoding or looking up maps to code "406".
                promise.reject("406", "Member Hash Id Not Acceptable");
            }
        } else {
            promise.reject("404", "Name Not Found");
        }
    }

    @ReactMethod
    public final void getRecordCreator(Promise promise) {
        SpaceMemberData currSpaceMemberData = InappInternalService.INSTANCE.getCreator();
        Long id = currSpaceMemberData != null ? currSpaceMemberData.getUserId() : null;
        String hashKey = InappInternalService.INSTANCE.getHashKey();
        if (id != null && hashKey != null && InappInternalService.INSTANCE.getSpaceMemberMap().get(String.valueOf(id)) != null) {
            promise.resolve(convertToInappMember(String.valueOf(id), hashKey));
        } else {
            promise.reject("404", "Record Creator Not Found");
        }
    }

    @ReactMethod
    public final void mention(int type, ReadableArray memberHashIdList, Promise promise) {
        String hashKey = InappInternalService.INSTANCE.getHashKey();
        List<Integer> mentionList = new ArrayList<>();
        if (hashKey != null) {
            // Processing stops at the first bad entry. A null string, a decode error or a decoded
            // id that is not an int rejects with "406", and no mention is posted.
            for (int i = 0; i < memberHashIdList.size(); i++) {
                try {
                    String memberHashId = memberHashIdList.getString(i);
                    if (memberHashId == null) {
                        throw new NullPointerException();
                    }
                    mentionList.add(Integer.parseInt(HashIdUtil.INSTANCE.decode(memberHashId, hashKey)));
                } catch (Exception e) {
                    promise.reject("406", "Mention Member Hash Id Not Acceptable");
                    return;
                }
            }
            // Posted only after every id has decoded. An empty list still posts a MentionData with
            // no ids and resolves true.
            InappInternalService.INSTANCE.mention(new MentionData(type, mentionList));
            promise.resolve(true);
        } else {
            promise.reject("404", "Hash Key Not Found");
        }
    }

    public InappMemberModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
