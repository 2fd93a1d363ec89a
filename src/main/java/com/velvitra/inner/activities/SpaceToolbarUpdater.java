/*
 * Refreshes InnerActivity's toolbar menu when a space result arrives. Results for any space other
 * than the one selected in the space store are ignored. Code 0 updates the menu, 404 is ignored,
 * and any other code goes to handleError. Menu item 1 is the post item and item 0 the chat item.
 * With the splash setting on, posting follows the stored space's banned flag. Otherwise it follows
 * the current member and the result's data, and the chat item's badge or icon is then set from the
 * unread note count.
 */
package com.velvitra.inner.activities;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.fragments.InnerListViewModel;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class SpaceToolbarUpdater<T> implements Consumer<FrontResult<SpaceData>> {
    final InnerActivity this$0;

    SpaceToolbarUpdater(InnerActivity innerActivity) {
        this.this$0 = innerActivity;
    }

    @Override
    public final void accept(FrontResult<SpaceData> frontResult) {
        // A result without data is dropped silently, whatever its code.
        if (frontResult.getData() != null) {
            SpaceData data = frontResult.getData();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long spaceId = data.getSpaceId();
            Long currentSpaceId = this.this$0.getSpaceStore().getSpaceId();
            // A null selected space id also drops the result, so answers for a space that is not
            // currently selected never touch the menu.
            if (currentSpaceId != null && spaceId == currentSpaceId.longValue()) {
                if (frontResult.getCode() == 0) {
                    // Before the toolbar's menu is made, onCreateOptionsMenu shows the stored space.
                    if (this.this$0.getMenu() == null) return;
                    // item and drawable are filled by whichever branch falls through and are
                    // applied together at the end; branches that return early skip that final
                    // setIcon.
                    MenuItem item;
                    Drawable drawable;
                    // This branch reads the space from the local database by the selected id
                    // instead of using the result's own data, so a missing row or a null banned
                    // flag throws.
                    if (RuntimeSettings.INSTANCE.isSplashEnabled()) {
                        InnerListViewModel listViewModel = this.this$0.getSpaceStore();
                        Long selectedSpaceId = this.this$0.getSpaceStore().getSpaceId();
                        if (selectedSpaceId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        SpaceData space = listViewModel.getSpaceDataFromDb(selectedSpaceId.longValue());
                        if (space == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Boolean bannedToPost = space.getBannedToPost();
                        if (bannedToPost == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Banned: hide the post item and stop, leaving its icon as it was.
                        if (bannedToPost.booleanValue()) {
                            Menu menu = this.this$0.getMenu();
                            if (menu == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            MenuItem postItem = menu.getItem(1);
                            Intrinsics.checkExpressionValueIsNotNull(postItem, "toolbarMenu!!.getItem(1)");
                            postItem.setVisible(false);
                            return;
                        }
                        Menu menu = this.this$0.getMenu();
                        if (menu == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        MenuItem postItem = menu.getItem(1);
                        Intrinsics.checkExpressionValueIsNotNull(postItem, "toolbarMenu!!.getItem(1)");
                        postItem.setVisible(true);
                        Menu iconMenu = this.this$0.getMenu();
                        if (iconMenu == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        item = iconMenu.getItem(1);
                        Intrinsics.checkExpressionValueIsNotNull(item, "toolbarMenu!!.getItem(1)");
                        // Not banned: the post item is shown and gets the new-card icon at the
                        // end.
                        drawable = this.this$0.getDrawable(R.drawable.ic_new_card_white);
                    } else {
                        InnerListViewModel listViewModel = this.this$0.getSpaceStore();
                        if (listViewModel == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // With no current member the post item is hidden.
                        SpaceMemberData member = listViewModel.getCurrentMemberData();
                        SpaceData spaceData = frontResult.getData();
                        if (spaceData == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (member == null) {
                            Menu menu = this.this$0.getMenu();
                            if (menu == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            MenuItem postItem = menu.getItem(1);
                            Intrinsics.checkExpressionValueIsNotNull(postItem, "toolbarMenu!!.getItem(1)");
                            postItem.setVisible(false);
                        } else {
                            Boolean bannedToPost = spaceData.getBannedToPost();
                            if (bannedToPost == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Posting stays visible unless the space bans posting and the member's
                            // role is 3. For example, a role-3 member in an unbanned space still
                            // sees it, as does any other role in a banned space.
                            if (!bannedToPost.booleanValue() || member.getRole() != 3) {
                                Menu menu = this.this$0.getMenu();
                                if (menu == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                MenuItem postItem = menu.getItem(1);
                                Intrinsics.checkExpressionValueIsNotNull(postItem, "toolbarMenu!!.getItem(1)");
                                postItem.setVisible(true);
                                Menu iconMenu = this.this$0.getMenu();
                                if (iconMenu == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                MenuItem iconItem = iconMenu.getItem(1);
                                Intrinsics.checkExpressionValueIsNotNull(iconItem, "toolbarMenu!!.getItem(1)");
                                iconItem.setIcon(this.this$0.getDrawable(R.drawable.ic_new_card_white));
                            } else {
                                Menu menu = this.this$0.getMenu();
                                if (menu == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                MenuItem postItem = menu.getItem(1);
                                Intrinsics.checkExpressionValueIsNotNull(postItem, "toolbarMenu!!.getItem(1)");
                                postItem.setVisible(false);
                            }
                        }
                        // The chat update runs after either post outcome; a null unread count
                        // throws.
                        Integer unreadNoteCnt = spaceData.getUnreadNoteCnt();
                        if (unreadNoteCnt == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // A positive count hands the number to updateChatBadge and returns, so the
                        // plain chat icon below is not set.
                        if (unreadNoteCnt.intValue() > 0) {
                            InnerActivity innerActivity = this.this$0;
                            Integer unreadNoteCnt2 = spaceData.getUnreadNoteCnt();
                            if (unreadNoteCnt2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            innerActivity.updateChatBadge(unreadNoteCnt2.intValue());
                            return;
                        }
                        // A count of zero or less resets the pending count to 0 and restores the
                        // plain chat icon on item 0.
                        this.this$0.setPendingCount(0);
                        Menu chatMenu = this.this$0.getMenu();
                        if (chatMenu == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        item = chatMenu.getItem(0);
                        Intrinsics.checkExpressionValueIsNotNull(item, "toolbarMenu!!.getItem(0)");
                        drawable = this.this$0.getDrawable(R.drawable.ic_chat);
                    }
                    item.setIcon(drawable);
                } else if (frontResult.getCode() != 404) {
                    InnerUtils.handleError(this.this$0, frontResult.getCode(), null, null);
                }
            }
        }
    }
}
