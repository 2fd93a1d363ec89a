/*
 * Builds the settings screen as a programmatic Android view tree and returns its root. Injected
 * callbacks and flags set at construction shape the items. A white root RelativeLayout gets three
 * children in drawing order: a column with a "general" list (language, about, update, feedback)
 * and an "account" list (security, change account), each wrapped in a ShadowView; a shadowed
 * TitleBar drawn over the column's top; and a full-screen update overlay that starts GONE. Overlay
 * parts get resource ids so they can be found with findViewById after the tree is attached.
 * Checked exceptions from package lookup are rethrown unchanged through sneakyThrow.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ListItem;
import com.velvitra.inner.components.ListItemsView;
import com.velvitra.inner.components.ListItemsViewFactory;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Holds the screen's inputs; createView reads them while building and can be called once per
 * AnkoContext to produce a fresh tree.
 */
public final class SettingsScreenUi implements AnkoComponent<AppCompatActivity> {
    /**
     * Compared with 2 in createView to pick the badge argument for the security item; no other
     * value is special-cased here.
     */
    private final int accountType;
    private final Function0<Unit> chooseLanguage;
    private final boolean hasUpdate;
    private final boolean isLatest;
    /**
     * Mutable, starts at 0 and changes only through setSelectedId; createView does not read it.
     */
    private long selectedId;
    private final Function0<Unit> logout;
    private final Function0<Unit> checkUpdate;

    /**
     * The three callbacks must be non-null; the two booleans and accountType are taken as given.
     */
    public SettingsScreenUi(Function0<Unit> chooseLanguage, Function0<Unit> logout, Function0<Unit> checkUpdate, boolean isLatest, boolean hasUpdate, int accountType) {
        // Each check throws before any field is assigned, so a null callback leaves no half-built
        // instance.
        Intrinsics.checkParameterIsNotNull(chooseLanguage, "chooseLanguage");
        Intrinsics.checkParameterIsNotNull(logout, "logout");
        Intrinsics.checkParameterIsNotNull(checkUpdate, "checkUpdate");
        this.chooseLanguage = chooseLanguage;
        this.logout = logout;
        this.checkUpdate = checkUpdate;
        this.isLatest = isLatest;
        this.hasUpdate = hasUpdate;
        this.accountType = accountType;
    }

    public final Function0<Unit> getCheckUpdate() {
        return this.checkUpdate;
    }

    /**
     * Plain setter with no validation; any long, including negatives, is stored.
     */
    public final void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public final Function0<Unit> getChooseLanguage() {
        return this.chooseLanguage;
    }

    public final long getSelectedId() {
        return this.selectedId;
    }

    public final Function0<Unit> getLogout() {
        return this.logout;
    }

