/*
 * Maps a WebResult listing a space's members into a LogicResult carrying the parsed list. On code
 * 0 it also rewrites the locally stored SpaceMemberDao rows for that space. Each member's image
 * URI is updated before it is stored, and result data is set only after all three database calls
 * return.
 */
package com.velvitra.inner.api2;

import com.google.gson.JsonElement;
import com.velvitra.inner.bean.SpaceMember;
import com.velvitra.inner.bean.SpaceMemberKt;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.database.SpaceMemberDao;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class SpaceMemberListMapper<T, R> implements Function<WebResult, LogicResult<List<SpaceMember>>> {
    final LogicResult<List<SpaceMember>> result;
    /**
     * The space whose stored member rows are replaced on success.
     */
    final long spaceId;

    public SpaceMemberListMapper(LogicResult<List<SpaceMember>> result, long spaceId) {
        this.result = result;
        this.spaceId = spaceId;
    }

    @Override
    public final LogicResult<List<SpaceMember>> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            List<SpaceMember> spaceMembers = new ArrayList<>();
            for (JsonElement spaceMemberJson : it.getData().getAsJsonArray()) {
                SpaceMember spaceMember = SpaceMemberKt.parseSpaceMember(spaceMemberJson);
                SpaceMemberKt.updateSpaceMemberImgUri(spaceMember);
                spaceMembers.add(spaceMember);
            }
            // Marking the space's rows before saveAll and deleting marked rows after it brackets
            // the save, so the delete acts on whatever state saveAll leaves behind. Moving the
            // delete before the save would drop rows before the new list lands.
            SpaceMemberDao.instance.markDeletedBySpaceId(spaceId);
            SpaceMemberDao.instance.saveAll(spaceMembers);
            SpaceMemberDao.instance.deleteDeletedBySpaceId(spaceId);
            result.setData(spaceMembers);
        }
        return result;
    }
}
