/*
 * Converts SpaceCertInfo to and from other forms. dataTransform copies each field into a
 * SpaceCertInfoData. parseSpaceCertInfo builds a new instance from a Gson JSON object, setting
 * only the keys that InnerUtils.hasElement accepts. Any key that is not accepted keeps the
 * constructor default.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.SpaceCertInfoData;
import com.velvitra.inner.util.InnerUtils;

public final class SpaceCertInfoKt {

    public static final SpaceCertInfoData dataTransform(SpaceCertInfo $this$dataTransform) {
        // Arguments are passed as id, spaceId, type, description, createAt, updateAt, expireAt. id
        // and spaceId are both long, so swapping them would still compile but would store wrong
        // values.
        return new SpaceCertInfoData(
            $this$dataTransform.getId(),
            $this$dataTransform.getSpaceId(),
            $this$dataTransform.getType(),
            $this$dataTransform.getDescription(),
            $this$dataTransform.getCreateAt(),
            $this$dataTransform.getUpdateAt(),
            $this$dataTransform.getExpireAt()
        );
    }

    public static final SpaceCertInfo parseSpaceCertInfo(JsonElement data) {
        // Gson throws if data is not a JSON object, so a JSON array or primitive never reaches the
        // field checks.
        JsonObject spaceCertInfoData = data.getAsJsonObject();

        // Starting from a fresh instance gives absent keys these values: 0 for id, spaceId and
        // type, "" for description, and construction time for each date. For example, {"id":5}
        // yields id 5, spaceId 0 and type 0.
        SpaceCertInfo item = new SpaceCertInfo();
        if (InnerUtils.hasElement(spaceCertInfoData, "id")) {
            JsonElement element = spaceCertInfoData.get("id");
            // A value that Gson cannot read as a number throws here, and the whole parse ends
            // without returning a partial item.
            item.setId(element.getAsLong());
        }

        if (InnerUtils.hasElement(spaceCertInfoData, "spaceId")) {
            JsonElement element = spaceCertInfoData.get("spaceId");
            item.setSpaceId(element.getAsLong());
        }

        if (InnerUtils.hasElement(spaceCertInfoData, "type")) {
            JsonElement element = spaceCertInfoData.get("type");
            item.setType(element.getAsInt());
        }

        if (InnerUtils.hasElement(spaceCertInfoData, "description")) {
            JsonElement element = spaceCertInfoData.get("description");
            String value = element.getAsString();
            item.setDescription(value);
        }

        if (InnerUtils.hasElement(spaceCertInfoData, "createAt")) {
            // Dates arrive as strings and are converted by InnerUtils.parseDate. The value it
            // returns is passed straight to the setter.
            JsonElement element = spaceCertInfoData.get("createAt");
            String value = element.getAsString();
            item.setCreateAt(InnerUtils.parseDate(value));
        }

        if (InnerUtils.hasElement(spaceCertInfoData, "updateAt")) {
            JsonElement element = spaceCertInfoData.get("updateAt");
            String value = element.getAsString();
            item.setUpdateAt(InnerUtils.parseDate(value));
        }

        if (InnerUtils.hasElement(spaceCertInfoData, "expireAt")) {
            JsonElement element = spaceCertInfoData.get("expireAt");
            String value = element.getAsString();
            item.setExpireAt(InnerUtils.parseDate(value));
        }

        return item;
    }
}