    /**
     * Builds every view bottom-up: each child is created from its parent's wrapped context,
     * configured, added with AnkoInternals.addView, and only then given layout params of the
     * parent's type. A params object must match the container it ends up in, so a LinearLayout
     * child gets LinearLayout.LayoutParams, a CardView child FrameLayout.LayoutParams.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // The try spans the whole build so a checked exception from getPackageInfo, or a runtime
        // one from preference parsing, escapes through sneakyThrow with its original type.
        try {
            Intrinsics.checkParameterIsNotNull(ui, "ui");
            AnkoInternals internals = AnkoInternals.INSTANCE;

            Function1<Context, _RelativeLayout> rootFactory = org.jetbrains.anko.xa.t.e();
            View rootView = rootFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(ui), 0));
            // rootView is kept as a View for the final addView and return; root is the same object
            // typed for adding children.
            _RelativeLayout root = (_RelativeLayout) rootView;

            // Column holding the "general" and "account" groups
            Function1<Context, _LinearLayout> contentFactory = org.jetbrains.anko.d_2.d.a();
            // The vertical column that stacks the two titles and two shadowed lists in insertion
            // order.
            _LinearLayout content = contentFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));

            Function1<Context, TextView> generalTitleFactory = org.jetbrains.anko.da.Y_2.i();
            TextView generalTitle = generalTitleFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
            generalTitle.setText(ui.getOwner().getString(R.string.settings_general));
            generalTitle.setTextSize(12.0F);
            Ua.b(generalTitle, InnerUtils.colorFromHex("#FFA5A5A5"));
            internals.addView(content, generalTitle);
            // -2 is LayoutParams.WRAP_CONTENT for both width and height; only the margins are then
            // changed.
            LinearLayout.LayoutParams generalTitleParams = new LinearLayout.LayoutParams(-2, -2);
            // At a density of 2.0, dip(10) yields 20 px and dip(17) yields 34 px.
            generalTitleParams.topMargin = DimensionsKt.dip(content.getContext(), 10);
            generalTitleParams.leftMargin = DimensionsKt.dip(content.getContext(), 17);
            generalTitle.setLayoutParams(generalTitleParams);

            // The shadow wrapper's vertical shadow margins of 20 dip are partly offset by the -10
            // dip top margin the wrapper gets after it is added.
            ShadowView generalShadow = (ShadowView) ShadowViewFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
            generalShadow.setShadowRadius(DimensionsKt.dip(generalShadow.getContext(), 20));
            generalShadow.setShadowColor(InnerUtils.colorFromHex("#10000000"));
            generalShadow.setShadowMarginBottom(DimensionsKt.dip(generalShadow.getContext(), 20));
            generalShadow.setShadowMarginTop(DimensionsKt.dip(generalShadow.getContext(), 20));
            Function1<Context, _LinearLayout> generalOuterFactory = org.jetbrains.anko.d_2.d.a();
            _LinearLayout generalOuter = generalOuterFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(generalShadow), 0));
            Function1<Context, _LinearLayout> generalInnerFactory = org.jetbrains.anko.d_2.d.a();
            _LinearLayout generalInner = generalInnerFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(generalOuter), 0));
            // The list sits three levels deep: shadow, outer column, inner column, list.
            ListItemsView generalList = (ListItemsView) ListItemsViewFactory.FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(generalInner), 0));
            // Has an id so the list can be found by id once attached.
            generalList.setId(R.id.settings_normal);
            // The preference is read on every createView, so a language change shows up the next
            // time the view is built; with no stored value the default "0" selects index 0.
            String langId = PreferenceManager.getDefaultSharedPreferences(ui.getOwner()).getString("pref_language", "0");
            String[] languageTitles = generalList.getResources().getStringArray(R.array.list_pref_language_titles);
            // The stored string is used as an array index: "2" picks languageTitles[2]. A
            // non-numeric value throws NumberFormatException and an index past the array throws
            // ArrayIndexOutOfBoundsException, both rethrown by the catch below.
            String language = languageTitles[Integer.parseInt(langId)];
            ArrayList<ListItem> generalItems = new ArrayList<>();
            String languageTitle = ui.getOwner().getString(R.string.settings_language);
            int languageColor = InnerUtils.colorFromHex("#FF66C2B9");
            ListItem languageItem = new ListItem(languageTitle, null, null, null,
                    null, language, languageColor, null, true, null, 0, null, 3742, null);
            // getPackageInfo declares the checked NameNotFoundException, which is why the build
            // sits in a try that rethrows.
            String versionName = ui.getOwner().getPackageManager().getPackageInfo(ui.getOwner().getPackageName(), 0).versionName;
            String aboutTitle = ui.getOwner().getString(R.string.settings_about);
            int aboutColor = InnerUtils.colorFromHex("#FF66C2B9");
            ListItem aboutItem = new ListItem(aboutTitle, null, null, null,
                    null, versionName, aboutColor, null, true, null, 0, null, 3742, null);
            String updateTitle = ui.getOwner().getString(R.string.settings_update);
            String updateStatus;
            // isLatest alone picks the status text; hasUpdate is read separately below, so the two
            // flags can disagree.
            if (isLatest) {
                updateStatus = ui.getOwner().getString(R.string.settings_latest_version);
            } else {
                updateStatus = ui.getOwner().getString(R.string.settings_new_version);
            }
            int updateColor = InnerUtils.colorFromHex("#CCCCCC");
            // hasUpdate true passes 0, false passes -1, in the same argument slot the account
            // section fills from accountType.
            int updateBadge = hasUpdate ? 0 : -1;
            ListItem updateItem = new ListItem(updateTitle, null, null, null,
                    null, updateStatus, updateColor, null, true, null, updateBadge, null, 2718, null);
            String feedbackTitle = ui.getOwner().getString(R.string.settings_user_feedback);
            int feedbackColor = InnerUtils.colorFromHex("#FF66C2B9");
            ListItem feedbackItem = new ListItem(feedbackTitle, null, null, null,
                    null, "", feedbackColor, null, true, null, 0, null, 3742, null);
            // Insertion order is display order: language, about, update, feedback.
            generalItems.add(languageItem);
            generalItems.add(aboutItem);
            generalItems.add(updateItem);
            generalItems.add(feedbackItem);
            generalList.setListItems(generalItems);
            // The listener receives the AnkoContext twice and this instance, so it has access to
            // the getters for the callbacks and selectedId.
            generalList.setOnItemClickListener(new GeneralItemClickListener(ui, this, ui));
            // Dividers are removed by both a null drawable and zero height.
            generalList.setDivider(null);
            generalList.setDividerHeight(0);
            Ua.a(generalList, Color.parseColor("#FFFFFF"));
            internals.addView(generalInner, generalList);
            internals.addView(generalOuter, generalInner);
            internals.addView(generalShadow, generalOuter);
            internals.addView(content, generalShadow);
            LinearLayout.LayoutParams generalShadowParams = new LinearLayout.LayoutParams(-2, -2);
            // The negative margin pulls the shadow up by 10 dip, e.g. -20 px at density 2.0, into
            // the space left by its 20 dip top shadow margin, tightening the gap under the title.
            generalShadowParams.topMargin = DimensionsKt.dip(content.getContext(), -10);
            generalShadow.setLayoutParams(generalShadowParams);

            Function1<Context, TextView> accountTitleFactory = org.jetbrains.anko.da.Y_2.i();
            TextView accountTitle = accountTitleFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
            accountTitle.setText(ui.getOwner().getString(R.string.settings_account));
            accountTitle.setTextSize(12.0F);
            Ua.b(accountTitle, InnerUtils.colorFromHex("#FFA5A5A5"));
            internals.addView(content, accountTitle);
            LinearLayout.LayoutParams accountTitleParams = new LinearLayout.LayoutParams(-2, -2);
            // Unlike the general title, this one has no top margin; the spacing above it comes
            // from the preceding shadow's 20 dip bottom shadow margin.
            accountTitleParams.leftMargin = DimensionsKt.dip(content.getContext(), 17);
            accountTitle.setLayoutParams(accountTitleParams);

            ShadowView accountShadow = (ShadowView) ShadowViewFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
            accountShadow.setShadowRadius(DimensionsKt.dip(accountShadow.getContext(), 20));
            accountShadow.setShadowColor(InnerUtils.colorFromHex("#10000000"));
            accountShadow.setShadowMarginBottom(DimensionsKt.dip(accountShadow.getContext(), 20));
            accountShadow.setShadowMarginTop(DimensionsKt.dip(accountShadow.getContext(), 20));
            Function1<Context, _LinearLayout> accountOuterFactory = org.jetbrains.anko.d_2.d.a();
            _LinearLayout accountOuter = accountOuterFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(accountShadow), 0));
            Function1<Context, _LinearLayout> accountInnerFactory = org.jetbrains.anko.d_2.d.a();
            _LinearLayout accountInner = accountInnerFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(accountOuter), 0));
            ListItemsView accountList = (ListItemsView) ListItemsViewFactory.FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(accountInner), 0));
            accountList.setId(R.id.settings_account);
            ArrayList<ListItem> accountItems = new ArrayList<>();
            // accountType 2 passes -1; every other value passes 0. This is the reverse sign of the
            // hasUpdate mapping above.
            int securityBadge = accountType == 2 ? -1 : 0;
            String securityTitle = ui.getOwner().getString(R.string.settings_account_security);
            ListItem securityItem = new ListItem(securityTitle, null, null, null,
                    null, null, 0, null, true, null, securityBadge, null, 2814, null);
            String changeAccountTitle = ui.getOwner().getString(R.string.settings_change_account);
            // The only item built with false in the flag slot where all the others pass true.
            ListItem changeAccountItem = new ListItem(changeAccountTitle, null, null, null,
                    null, null, 0, null, false, null, 0, null, 4094, null);
            accountItems.add(securityItem);
            accountItems.add(changeAccountItem);
            accountList.setListItems(accountItems);
            // Same constructor arguments as the general listener, with a class of its own for this
            // list.
            accountList.setOnItemClickListener(new AccountItemClickListener(ui, this, ui));
            accountList.setDivider(null);
            accountList.setDividerHeight(0);
            Ua.a(accountList, Color.parseColor("#FFFFFF"));
            internals.addView(accountInner, accountList);
            internals.addView(accountOuter, accountInner);
            internals.addView(accountShadow, accountOuter);
            internals.addView(content, accountShadow);
            LinearLayout.LayoutParams accountShadowParams = new LinearLayout.LayoutParams(-2, -2);
            accountShadowParams.topMargin = DimensionsKt.dip(content.getContext(), -10);
            accountShadow.setLayoutParams(accountShadowParams);

            // The column is added to root before the title bar, so in the RelativeLayout the title
            // bar draws on top of the column's upper area.
            internals.addView(root, content);
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
            // The 65 dip top margin keeps the lists below the title bar, which is placed at root's
            // top with no offset.
            contentParams.topMargin = DimensionsKt.dip(root.getContext(), 65);
            contentParams.width = Ra.a();
            content.setLayoutParams(contentParams);

            // Title bar wrapped in a shadow
            ShadowView titleShadow = (ShadowView) ShadowViewFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
            TitleBar titleBar = new TitleBar();
            Context titleContext = internals.wrapContextIfNeeded(internals.getContext(titleShadow), 0);
            // The TitleBar builds its own view from a context for the shadow; false means the view
            // is not set as an activity content view, so it is attached manually on the next
            // lines.
            View titleView = titleBar.createView(AnkoContext.Companion.create(titleContext, false));
            String title = ui.getOwner().getString(R.string.settings_title);
            // Set after createView has produced the title bar's views.
            titleBar.setTitle(title);
            internals.addView(titleShadow, titleView);
            titleShadow.setShadowRadius(DimensionsKt.dip(titleShadow.getContext(), 20));
            titleShadow.setShadowMarginBottom(DimensionsKt.dip(titleShadow.getContext(), 20));
            titleShadow.setShadowColor(InnerUtils.colorFromHex("#10000000"));
            // Added after the content column, so the title bar is drawn above the column.
            internals.addView(root, titleShadow);

            // Hidden overlay shown when a new version is available
            Function1<Context, _RelativeLayout> updateLayoutFactory = org.jetbrains.anko.xa.t.e();
            // The overlay is root's last child, so when shown it covers both the column and the
            // title bar.
            RelativeLayout updateLayout = updateLayoutFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
            updateLayout.setId(R.id.settings_update_layout);
            // 8 is View.GONE: the overlay starts hidden and takes no space until its visibility is
            // changed through its id.
            updateLayout.setVisibility(8);
            Ua.a(updateLayout, InnerUtils.colorFromHex("#80000000"));
            // Attaches a SettingsClickAction, built with a null argument, to the overlay itself.
            org.jetbrains.anko.b.a.i_2.a(updateLayout, null, new SettingsClickAction(null), 1, null);
            Function1<Context, _RelativeLayout> dialogFactory = org.jetbrains.anko.xa.t.e();
            // The dialog is a RelativeLayout so the header image and header text can be stacked
            // over the card column by insertion order.
            _RelativeLayout dialog = dialogFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(updateLayout), 0));
            Function1<Context, _LinearLayout> dialogColumnFactory = org.jetbrains.anko.d_2.d.a();
            _LinearLayout dialogColumn = dialogColumnFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(dialog), 0));
            Function1<Context, _CardView> cardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
            _CardView card = cardFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(dialogColumn), 0));
            card.setRadius(DimensionsKt.dip(card.getContext(), 10));
            card.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFFFF"));
            // Elevation 0 turns off the card's own shadow; the card keeps only its 10 dip rounded
            // corners.
            card.setElevation(0.0F);
            Function1<Context, _LinearLayout> cardContentFactory = org.jetbrains.anko.d_2.d.a();
            _LinearLayout cardContent = cardContentFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(card), 0));
            Function1<Context, TextView> versionContentFactory = org.jetbrains.anko.da.Y_2.i();
            TextView versionContent = versionContentFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(cardContent), 0));
            // No text is set here; the view is left empty and carries an id for lookup.
            versionContent.setId(R.id.settings_update_version_content);
            versionContent.setTextSize(14.0F);
            Ua.b(versionContent, InnerUtils.colorFromHex("#333333"));
            // Adds 22 px of extra spacing between lines while keeping the multiplier at 1.0.
            versionContent.setLineSpacing(22.0F, 1.0F);
            internals.addView(cardContent, versionContent);
            LinearLayout.LayoutParams versionContentParams = new LinearLayout.LayoutParams(-2, -2);
            Ra.a(versionContentParams, DimensionsKt.dip(cardContent.getContext(), 28));
            versionContentParams.topMargin = DimensionsKt.dip(cardContent.getContext(), 32);
            // Gravity 17 is Gravity.CENTER, centring the text horizontally within the vertical
            // column.
            versionContentParams.gravity = 17;
            versionContent.setLayoutParams(versionContentParams);

            Function1<Context, _CardView> updateButtonFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
            _CardView updateButton = updateButtonFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(cardContent), 0));
            updateButton.setId(R.id.settings_update_right_now_button);
            updateButton.setCardBackgroundColor(InnerUtils.colorFromHex("#92D4CD"));
            updateButton.setCardElevation(0.0F);
            updateButton.setRadius(DimensionsKt.dip(updateButton.getContext(), 19));
            Function1<Context, _RelativeLayout> buttonLayoutFactory = org.jetbrains.anko.xa.t.e();
            _RelativeLayout buttonLayout = buttonLayoutFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(updateButton), 0));
            Function1<Context, TextView> buttonTextFactory = org.jetbrains.anko.da.Y_2.i();
            TextView buttonText = buttonTextFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(buttonLayout), 0));
            Ua.b(buttonText, InnerUtils.colorFromHex("#FFFFFF"));
            buttonText.setTextSize(14.0F);
            buttonText.setText(ui.getOwner().getString(R.string.version_update));
            internals.addView(buttonLayout, buttonText);
            RelativeLayout.LayoutParams buttonTextParams = new RelativeLayout.LayoutParams(-2, -2);
            // Rules 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL, centring the label inside
            // the button.
            buttonTextParams.addRule(14);
            buttonTextParams.addRule(15);
            buttonText.setLayoutParams(buttonTextParams);
            internals.addView(updateButton, buttonLayout);
            FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(-2, -2);
            buttonLayoutParams.width = Ra.a();
            buttonLayoutParams.height = Ra.a();
            buttonLayout.setLayoutParams(buttonLayoutParams);
            internals.addView(cardContent, updateButton);
            LinearLayout.LayoutParams updateButtonParams = new LinearLayout.LayoutParams(-2, -2);
            // The fixed 38 x 215 dip size with a 19 dip corner radius, half the height, gives
            // fully rounded ends.
            updateButtonParams.height = DimensionsKt.dip(cardContent.getContext(), 38);
            updateButtonParams.width = DimensionsKt.dip(cardContent.getContext(), 215);
            updateButtonParams.gravity = 17;
            Ra.c(updateButtonParams, DimensionsKt.dip(cardContent.getContext(), 16));
            updateButton.setLayoutParams(updateButtonParams);
            internals.addView(card, cardContent);
            FrameLayout.LayoutParams cardContentParams = new FrameLayout.LayoutParams(-2, -2);
            cardContentParams.width = Ra.a();
            cardContentParams.height = Ra.b();
            cardContent.setLayoutParams(cardContentParams);
            internals.addView(dialogColumn, card);
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-2, -2);
            // The card starts 140 dip down the column, while the header image added later spans 0
            // to 162 dip, so the header overlaps the card's top 22 dip.
            cardParams.topMargin = DimensionsKt.dip(dialogColumn.getContext(), 140);
            // The card width comes from a scaled 265 passed through dip, and the same call is
            // repeated for the header image so the two line up.
            float cardWidth = InnerUtils.scaleWidth(ui.getOwner(), 265);
            cardParams.width = DimensionsKt.dip(dialogColumn.getContext(), cardWidth);
            cardParams.height = Ra.b();
            card.setLayoutParams(cardParams);

            Function1<Context, ImageView> closeButtonFactory = org.jetbrains.anko.da.Y_2.f();
            ImageView closeButton = closeButtonFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(dialogColumn), 0));
            Ua.a(closeButton, R.drawable.ic_close);
            // Given an id so the close control can be found by id; nothing here attaches a click
            // action to it.
            closeButton.setId(R.id.settings_not_update_button);
            internals.addView(dialogColumn, closeButton);
            LinearLayout.LayoutParams closeButtonParams = new LinearLayout.LayoutParams(-2, -2);
            // The close button sits 32 dip under the card and is centred by gravity 17.
            closeButtonParams.topMargin = DimensionsKt.dip(dialogColumn.getContext(), 32);
            closeButtonParams.width = DimensionsKt.dip(dialogColumn.getContext(), 31);
            closeButtonParams.height = DimensionsKt.dip(dialogColumn.getContext(), 31);
            closeButtonParams.gravity = 17;
            closeButton.setLayoutParams(closeButtonParams);
            // The card column is the dialog's first child, so the header image and text added
            // after it draw on top.
            internals.addView(dialog, dialogColumn);

            // Header image with the new version number on top of it
            Function1<Context, ImageView> headerImageFactory = org.jetbrains.anko.da.Y_2.f();
            ImageView headerImage = headerImageFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(dialog), 0));
            Ua.a(headerImage, R.drawable.version_update_background);
            // FIT_XY stretches the drawable to exactly 162 dip by the scaled width, ignoring its
            // aspect ratio.
            headerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            internals.addView(dialog, headerImage);
            RelativeLayout.LayoutParams headerImageParams = new RelativeLayout.LayoutParams(-2, -2);
            headerImageParams.height = DimensionsKt.dip(dialog.getContext(), 162);
            float headerWidth = InnerUtils.scaleWidth(ui.getOwner(), 265);
            headerImageParams.width = DimensionsKt.dip(dialog.getContext(), headerWidth);
            headerImage.setLayoutParams(headerImageParams);

            Function1<Context, _LinearLayout> headerColumnFactory = org.jetbrains.anko.d_2.d.a();
            _LinearLayout headerColumn = headerColumnFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(dialog), 0));
            Function1<Context, TextView> newVersionTitleFactory = org.jetbrains.anko.da.Y_2.i();
            TextView newVersionTitle = newVersionTitleFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(headerColumn), 0));
            newVersionTitle.setText(ui.getOwner().getString(R.string.version_new_version_detected));
            newVersionTitle.setTextSize(16.0F);
            Ua.b(newVersionTitle, InnerUtils.colorFromHex("#FFFFFF"));
            internals.addView(headerColumn, newVersionTitle);
            LinearLayout.LayoutParams newVersionTitleParams = new LinearLayout.LayoutParams(-2, -2);
            newVersionTitleParams.gravity = 17;
            newVersionTitleParams.bottomMargin = DimensionsKt.dip(headerColumn.getContext(), 1);
            newVersionTitle.setLayoutParams(newVersionTitleParams);

            Function1<Context, _CardView> versionBadgeFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
            _CardView versionBadge = versionBadgeFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(headerColumn), 0));
            versionBadge.setRadius(DimensionsKt.dip(versionBadge.getContext(), 3));
            versionBadge.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
            versionBadge.setElevation(0.0F);
            Function1<Context, TextView> versionNumberFactory = org.jetbrains.anko.da.Y_2.i();
            TextView versionNumber = versionNumberFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(versionBadge), 0));
            // Left without text; the id lets it be filled by lookup once attached.
            versionNumber.setId(R.id.settings_update_version_number);
            Ua.b(versionNumber, InnerUtils.colorFromHex("#66C2B9"));
            versionNumber.setTextSize(11.0F);
            // The version number uses the app's default typeface, unlike the other texts, which
            // keep the system font.
            versionNumber.setTypeface(AppTypefaces.getDefaultTypeface());
            internals.addView(versionBadge, versionNumber);
            FrameLayout.LayoutParams versionNumberParams = new FrameLayout.LayoutParams(-2, -2);
            // Small paddings-sized margins keep the number 1 dip and 4 dip off the badge edges.
            Ra.c(versionNumberParams, DimensionsKt.dip(versionBadge.getContext(), 1));
            Ra.a(versionNumberParams, DimensionsKt.dip(versionBadge.getContext(), 4));
            versionNumber.setLayoutParams(versionNumberParams);
            internals.addView(headerColumn, versionBadge);
            LinearLayout.LayoutParams versionBadgeParams = new LinearLayout.LayoutParams(-2, -2);
            versionBadgeParams.height = Ra.b();
            versionBadgeParams.width = Ra.b();
            versionBadgeParams.gravity = 17;
            versionBadge.setLayoutParams(versionBadgeParams);
            internals.addView(dialog, headerColumn);
            RelativeLayout.LayoutParams headerColumnParams = new RelativeLayout.LayoutParams(-2, -2);
            // A 105 dip offset puts the title and badge inside the 162 dip header image, above the
            // point where the card starts at 140.
            headerColumnParams.topMargin = DimensionsKt.dip(dialog.getContext(), 105);
            headerColumnParams.addRule(14);
            headerColumn.setLayoutParams(headerColumnParams);

            internals.addView(updateLayout, dialog);
            RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(-2, -2);
            // Centres the whole dialog in the full-size overlay both ways.
            dialogParams.addRule(14);
            dialogParams.addRule(15);
            dialog.setLayoutParams(dialogParams);
            // Added last, so the overlay stacks above every other child of root.
            internals.addView(root, updateLayout);
            RelativeLayout.LayoutParams updateLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            updateLayoutParams.width = Ra.a();
            updateLayoutParams.height = Ra.a();
            updateLayout.setLayoutParams(updateLayoutParams);
            Ua.a(root, Color.parseColor("#FFFFFF"));
            // Attaches the finished root to the AnkoContext before returning it.
            internals.addView(ui, rootView);
            return (RelativeLayout) rootView;
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw statement is never reached; it only
            // satisfies the compiler that the catch exits.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked and performs no runtime check, so the
        // original Throwable is thrown as-is, checked or not.
        throw (T) thrown;
    }
}
