/*
 * Builds, in code rather than XML, a push-settings screen with four on/off switches for the owning
 * activity. createView nests the views from the outside in: a RelativeLayout root, a content
 * column pushed 55 dp down, a shadowed card, and inside the card four rows separated by thin
 * dividers. Each row pairs a bold label and a smaller tip text with a Switch whose starting state
 * comes from one of the four constructor flags. A shadowed title bar is added to the root last,
 * after the content. Each nested view gets its layout params right after it is made, using the
 * params class of its direct parent.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.a.a_2;

/**
 * Anko component whose createView returns the finished settings view. It keeps no view references,
 * so the switches' later state has to be read from the returned view tree by id.
 */
public final class ProfileSettingsLayout implements AnkoComponent<AppCompatActivity> {
    /**
     * Starting states for the four switches. They are final and only read in createView, so
     * toggling a switch on screen never changes them.
     */
    private final boolean messageEnabled;
    private final boolean innerEnabled;
    private final boolean commentEnabled;
    private final boolean noteBoardEnabled;

    /**
     * The arguments come in a different order from the rows on screen: message is first here but
     * its row is last, and inner is second here but its row is first. Callers must pass by
     * position, not by screen order.
     */
    public ProfileSettingsLayout(boolean messageEnabled, boolean innerEnabled, boolean commentEnabled, boolean noteBoardEnabled) {
        this.messageEnabled = messageEnabled;
        this.innerEnabled = innerEnabled;
        this.commentEnabled = commentEnabled;
        this.noteBoardEnabled = noteBoardEnabled;
    }

