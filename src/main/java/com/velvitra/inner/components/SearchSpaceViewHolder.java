/*
 * Caches the views of one space row in search results, so binding code reads them through the
 * getters instead of searching the view tree each time. Every lookup happens once, in the
 * constructor. Each view that is missing, or is not of the expected widget type, becomes null, so
 * any getter may return null and callers must check.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

public final class SearchSpaceViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout spaceLayout;
    private final ImageView spaceIcon;
    private final TextView titleText;
    private final TextView creatorText;
    private final LinearLayout addTipLayout;
    private final TextView addTipText;
    private final ImageView voiceButton;

    public SearchSpaceViewHolder(View view) {
        super(view);

        View spaceView = view.findViewById(R.id.search_result_space);
        if (!(spaceView instanceof LinearLayout)) {
            spaceView = null;
        }

        this.spaceLayout = (LinearLayout) spaceView;
        // The icon and voice-button ids come from com.aliyun.player.R rather than the app's R
        // class, so these lookups only succeed if views with those ids exist in this row's layout.
        View iconView = view.findViewById(com.aliyun.player.R.id.select_dialog_listview);
        if (!(iconView instanceof ImageView)) {
            iconView = null;
        }

        this.spaceIcon = (ImageView) iconView;
        View titleView = view.findViewById(R.id.search_result_space_title);
        if (!(titleView instanceof TextView)) {
            titleView = null;
        }

        this.titleText = (TextView) titleView;
        View creatorView = view.findViewById(R.id.search_result_space_creator);
        if (!(creatorView instanceof TextView)) {
            creatorView = null;
        }

        this.creatorText = (TextView) creatorView;
        // The add-tip container and its text are cached separately, so the container can be shown
        // or hidden as a whole while the text is set on its own.
        View addTipView = view.findViewById(R.id.search_item_space_add_tip);
        if (!(addTipView instanceof LinearLayout)) {
            addTipView = null;
        }

        this.addTipLayout = (LinearLayout) addTipView;
        View addTipTextView = view.findViewById(R.id.search_item_space_add_tip_text);
        if (!(addTipTextView instanceof TextView)) {
            addTipTextView = null;
        }

        this.addTipText = (TextView) addTipTextView;
        View voiceView = view.findViewById(com.aliyun.player.R.id.search_voice_btn);
        if (!(voiceView instanceof ImageView)) {
            voiceView = null;
        }

        this.voiceButton = (ImageView) voiceView;
    }

    /**
     * Returns the reference found in the constructor; it is null when that lookup failed.
     */
    public final LinearLayout getSpaceLayout() {
        return this.spaceLayout;
    }

    public final LinearLayout getAddTipLayout() {
        return this.addTipLayout;
    }

    public final TextView getAddTipText() {
        return this.addTipText;
    }

    public final ImageView getVoiceButton() {
        return this.voiceButton;
    }

    public final ImageView getSpaceIcon() {
        return this.spaceIcon;
    }

    public final TextView getCreatorText() {
        return this.creatorText;
    }

    public final TextView getTitleText() {
        return this.titleText;
    }
}
