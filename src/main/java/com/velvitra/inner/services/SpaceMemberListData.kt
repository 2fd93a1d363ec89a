/*
 * Bundles a space's members as both SpaceMember and SpaceMemberData lists; spaceMemberCount is
 * stored on its own, not computed from either list's size.
 */
package com.velvitra.inner.services

import com.velvitra.inner.bean.SpaceMember

data class SpaceMemberListData(
        var spaceId: Long,
        var requestId: String?,
        var spaceMembers: List<SpaceMember>,
        var spaceMembersData: List<SpaceMemberData>,
        var spaceMemberCount:Int
)
