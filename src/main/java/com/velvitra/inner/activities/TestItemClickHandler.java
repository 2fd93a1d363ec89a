/*
 * Serves as a two-argument callback bound to the list activity. The generic a casts its arguments
 * and calls openTestItemDetail, which starts the detail activity with the chosen item and the
 * screen bounds of four views from that item's holder.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.components.SpaceInfo;
import com.velvitra.inner.components.SpaceViewHolder2;
import com.velvitra.inner.util.ViewRectCollector;

final class TestItemClickHandler extends g.f.b.j_2 implements g.f.a.c_2 {
    /**
     * This is the list activity that owns the handler; it serves as the intent's context, as the
     * source passed for collecting bounds, and as the launcher of the next screen.
     */
    final TestItemListActivity activity;

    TestItemClickHandler(TestItemListActivity testItemListActivity) {
        super(2);
        this.activity = testItemListActivity;
    }

    // Opens the detail screen, handing over the item's views for the shared-element animation
    public final void openTestItemDetail(SpaceViewHolder2 spaceViewHolder, SpaceInfo spaceInfo) {
        g.f.b.i_2.b(spaceViewHolder, "viewHolder");
        g.f.b.i_2.b(spaceInfo, "testItem");
        Intent intent = new Intent(this.activity, TestItemDetailActivity.class);
        intent.putExtra("testItem", spaceInfo);
        ViewRectCollector viewRectCollector = ViewRectCollector.INSTANCE;
        TestItemListActivity testItemListActivity = this.activity;
        // The views are stored in a fixed order (container, content, image, text), and each one is
        // checked for null before it goes into its slot.
        View[] viewArr = new View[4];
        View containerView = spaceViewHolder.getContainerView();
        if (containerView == null) {
            g.f.b.i_2.a();
        }
        viewArr[0] = containerView;
        RelativeLayout contentLayout = spaceViewHolder.getContentLayout();
        if (contentLayout == null) {
            g.f.b.i_2.a();
        }
        viewArr[1] = contentLayout;
        ImageView imageView = spaceViewHolder.getImageView();
        if (imageView == null) {
            g.f.b.i_2.a();
        }
        viewArr[2] = imageView;
        TextView textView = spaceViewHolder.getTextView();
        if (textView == null) {
            g.f.b.i_2.a();
        }
        viewArr[3] = textView;
        intent.putParcelableArrayListExtra("animShareElements", viewRectCollector.collectViewBounds(testItemListActivity, viewArr));
        Activity activity = this.activity;
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        activity.startActivity(intent);
        // Passing 0 for both animations turns off the platform's default window transition, and
        // the call has to follow startActivity to apply to this launch.
        this.activity.overridePendingTransition(0, 0);
    }

    @Override
    public Object a(Object viewHolder, Object testItem) {
        // The casts throw ClassCastException if the caller passes anything other than a holder and
        // an item.
        openTestItemDetail((SpaceViewHolder2) viewHolder, (SpaceInfo) testItem);
        return g.t.a;
    }
}