    /**
     * Each call builds a new, independent view tree from the fields and the owner activity's
     * string resources. The braces only scope locals such as textView, row and layoutParams, so
     * each row block can reuse the same names without clashing.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // This root is later cast to a RelativeLayout, so its direct children must be given
        // RelativeLayout.LayoutParams.
        View rootView = org.jetbrains.anko.xa.t.e().invoke(a_2.a.a(a_2.a.a(ui), 0));
        _RelativeLayout rootLayout = (_RelativeLayout) rootView;

        //Layout setting view
        View contentView = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(rootLayout), 0));
        // Vertical stack that holds the card. It is added to the root before the title bar, so the
        // title bar comes after it in the child order.
        _LinearLayout contentLayout = (_LinearLayout) contentView;
        {
            // Extra LinearLayout between the content column and the shadow. Because of it, the
            // shadow's params below must be LinearLayout.LayoutParams.
            View cardWrapperView = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(contentLayout), 0));
            _LinearLayout cardWrapper = (_LinearLayout) cardWrapperView;
            {
                // The factory result is cast to ShadowView, so whatever ShadowViewFactory returns
                // must be that type or this cast throws.
                View cardShadowView = (View) ShadowViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(cardWrapper), 0));
                ShadowView cardShadow = (ShadowView) cardShadowView;
                // dip scales a dp value by screen density and returns whole pixels. For example,
                // 10 dp is 20 px at density 2. The shadow setters take pixels, which is why every
                // size is converted first.
                cardShadow.setShadowRadius(DimensionsKt.dip(cardShadow.getContext(), 10));
                cardShadow.setShadowColor(InnerUtils.parseColor("#10000000"));
                cardShadow.setShadowMarginBottom(DimensionsKt.dip(cardShadow.getContext(), 10));
                cardShadow.setShadowMarginTop(DimensionsKt.dip(cardShadow.getContext(), 10));
                {
                    // Children are added to this card in drawing order: inner row, divider,
                    // comment row, divider, note-board row, divider, message row.
                    View cardView = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(cardShadow), 0));
                    _LinearLayout cardItem = (_LinearLayout) cardView;

                    //INNER space display switch
                    {
                        // Every row is built the same way: a text column that takes the free
                        // width, then a fixed-size switch at the end. Changing the look of one row
                        // means changing all four blocks.
                        View rowView = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(cardItem), 0));
                        _LinearLayout row = (_LinearLayout) rowView;
                        {
                            // Column holding the label and, under it, the grey tip.
                            View textsView = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(row), 0));
                            _LinearLayout texts = (_LinearLayout) textsView;
                            {
                                // TextView.setTextSize(float) is in sp, so this label scales with
                                // the user's font setting. The same holds for the 12 sp tip below.
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.space_profile_setting_inner));
                                textView.setTextSize(16.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#FF555555"));
                                a_2.a.a(texts, textView);
                            }
                            {
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.space_profile_setting_inner_tips));
                                textView.setTextSize(12.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#CCCCCC"));
                                a_2.a.a(texts, textView);
                                // The params are set after the tip is added. The 8 dp top margin
                                // separates the tip from the label above it within the same
                                // column.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                                layoutParams.topMargin = DimensionsKt.dip(texts.getContext(), 8);
                                textView.setLayoutParams(layoutParams);
                            }
                            a_2.a.a(row, textsView);
                            // -2 is WRAP_CONTENT for both sides. The width is then overwritten on
                            // the next lines, so only the height stays wrapped.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            // 17 is Android's Gravity.CENTER, which centres the text column within
                            // the row's cross-axis.
                            layoutParams.gravity = 17;
                            layoutParams.width = org.jetbrains.anko.Ra.a();
                            layoutParams.leftMargin = DimensionsKt.dip(row.getContext(), 18);
                            org.jetbrains.anko.Ra.c(layoutParams, DimensionsKt.dip(row.getContext(), 16));
                            // Weight 1 lets the text column take whatever space along the row the
                            // switch does not use, so long tips wrap instead of pushing the switch
                            // out.
                            layoutParams.weight = 1.0f;
                            textsView.setLayoutParams(layoutParams);
                        }
                        {
                            // The id set next is what lets code holding the returned view find
                            // this switch and read its state.
                            Switch aSwitch = org.jetbrains.anko.da.Y_2.h().invoke(a_2.a.a(a_2.a.a(row), 0));
                            aSwitch.setId(R.id.space_profile_setting_inner_switch);
                            // setSwitchMinWidth takes pixels, hence the dip conversion. At density
                            // 3, 53 dp gives 159 px.
                            aSwitch.setSwitchMinWidth(DimensionsKt.dip(aSwitch.getContext(), 53));
                            // Only the initial checked state is set here. No change listener is
                            // attached in this method.
                            aSwitch.setChecked(this.innerEnabled);
                            a_2.a.a(row, aSwitch);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 17;
                            layoutParams.rightMargin = DimensionsKt.dip(row.getContext(), 10);
                            aSwitch.setLayoutParams(layoutParams);
                        }
                        // Row params are LinearLayout.LayoutParams because the row's parent,
                        // cardItem, is a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.width = org.jetbrains.anko.Ra.a();
                        row.setLayoutParams(layoutParams);
                        a_2.a.a(cardItem, rowView);
                    }
                    {
                        // Divider between rows, drawn as a plain view with a background colour.
                        // Its height is 0.5 dp converted to pixels: at density 2 that is 1 px, and
                        // at density 3 the 1.5 px result is cut to 1 px.
                        View divider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(cardItem), 0));
                        org.jetbrains.anko.Ua.a(divider, InnerUtils.parseColor("#E3E4E6"));
                        a_2.a.a(cardItem, divider);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.width = org.jetbrains.anko.Ra.a();
                        layoutParams.height = DimensionsKt.dip(cardItem.getContext(), 0.5f);
                        divider.setLayoutParams(layoutParams);
                    }

                    //comment switch
                    {
                        // Comment row. Its structure is the same as the inner row, and only the
                        // strings, the id and the flag differ.
                        View rowView = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(cardItem), 0));
                        _LinearLayout row = (_LinearLayout) rowView;
                        {
                            View textsView = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(row), 0));
                            _LinearLayout texts = (_LinearLayout) textsView;
                            {
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.space_profile_setting_comment));
                                textView.setTextSize(16.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#FF555555"));
                                a_2.a.a(texts, textView);
                            }
                            {
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.space_profile_setting_comment_tips));
                                textView.setTextSize(12.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#CCCCCC"));
                                a_2.a.a(texts, textView);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                                layoutParams.topMargin = DimensionsKt.dip(texts.getContext(), 8);
                                textView.setLayoutParams(layoutParams);
                            }
                            a_2.a.a(row, textsView);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 17;
                            layoutParams.width = org.jetbrains.anko.Ra.a();
                            layoutParams.leftMargin = DimensionsKt.dip(row.getContext(), 18);
                            org.jetbrains.anko.Ra.c(layoutParams, DimensionsKt.dip(row.getContext(), 16));
                            layoutParams.weight = 1.0f;
                            textsView.setLayoutParams(layoutParams);
                        }
                        {
                            Switch aSwitch = org.jetbrains.anko.da.Y_2.h().invoke(a_2.a.a(a_2.a.a(row), 0));
                            aSwitch.setId(com.horcrux.svg.R.id.title);
                            aSwitch.setSwitchMinWidth(DimensionsKt.dip(aSwitch.getContext(), 53));
                            // Reflects commentEnabled, which is the constructor's third argument.
                            aSwitch.setChecked(this.commentEnabled);
                            a_2.a.a(row, aSwitch);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 17;
                            layoutParams.rightMargin = DimensionsKt.dip(row.getContext(), 10);
                            aSwitch.setLayoutParams(layoutParams);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.width = org.jetbrains.anko.Ra.a();
                        row.setLayoutParams(layoutParams);
                        a_2.a.a(cardItem, rowView);
                    }
                    {
                        // Second divider, placed between the comment row and the note-board row.
                        View divider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(cardItem), 0));
                        org.jetbrains.anko.Ua.a(divider, InnerUtils.parseColor("#E3E4E6"));
                        a_2.a.a(cardItem, divider);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.width = org.jetbrains.anko.Ra.a();
                        layoutParams.height = DimensionsKt.dip(cardItem.getContext(), 0.5f);
                        divider.setLayoutParams(layoutParams);
                    }

                    //layout notes board switch
                    {
                        // Note-board row, built the same way as the rows above.
                        View rowView = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(cardItem), 0));
                        _LinearLayout row = (_LinearLayout) rowView;
                        {
                            View textsView = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(row), 0));
                            _LinearLayout texts = (_LinearLayout) textsView;
                            {
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.space_profile_setting_note_board));
                                textView.setTextSize(16.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#FF555555"));
                                a_2.a.a(texts, textView);
                            }
                            {
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.space_profile_setting_note_board_tips));
                                textView.setTextSize(12.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#CCCCCC"));
                                a_2.a.a(texts, textView);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                                layoutParams.topMargin = DimensionsKt.dip(texts.getContext(), 8);
                                textView.setLayoutParams(layoutParams);
                            }
                            a_2.a.a(row, textsView);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 17;
                            layoutParams.width = org.jetbrains.anko.Ra.a();
                            layoutParams.leftMargin = DimensionsKt.dip(row.getContext(), 18);
                            org.jetbrains.anko.Ra.c(layoutParams, DimensionsKt.dip(row.getContext(), 16));
                            layoutParams.weight = 1.0f;
                            textsView.setLayoutParams(layoutParams);
                        }
                        {
                            Switch aSwitch = org.jetbrains.anko.da.Y_2.h().invoke(a_2.a.a(a_2.a.a(row), 0));
                            aSwitch.setId(R.id.space_profile_setting_note_board_switch);
                            aSwitch.setSwitchMinWidth(DimensionsKt.dip(aSwitch.getContext(), 53));
                            // Reflects noteBoardEnabled, which is the constructor's fourth
                            // argument.
                            aSwitch.setChecked(this.noteBoardEnabled);
                            a_2.a.a(row, aSwitch);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 17;
                            layoutParams.rightMargin = DimensionsKt.dip(row.getContext(), 10);
                            aSwitch.setLayoutParams(layoutParams);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.width = org.jetbrains.anko.Ra.a();
                        row.setLayoutParams(layoutParams);
                        a_2.a.a(cardItem, rowView);
                    }
                    {
                        // Third and final divider. The message row below is the last child of the
                        // card, so no divider follows it.
                        View divider = org.jetbrains.anko.da.Y_2.j().invoke(a_2.a.a(a_2.a.a(cardItem), 0));
                        org.jetbrains.anko.Ua.a(divider, InnerUtils.parseColor("#E3E4E6"));
                        a_2.a.a(cardItem, divider);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.width = org.jetbrains.anko.Ra.a();
                        layoutParams.height = DimensionsKt.dip(cardItem.getContext(), 0.5f);
                        divider.setLayoutParams(layoutParams);
                    }

                    //message no-disturb switch
                    {
                        // Message no-disturb row. Its labels come from the inner_detail strings
                        // rather than the space_profile_setting ones.
                        View rowView = org.jetbrains.anko.xa.t.d().invoke(a_2.a.a(a_2.a.a(cardItem), 0));
                        _LinearLayout row = (_LinearLayout) rowView;
                        {
                            View textsView = org.jetbrains.anko.d_2.d.a().invoke(a_2.a.a(a_2.a.a(row), 0));
                            _LinearLayout texts = (_LinearLayout) textsView;
                            {
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.inner_detail_message_no_disturb));
                                textView.setTextSize(16.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#FF555555"));
                                a_2.a.a(texts, textView);
                            }
                            {
                                TextView textView = org.jetbrains.anko.da.Y_2.i().invoke(a_2.a.a(a_2.a.a(texts), 0));
                                textView.setText(ui.getOwner().getString(R.string.inner_detail_message_no_disturb_tips));
                                textView.setTextSize(12.0f);
                                org.jetbrains.anko.Ua.b(textView, InnerUtils.parseColor("#CCCCCC"));
                                a_2.a.a(texts, textView);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                                layoutParams.topMargin = DimensionsKt.dip(texts.getContext(), 8);
                                textView.setLayoutParams(layoutParams);
                            }
                            a_2.a.a(row, textsView);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 17;
                            layoutParams.width = org.jetbrains.anko.Ra.a();
                            layoutParams.leftMargin = DimensionsKt.dip(row.getContext(), 18);
                            org.jetbrains.anko.Ra.c(layoutParams, DimensionsKt.dip(row.getContext(), 16));
                            layoutParams.weight = 1.0f;
                            textsView.setLayoutParams(layoutParams);
                        }
                        {
                            Switch aSwitch = org.jetbrains.anko.da.Y_2.h().invoke(a_2.a.a(a_2.a.a(row), 0));
                            aSwitch.setId(R.id.space_profile_message_switch);
                            aSwitch.setSwitchMinWidth(DimensionsKt.dip(aSwitch.getContext(), 53));
                            // Reflects messageEnabled, which is the constructor's first argument
                            // even though this row is shown last.
                            aSwitch.setChecked(this.messageEnabled);
                            a_2.a.a(row, aSwitch);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 17;
                            layoutParams.rightMargin = DimensionsKt.dip(row.getContext(), 10);
                            aSwitch.setLayoutParams(layoutParams);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.width = org.jetbrains.anko.Ra.a();
                        row.setLayoutParams(layoutParams);
                        a_2.a.a(cardItem, rowView);
                    }
                    // Card params, applied once all rows and dividers are in place.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams.width = org.jetbrains.anko.Ra.a();
                    cardItem.setLayoutParams(layoutParams);
                    // This call receives cardView, the uncast reference to the same object as
                    // cardItem.
                    a_2.a.a(cardShadow, cardView);
                }
                a_2.a.a(cardWrapper, cardShadowView);
                // These params go on the shadow, whose parent is the LinearLayout cardWrapper. The
                // 6 dp top margin adds to the shadow's own 10 dp top shadow margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.width = org.jetbrains.anko.Ra.a();
                layoutParams.topMargin = DimensionsKt.dip(cardWrapper.getContext(), 6);
                cardShadow.setLayoutParams(layoutParams);
            }
            a_2.a.a(contentLayout, cardWrapperView);
        }
        // Content goes into the root before the title bar. In a RelativeLayout, later children
        // draw over earlier ones, so the title bar's shadow can overlap the card's top edge.
        a_2.a.a(rootLayout, contentView);
        // This must be RelativeLayout.LayoutParams because the parent is the RelativeLayout root.
        // Passing LinearLayout params here would not match the parent's type.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Shifts the settings card down by 55 dp so it starts below the title bar area at the top
        // of the root.
        layoutParams.topMargin = DimensionsKt.dip(rootLayout.getContext(), 55);
        contentView.setLayoutParams(layoutParams);

        //Layout title bar view
        {
            // Title block. It is built after the content so that it is the last child of the root
            // and draws on top.
            View titleShadowView = (View) ShadowViewFactory.INSTANCE.invoke(a_2.a.a(a_2.a.a(rootLayout), 0));
            ShadowView shadowView = (ShadowView) titleShadowView;
            // TitleBar is itself a component. Its view is built separately and then placed inside
            // the shadow view.
            TitleBar titleBar = new TitleBar();
            Context ctx = a_2.a.a(a_2.a.a(shadowView), 0);
            // The false argument to AnkoContext.create keeps the title bar from becoming the
            // activity's content view, so it can be nested here instead.
            View titleBarView = titleBar.createView(AnkoContext.Companion.create(ctx, false));
            // The title text comes from the owner activity's resources, like every string on this
            // screen.
            String string = ui.getOwner().getString(R.string.space_profile_push_setting);
            titleBar.setTitle(string);
            a_2.a.a(shadowView, titleBarView);
            // The title shadow is twice the card's 10 dp radius and has only a bottom margin, so
            // the shadow falls below the bar onto the content.
            shadowView.setShadowRadius(DimensionsKt.dip(shadowView.getContext(), 20));
            shadowView.setShadowMarginBottom(DimensionsKt.dip(shadowView.getContext(), 20));
            shadowView.setShadowColor(InnerUtils.parseColor("#10000000"));
            // Added last, so the title bar is drawn over the content column.
            a_2.a.a(rootLayout, titleShadowView);
        }
        // Hands the finished root to the AnkoContext passed into createView.
        a_2.a.a(ui, rootView);

        // The same root built at the start, now holding the content column and the title bar.
        return rootView;
    }
}
