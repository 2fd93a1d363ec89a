/*
 * RecyclerView adapter for picking one space from spaces. Each bound row shows a cover and title.
 * The row at selectedIndex shows the check view and the ic_choose icon; other rows hide the check
 * and show ic_no_choose. Rows whose status is -1 are dimmed and get EmptyChooseAction as their
 * click action, and the rest get SelectSpaceAction for their position. selectPositionAt exposes
 * selectPosition, which records the index, reports the space id through onChooseSpace and rebinds
 * every row.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.List;

public final class SpaceChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final g.f.a.b_2<Long, g.t> onChooseSpace;
    /**
     * -1 means nothing is selected, so no row shows the check until a pick is made.
     */
    private int selectedIndex;
    /**
     * getSpaces returns this same list, so changes made through it are read on the next bind.
     */
    private List<SpaceData> spaces = new ArrayList<>();

    public SpaceChooseAdapter(g.f.a.b_2<? super Long, g.t> chooseSpaceId) {
        g.f.b.i_2.b(chooseSpaceId, "chooseSpaceId");
        this.onChooseSpace = (g.f.a.b_2<Long, g.t>) chooseSpaceId;
        this.selectedIndex = -1;
    }

    public final List<SpaceData> getSpaces() {
        return this.spaces;
    }

    /**
     * i must be a valid index into spaces. notifyDataSetChanged rebinds all rows, so moving from
     * index 2 to 0 clears the check on row 2 and sets it on row 0.
     */
    private final void selectPosition(int i) {
        this.selectedIndex = i;
        this.onChooseSpace.a(Long.valueOf(this.spaces.get(i).getSpaceId()));
        notifyDataSetChanged();
    }

    public static final void selectPositionAt(SpaceChooseAdapter adapter, int i) {
        adapter.selectPosition(i);
    }

    @Override
    public int getItemCount() {
        return this.spaces.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        g.f.b.i_2.b(holder, "holder");
        // onCreateViewHolder only creates SpaceViewHolder, so this cast holds.
        SpaceViewHolder spaceViewHolder = (SpaceViewHolder) holder;
        SpaceData spaceData = this.spaces.get(i);
        ImageView coverView = spaceViewHolder.getCoverView();
        if (coverView != null) {
            InnerUtils.loadNormalImage(coverView, spaceData.getCover());
        }
        TextView titleView = spaceViewHolder.getTitleView();
        if (titleView != null) {
            titleView.setText(spaceData.getTitle());
        }
        ImageView iconView;
        // Both branches set the visibility (0 is VISIBLE, 8 is GONE) and the icon, because a
        // recycled holder keeps whatever state it showed last.
        if (this.selectedIndex == i) {
            View checkView = spaceViewHolder.getCheckView();
            if (checkView != null) {
                checkView.setVisibility(0);
            }
            iconView = spaceViewHolder.getIconView();
            if (iconView != null) {
                org.jetbrains.anko.Ua.a(iconView, R.drawable.ic_choose);
            }
        } else {
            View checkView2 = spaceViewHolder.getCheckView();
            if (checkView2 != null) {
                checkView2.setVisibility(8);
            }
            iconView = spaceViewHolder.getIconView();
            if (iconView != null) {
                org.jetbrains.anko.Ua.a(iconView, R.drawable.ic_no_choose);
            }
        }
        // Spaces with status -1 are dimmed and ignore clicks
        if (spaceData.getStatus() == -1) {
            ImageView coverView2 = spaceViewHolder.getCoverView();
            if (coverView2 != null) {
                // The filter colour is black with alpha 0x4D, which is 77 of 255, combined with a
                // cover alpha of 0.3.
                coverView2.setColorFilter(InnerUtils.parseColor("#4D000000"));
            }
            ImageView coverView3 = spaceViewHolder.getCoverView();
            if (coverView3 != null) {
                coverView3.setAlpha(0.3f);
            }
            View view = spaceViewHolder.itemView;
            g.f.b.i_2.a(view, "currHolder.itemView");
            InnerUtils.onNoDoubleClick(view, null, new EmptyChooseAction(null));
        } else {
            // Alpha and the colour filter are reset here because a recycled holder may last have
            // shown a disabled space.
            ImageView coverView4 = spaceViewHolder.getCoverView();
            if (coverView4 != null) {
                coverView4.setAlpha(1.0f);
            }
            ImageView coverView5 = spaceViewHolder.getCoverView();
            if (coverView5 != null) {
                coverView5.clearColorFilter();
            }
            View view2 = spaceViewHolder.itemView;
            g.f.b.i_2.a(view2, "currHolder.itemView");
            InnerUtils.onNoDoubleClick(view2, null, new SelectSpaceAction(this, i, null));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g.f.b.i_2.b(viewGroup, "parent");
        SpaceItemLayoutFactory spaceItemLayoutFactory = new SpaceItemLayoutFactory();
        org.jetbrains.anko.Ia.a_2 ankoCompanion = org.jetbrains.anko.Ia.b;
        Context context = viewGroup.getContext();
        g.f.b.i_2.a(context, "parent.context");
        View createLayout = spaceItemLayoutFactory.createLayout(org.jetbrains.anko.Ia.a_2.a(ankoCompanion, context, viewGroup, false, 4, null));
        return new SpaceViewHolder(createLayout);
    }
}
