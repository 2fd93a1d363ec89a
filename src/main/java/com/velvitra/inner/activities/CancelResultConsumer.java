/*
 * Handles a cancel-detail response for the account security screen: on code 0 it clears the badge
 * on the first entry of the screen's item list and refreshes the list; any other code is ignored.
 */
package com.velvitra.inner.activities;

import android.view.View;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.components.ListItem;
import com.velvitra.inner.components.ListItemsView;
import com.velvitra.inner.services.CancelDetail;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CancelResultConsumer<T> implements Consumer<FrontResult<CancelDetail>> {
    final AccountSecurityActivity activity;

    CancelResultConsumer(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<CancelDetail> result) {
        if (result.getCode() == 0) {
            List<ListItem> listItems = null;
            View view = this.activity.findViewById(R.id.account_security_list);
            ListItemsView listItemsView = (ListItemsView) (view instanceof ListItemsView ? view : null);
            if (listItemsView != null) {
                listItems = listItemsView.getListItems();
            }
            // Relies on the list view being found and holding at least one entry; only the first
            // entry's badge is cleared.
            listItems.get(0).setBadge(0);
            // The view is looked up again for the refresh; the badge change shows on screen only
            // after refreshAdapter runs.
            view = this.activity.findViewById(R.id.account_security_list);
            listItemsView = (ListItemsView) (view instanceof ListItemsView ? view : null);
            if (listItemsView != null) {
                listItemsView.refreshAdapter();
            }
        }
    }
}
