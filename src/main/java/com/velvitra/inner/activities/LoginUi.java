/*
 * Builds the whole login screen in code for an AppCompatActivity and returns a RelativeLayout root
 * with three children: a background image container, a scroll view and a bottom row of agreement
 * links. The scroll view holds one column with a close button, a logo, a slogan and a form area.
 * In the form area, a phone field, an SMS code field with a request button, a tips line and a
 * login button stack under a hidden popup for login records. Each view is built the same way: a
 * factory call is given a value derived from its parent, the view is configured, it is handed with
 * its parent to internals.a, and only then does it get its layout params. The two input fields and
 * the two agreement links each get a handler object that holds this LoginUi, which lets those
 * objects reach the focus callback and the clear button. getClearLayout returns null until
 * createView has run.
 */
package com.velvitra.inner.activities;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.StatusBarHelper;
import com.velvitra.xiner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.a.a_2;

/**
 * createView builds the view tree for the owner activity. Each instance also keeps the focus
 * callback given at construction and, once createView has run, the phone row's clear button.
 */
public final class LoginUi implements AnkoComponent<AppCompatActivity> {
    /**
     * Supplied by the creator and never called in createView. It is exposed only through
     * getChangeFocus, so any object holding this LoginUi can invoke it with an Integer.
     */
    private final Function1<Integer, Unit> changeFocus;
    /**
     * Assigned once per createView call to the phone row's clear button. It stays null before the
     * first call, and a later call replaces it with the button from the new tree.
     */
    private LinearLayout clearLayout;

    @SuppressWarnings("unchecked")
    public LoginUi(Function1<? super Integer, Unit> changeFocus) {
        // The cast narrows "? super Integer" to Integer. A function that accepts any supertype of
        // Integer also accepts an Integer, and with erased generics nothing is checked at run time
        // here.
        this.changeFocus = (Function1<Integer, Unit>) changeFocus;
    }

    /**
     * A container's layout params are always assigned after all of its children have been
     * configured and handed over. That is why each container's params appear below its contents,
     * and why the root's params are set only at the very end.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // This one a_2.a value is used for every parent and child call in the method.
        a_2 internals = a_2.a;

        View rootView = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(ui), 0));
        _RelativeLayout root = (_RelativeLayout) rootView;
        // The ids set throughout this method are how the owning activity can look views up after
        // the tree is built.
        root.setId(R.id.login_layout);

        // Full screen background image
        View backgroundContainerView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(root), 0));
        _LinearLayout backgroundContainer = (_LinearLayout) backgroundContainerView;
        View backgroundImageView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(backgroundContainer), 0));
        ImageView backgroundImage = (ImageView) backgroundImageView;
        Ua.a(backgroundImage, R.drawable.login_background);
        // CENTER_CROP scales the image so it covers both dimensions while keeping its aspect
        // ratio, and crops whatever spills over.
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.a(backgroundContainer, backgroundImageView);
        // Both dimensions start as WRAP_CONTENT (-2), but the lines below overwrite them, so the
        // image's own size plays no part in its final size.
        LinearLayout.LayoutParams backgroundImageParams = new LinearLayout.LayoutParams(-2, -2);
        float screenWidth = InnerUtils.getScreenWidthDp(ui.getOwner());
        backgroundImageParams.width = Ta.a(backgroundContainer.getContext(), screenWidth);
        float screenHeight = InnerUtils.getScreenHeightDp(ui.getOwner());
        // The height is the Ta.a value for the screen height minus the status bar height from
        // StatusBarHelper. The image is therefore sized to the screen less the status bar, not to
        // the full display.
        backgroundImageParams.height = Ta.a(backgroundContainer.getContext(), screenHeight) - StatusBarHelper.getStatusBarHeight(ui.getOwner());
        backgroundImage.setLayoutParams(backgroundImageParams);
        // The background container is handed to the root first, ahead of the scroll view and the
        // bottom links. Because a RelativeLayout draws its children in order, those later views
        // appear on top of the image.
        internals.a(root, backgroundContainerView);
        RelativeLayout.LayoutParams backgroundContainerParams = new RelativeLayout.LayoutParams(-2, -2);
        backgroundContainerParams.width = Ra.a();
        backgroundContainerParams.height = Ra.a();
        // Rules 15 and 14 are RelativeLayout.CENTER_VERTICAL and CENTER_HORIZONTAL, which together
        // centre the container inside the root.
        backgroundContainerParams.addRule(15);
        backgroundContainerParams.addRule(14);
        backgroundContainerView.setLayoutParams(backgroundContainerParams);

        // The scroll view is the root's second child and holds everything between the background
        // and the bottom links.
        View scrollViewView = org.jetbrains.anko.xa.t.f().invoke(internals.a(internals.a(root), 0));
        ScrollView scrollView = (_ScrollView) scrollViewView;
        scrollView.setId(R.id.login_scroll);
        // content is the only view handed to the scroll view. The close button, logo, slogan and
        // form are all handed to content in that order, and that order sets their stacking from
        // top to bottom.
        View contentView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(scrollView), 0));
        _LinearLayout content = (_LinearLayout) contentView;

        // Close button
        View closeButtonView = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(content), 0));
        RelativeLayout closeButton = (_RelativeLayout) closeButtonView;
        // This id comes from com.horcrux.svg.R rather than the app's own R. Any lookup of this
        // view must use that same constant.
        closeButton.setId(com.horcrux.svg.R.id.message);
        View closeIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(closeButton), 0));
        ImageView closeIcon = (ImageView) closeIconView;
        Ua.a(closeIcon, R.drawable.ic_delete_black);
        internals.a(closeButton, closeIconView);
        RelativeLayout.LayoutParams closeIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, so the icon sits in the middle of the 34 by 34 box set
        // below.
        closeIconParams.addRule(13);
        closeIcon.setLayoutParams(closeIconParams);
        internals.a(content, closeButtonView);
        LinearLayout.LayoutParams closeButtonParams = new LinearLayout.LayoutParams(-2, -2);
        // The margin goes through InnerUtils.scaleHeight with 14 before Ta.a, so it follows the
        // screen height. The box's 34 by 34 size is fixed.
        float closeButtonMargin = InnerUtils.scaleHeight(ui.getOwner(), 14);
        Ra.b(closeButtonParams, Ta.a(content.getContext(), closeButtonMargin));
        closeButtonParams.height = Ta.a(content.getContext(), 34);
        closeButtonParams.width = Ta.a(content.getContext(), 34);
        closeButtonView.setLayoutParams(closeButtonParams);

        // Logo
        View logoView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(content), 0));
        ImageView logo = (ImageView) logoView;
        logo.setId(R.id.login_logo);
        Ua.a(logo, R.drawable.ic_logo);
        internals.a(content, logoView);
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(-2, -2);
        logoParams.width = Ta.a(content.getContext(), 98);
        logoParams.height = Ta.a(content.getContext(), 98);
        // Both logo margins are scaled by screen height (40 above, 20 below), but the 98 by 98
        // size is not.
        float logoTopMargin = InnerUtils.scaleHeight(ui.getOwner(), 40);
        logoParams.topMargin = Ta.a(content.getContext(), logoTopMargin);
        float logoBottomMargin = InnerUtils.scaleHeight(ui.getOwner(), 20);
        logoParams.bottomMargin = Ta.a(content.getContext(), logoBottomMargin);
        // Gravity 17 is Gravity.CENTER, which centres the logo within its slot in content.
        logoParams.gravity = 17;
        logo.setLayoutParams(logoParams);

        // Slogan
        View sloganView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(content), 0));
        ImageView slogan = (ImageView) sloganView;
        slogan.setId(R.id.login_slogan);
        Ua.a(slogan, R.drawable.ic_slogan);
        internals.a(content, sloganView);
        LinearLayout.LayoutParams sloganParams = new LinearLayout.LayoutParams(-2, -2);
        sloganParams.width = Ta.a(content.getContext(), 74);
        sloganParams.height = Ta.a(content.getContext(), 19);
        sloganParams.gravity = 17;
        // The slogan's bottom margin uses 87, also scaled by height, and sets the gap between the
        // slogan and the form area.
        float sloganBottomMargin = InnerUtils.scaleHeight(ui.getOwner(), 87);
        sloganParams.bottomMargin = Ta.a(content.getContext(), sloganBottomMargin);
        slogan.setLayoutParams(sloganParams);

        // formLayout is a RelativeLayout. This lets the record popup, handed over after
        // inputColumn, be placed over the inputs instead of being stacked below them.
        View formLayoutView = org.jetbrains.anko.xa.t.e().invoke(internals.a(internals.a(content), 0));
        _RelativeLayout formLayout = (_RelativeLayout) formLayoutView;
        // inputColumn holds the field group, the tips line and the login button. Inside it,
        // inputFields groups the two 48-high field frames.
        View inputColumnView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(formLayout), 0));
        _LinearLayout inputColumn = (_LinearLayout) inputColumnView;
        View inputFieldsView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(inputColumn), 0));
        _LinearLayout inputFields = (_LinearLayout) inputFieldsView;

        // Phone number field
        View phoneFrameView = org.jetbrains.anko.xa.t.a().invoke(internals.a(internals.a(inputFields), 0));
        _FrameLayout phoneFrame = (_FrameLayout) phoneFrameView;
        View phoneBorderView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(phoneFrame), 0));
        ImageView phoneBorder = (ImageView) phoneBorderView;
        Ua.b(phoneBorder, R.drawable.border_login_layout);
        // An alpha of 0.05 draws the border drawable at 5% opacity.
        phoneBorder.setAlpha(0.05F);
        internals.a(phoneFrame, phoneBorderView);
        View phoneRowView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(phoneFrame), 0));
        _LinearLayout phoneRow = (_LinearLayout) phoneRowView;
        View phoneIconWrapperView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(phoneRow), 0));
        _LinearLayout phoneIconWrapper = (_LinearLayout) phoneIconWrapperView;
        View phoneIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(phoneIconWrapper), 0));
        View phoneIcon = (ImageView) phoneIconView;
        Ua.b(phoneIcon, R.drawable.ic_login_user);
        internals.a(phoneIconWrapper, phoneIconView);
        LinearLayout.LayoutParams phoneIconParams = new LinearLayout.LayoutParams(-2, -2);
        phoneIconParams.width = Ta.a(phoneIconWrapper.getContext(), 18);
        phoneIconParams.height = Ta.a(phoneIconWrapper.getContext(), 20);
        Ra.c(phoneIconParams, Ta.a(phoneIconWrapper.getContext(), 12));
        Ra.a(phoneIconParams, Ta.a(phoneIconWrapper.getContext(), 13));
        phoneIcon.setLayoutParams(phoneIconParams);
        internals.a(phoneRow, phoneIconWrapperView);
        LinearLayout.LayoutParams phoneIconWrapperParams = new LinearLayout.LayoutParams(-2, -2);
        // The 44 by 44 wrapper is larger than the 18 by 20 icon inside it, which leaves room for
        // the margins applied to the icon above.
        phoneIconWrapperParams.width = Ta.a(phoneRow.getContext(), 44);
        phoneIconWrapperParams.height = Ta.a(phoneRow.getContext(), 44);
        Ra.c(phoneIconWrapperParams, Ta.a(phoneRow.getContext(), 2));
        phoneIconWrapperParams.leftMargin = Ta.a(phoneRow.getContext(), 4);
        phoneIconWrapperView.setLayoutParams(phoneIconWrapperParams);

        View phoneInputWrapperView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(phoneRow), 0));
        _LinearLayout phoneInputWrapper = (_LinearLayout) phoneInputWrapperView;
        // Makes the wrapper itself able to take focus, including in touch mode, so focus can rest
        // on the wrapper instead of on the phone field inside it.
        phoneInputWrapper.setFocusableInTouchMode(true);
        phoneInputWrapper.setFocusable(true);
        View phoneInputView = org.jetbrains.anko.da.Y_2.d().invoke(internals.a(internals.a(phoneInputWrapper), 0));
        EditText phoneInput = (EditText) phoneInputView;
        phoneInput.setId(R.id.phone);
        phoneInput.setHint(phoneInput.getContext().getString(R.string.login_phone));
        // Input type 3 is InputType.TYPE_CLASS_PHONE, which requests a phone-number keyboard.
        phoneInput.setInputType(3);
        Ua.a(phoneInput, true);
        phoneInput.setTextSize(15.0F);
        Ua.b(phoneInput, Color.parseColor("#333333"));
        // Removing the EditText's default background also removes its underline. The faint border
        // image behind the row is then the field's only outline.
        phoneInput.setBackground(null);
        phoneInput.setHintTextColor(InnerUtils.parseColor("#FFAAAAAA"));
        // The handler object is built from the phone field, the ui context and this LoginUi, then
        // passed to i_2.a together with the field. Through this instance it can reach
        // getChangeFocus and getClearLayout.
        org.jetbrains.anko.b.a.i_2.a(phoneInput, null, new LoginPhoneHintCoroutine(phoneInput, null, ui, this), 1, null);
        internals.a(phoneInputWrapper, phoneInputView);
        LinearLayout.LayoutParams phoneInputParams = new LinearLayout.LayoutParams(-2, -2);
        phoneInputParams.leftMargin = Ta.a(phoneInputWrapper.getContext(), 2);
        phoneInputParams.gravity = 17;
        phoneInputParams.weight = 1.0F;
        phoneInput.setLayoutParams(phoneInputParams);
        // LengthFilter(11) caps the field at 11 characters: a twelfth typed character is rejected
        // and pasted text is cut to fit. setFilters replaces any filters the field already had.
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        internals.a(phoneRow, phoneInputWrapperView);
        LinearLayout.LayoutParams phoneInputWrapperParams = new LinearLayout.LayoutParams(-2, -2);
        phoneInputWrapperParams.height = Ra.a();
        // A weight of 1 gives this wrapper the space in the row left by the 44-wide icon wrapper
        // and the 36-wide clear button. While the clear button is GONE, the wrapper gets that
        // space as well.
        phoneInputWrapperParams.weight = 1.0F;
        phoneInputWrapperView.setLayoutParams(phoneInputWrapperParams);

        // Clear button for the phone field, hidden by default
        View clearButtonView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(phoneRow), 0));
        _LinearLayout clearButton = (_LinearLayout) clearButtonView;
        // Visibility 8 is View.GONE, so the clear button is hidden and takes no space. clearLayout
        // keeps a reference to it so the button can be shown later.
        clearButton.setVisibility(8);
        clearButton.setId(R.id.login_clear);
        View clearIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(clearButton), 0));
        View clearIcon = (ImageView) clearIconView;
        Ua.b(clearIcon, R.drawable.ic_delete_content);
        internals.a(clearButton, clearIconView);
        LinearLayout.LayoutParams clearIconParams = new LinearLayout.LayoutParams(-2, -2);
        clearIconParams.width = Ta.a(clearButton.getContext(), 10);
        clearIconParams.height = Ta.a(clearButton.getContext(), 10);
        Ra.c(clearIconParams, Ta.a(clearButton.getContext(), 19));
        clearIconParams.rightMargin = Ta.a(clearButton.getContext(), 16);
        // The values given to Ta.a add up: a left margin of 10, an icon of 10 and a right margin
        // of 16 make 36, the width set on the clear button below.
        clearIconParams.leftMargin = Ta.a(clearButton.getContext(), 10);
        clearIcon.setLayoutParams(clearIconParams);
        internals.a(phoneRow, clearButtonView);
        LinearLayout clearButtonLayout = (LinearLayout) clearButtonView;
        LinearLayout.LayoutParams clearButtonParams = new LinearLayout.LayoutParams(-2, -2);
        clearButtonParams.height = Ra.a();
        clearButtonParams.width = Ta.a(phoneRow.getContext(), 36);
        clearButtonLayout.setLayoutParams(clearButtonParams);
        // This is the only assignment to clearLayout, made while the tree is being built.
        // getClearLayout can hand the button out only after this line has run.
        clearLayout = clearButtonLayout;
        internals.a(phoneFrame, phoneRowView);
        internals.a(inputFields, phoneFrameView);
        LinearLayout.LayoutParams phoneFrameParams = new LinearLayout.LayoutParams(-2, -2);
        // The same 327 goes through scaleWidth for the SMS frame, the tips line and the login
        // button, and each of those is centred, so all four line up on both sides.
        float phoneFrameWidth = InnerUtils.scaleWidth(ui.getOwner(), 327);
        phoneFrameParams.width = Ta.a(inputFields.getContext(), phoneFrameWidth);
        phoneFrameParams.height = Ta.a(inputFields.getContext(), 48);
        phoneFrameParams.gravity = 17;
        phoneFrameView.setLayoutParams(phoneFrameParams);

        // SMS code field
        View smsFrameView = org.jetbrains.anko.xa.t.a().invoke(internals.a(internals.a(inputFields), 0));
        _FrameLayout smsFrame = (_FrameLayout) smsFrameView;
        View smsBorderView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(smsFrame), 0));
        ImageView smsBorder = (ImageView) smsBorderView;
        Ua.b(smsBorder, R.drawable.border_login_layout);
        smsBorder.setAlpha(0.05F);
        internals.a(smsFrame, smsBorderView);
        View smsRowView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(smsFrame), 0));
        _LinearLayout smsRow = (_LinearLayout) smsRowView;
        View smsIconWrapperView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(smsRow), 0));
        _LinearLayout smsIconWrapper = (_LinearLayout) smsIconWrapperView;
        View smsIconView = org.jetbrains.anko.da.Y_2.f().invoke(internals.a(internals.a(smsIconWrapper), 0));
        View smsIcon = (ImageView) smsIconView;
        Ua.b(smsIcon, R.drawable.ic_password);
        internals.a(smsIconWrapper, smsIconView);
        LinearLayout.LayoutParams smsIconParams = new LinearLayout.LayoutParams(-2, -2);
        smsIconParams.width = Ta.a(smsIconWrapper.getContext(), 18);
        smsIconParams.height = Ta.a(smsIconWrapper.getContext(), 20);
        Ra.c(smsIconParams, Ta.a(smsIconWrapper.getContext(), 12));
        Ra.a(smsIconParams, Ta.a(smsIconWrapper.getContext(), 13));
        smsIcon.setLayoutParams(smsIconParams);
        internals.a(smsRow, smsIconWrapperView);
        LinearLayout.LayoutParams smsIconWrapperParams = new LinearLayout.LayoutParams(-2, -2);
        smsIconWrapperParams.width = Ta.a(smsRow.getContext(), 44);
        smsIconWrapperParams.height = Ta.a(smsRow.getContext(), 44);
        Ra.c(smsIconWrapperParams, Ta.a(smsRow.getContext(), 2));
        smsIconWrapperParams.leftMargin = Ta.a(smsRow.getContext(), 4);
        smsIconWrapperView.setLayoutParams(smsIconWrapperParams);

        View smsInputWrapperView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(smsRow), 0));
        _LinearLayout smsInputWrapper = (_LinearLayout) smsInputWrapperView;
        View smsCodeInputView = org.jetbrains.anko.da.Y_2.d().invoke(internals.a(internals.a(smsInputWrapper), 0));
        EditText smsCodeInput = (EditText) smsCodeInputView;
        smsCodeInput.setId(R.id.sms_code);
        smsCodeInput.setHint(smsCodeInput.getContext().getString(R.string.login_smscode));
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, which requests a digits-only keyboard.
        smsCodeInput.setInputType(2);
        Ua.a(smsCodeInput, true);
        smsCodeInput.setTextSize(15.0F);
        Ua.b(smsCodeInput, Color.parseColor("#333333"));
        smsCodeInput.setHintTextColor(InnerUtils.parseColor("#FFAAAAAA"));
        smsCodeInput.setBackground(null);
        // This handler is built like the phone field's: from the SMS field, the ui context and
        // this LoginUi.
        org.jetbrains.anko.b.a.i_2.a(smsCodeInput, null, new LoginSmsHintCoroutine(smsCodeInput, null, ui, this), 1, null);
        internals.a(smsInputWrapper, smsCodeInputView);
        LinearLayout.LayoutParams smsCodeInputParams = new LinearLayout.LayoutParams(-2, -2);
        smsCodeInputParams.leftMargin = Ta.a(smsInputWrapper.getContext(), 2);
        smsCodeInputParams.gravity = 17;
        smsCodeInputParams.weight = 1.0F;
        smsCodeInput.setLayoutParams(smsCodeInputParams);
        // The filter caps the code at 6 characters. As with the phone field, this replaces any
        // existing filters.
        smsCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        View getSmsCodeButtonView = org.jetbrains.anko.da.Y_2.a().invoke(internals.a(internals.a(smsInputWrapper), 0));
        Button getSmsCodeButton = (Button) getSmsCodeButtonView;
        // Clearing the state list animator removes the default Material elevation change on press,
        // so the button stays flat.
        getSmsCodeButton.setStateListAnimator(null);
        getSmsCodeButton.setId(R.id.get_sms_code);
        getSmsCodeButton.setText(getSmsCodeButton.getContext().getString(R.string.login_get_sms_code));
        getSmsCodeButton.setAllCaps(false);
        // The button starts disabled. Its text colour comes from a ColorStateList and its
        // background from a selector drawable, so its look follows every later setEnabled call
        // without extra code.
        getSmsCodeButton.setEnabled(false);
        getSmsCodeButton.setTextSize(14.0F);
        getSmsCodeButton.setTextColor(getSmsCodeButton.getResources().getColorStateList(R.color.botton_text_color_selector, null));
        getSmsCodeButton.setBackground(getSmsCodeButton.getContext().getDrawable(R.drawable.botton_background_selector));
        internals.a(smsInputWrapper, getSmsCodeButtonView);
        LinearLayout.LayoutParams getSmsCodeButtonParams = new LinearLayout.LayoutParams(-2, -2);
        // The button is 115 wide and 38 high with a right margin of 5, so it fits inside the
        // 48-high frame next to the weighted code input.
        getSmsCodeButtonParams.width = Ta.a(smsInputWrapper.getContext(), 115);
        Ra.c(getSmsCodeButtonParams, Ta.a(smsInputWrapper.getContext(), 5));
        getSmsCodeButtonParams.rightMargin = Ta.a(smsInputWrapper.getContext(), 5);
        getSmsCodeButtonParams.height = Ta.a(smsInputWrapper.getContext(), 38);
        getSmsCodeButton.setLayoutParams(getSmsCodeButtonParams);
        internals.a(smsRow, smsInputWrapperView);
        LinearLayout.LayoutParams smsInputWrapperParams = new LinearLayout.LayoutParams(-2, -2);
        smsInputWrapperParams.weight = 1.0F;
        smsInputWrapperParams.height = Ra.a();
        smsInputWrapperView.setLayoutParams(smsInputWrapperParams);
        internals.a(smsFrame, smsRowView);
        FrameLayout.LayoutParams smsRowParams = new FrameLayout.LayoutParams(-2, -2);
        // smsRow is given a full-width Ra.a value here so its children spread across the frame's
        // scaled width.
        smsRowParams.width = Ra.a();
        smsRowView.setLayoutParams(smsRowParams);
        internals.a(inputFields, smsFrameView);
        LinearLayout.LayoutParams smsFrameParams = new LinearLayout.LayoutParams(-2, -2);
        float smsFrameWidth = InnerUtils.scaleWidth(ui.getOwner(), 327);
        smsFrameParams.width = Ta.a(inputFields.getContext(), smsFrameWidth);
        smsFrameParams.height = Ta.a(inputFields.getContext(), 48);
        // A top margin of 18 separates the SMS frame from the phone frame above it.
        smsFrameParams.topMargin = Ta.a(inputFields.getContext(), 18);
        smsFrameParams.gravity = 17;
        smsFrameView.setLayoutParams(smsFrameParams);
        internals.a(inputColumn, inputFieldsView);
        LinearLayout.LayoutParams inputFieldsParams = new LinearLayout.LayoutParams(-2, -2);
        inputFieldsParams.width = Ra.a();
        // Gravity 1 is Gravity.CENTER_HORIZONTAL. The tips line and the login button use it as
        // well.
        inputFieldsParams.gravity = 1;
        inputFieldsParams.bottomMargin = Ta.a(inputColumn.getContext(), 6);
        inputFieldsView.setLayoutParams(inputFieldsParams);

        // Tips line
        View loginTipsView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(inputColumn), 0));
        TextView loginTips = (TextView) loginTipsView;
        loginTips.setId(R.id.login_tips);
        loginTips.setText("");
        Ua.b(loginTips, InnerUtils.parseColor("#A5A5A5"));
        loginTips.setTextSize(12.0F);
        internals.a(inputColumn, loginTipsView);
        LinearLayout.LayoutParams loginTipsParams = new LinearLayout.LayoutParams(-2, -2);
        // A fixed height of 14 keeps the line's space reserved even while it is empty, so setting
        // a message later does not shift the login button.
        loginTipsParams.height = Ta.a(inputColumn.getContext(), 14);
        float loginTipsWidth = InnerUtils.scaleWidth(ui.getOwner(), 327);
        loginTipsParams.width = Ta.a(inputColumn.getContext(), loginTipsWidth);
        loginTipsParams.bottomMargin = Ta.a(inputColumn.getContext(), 16);
        loginTipsParams.gravity = 1;
        loginTips.setLayoutParams(loginTipsParams);

        // Login button
        View loginButtonView = org.jetbrains.anko.da.Y_2.a().invoke(internals.a(internals.a(inputColumn), 0));
        Button loginButton = (Button) loginButtonView;
        loginButton.setStateListAnimator(null);
        loginButton.setId(R.id.login);
        loginButton.setText(loginButton.getContext().getString(R.string.login_login));
        loginButton.setTextSize(17.0F);
        loginButton.setAllCaps(false);
        // Like the SMS request button, the login button starts disabled, and its selector
        // resources draw the disabled look until it is enabled.
        loginButton.setEnabled(false);
        loginButton.setTextColor(loginButton.getResources().getColorStateList(R.color.botton_text_color_selector, null));
        loginButton.setBackground(loginButton.getContext().getDrawable(R.drawable.botton_background_selector));
        internals.a(inputColumn, loginButtonView);
        LinearLayout.LayoutParams loginButtonParams = new LinearLayout.LayoutParams(-2, -2);
        float loginButtonWidth = InnerUtils.scaleWidth(ui.getOwner(), 327);
        loginButtonParams.width = Ta.a(inputColumn.getContext(), loginButtonWidth);
        loginButtonParams.height = Ta.a(inputColumn.getContext(), 48);
        loginButtonParams.bottomMargin = Ta.a(inputColumn.getContext(), 10);
        loginButtonParams.gravity = 1;
        loginButton.setLayoutParams(loginButtonParams);
        internals.a(formLayout, inputColumnView);
        RelativeLayout.LayoutParams inputColumnParams = new RelativeLayout.LayoutParams(-2, -2);
        inputColumnParams.width = Ra.a();
        inputColumnParams.height = Ra.b();
        inputColumnView.setLayoutParams(inputColumnParams);

        // Login record popup shown over the form, hidden by default
        Function1 shadowViewFactory = ShadowViewFactory.INSTANCE;
        View recordLayoutView = (View) shadowViewFactory.invoke(internals.a(internals.a(formLayout), 0));
        ShadowView recordLayout = (ShadowView) recordLayoutView;
        recordLayout.setId(R.id.login_record_layout);
        // The popup starts as View.GONE, hidden and taking no space in formLayout.
        recordLayout.setVisibility(8);
        float cornerFirst = Ta.a(recordLayout.getContext(), 4);
        float cornerSecond = Ta.a(recordLayout.getContext(), 4);
        float cornerThird = Ta.a(recordLayout.getContext(), 4);
        // All four corner radii get the same Ta.a value of 4, so every corner is rounded the same
        // way.
        recordLayout.setCornerRadius(cornerFirst, cornerSecond, cornerThird, Ta.a(recordLayout.getContext(), 4));
        recordLayout.setShadowRadius(Ta.a(recordLayout.getContext(), 14));
        // The shadow colour is black with a low alpha of 0x14 in its ARGB form, which makes a
        // faint shadow.
        recordLayout.setShadowColor(InnerUtils.parseColor("#14000000"));
        int shadowFirst = Ta.a(recordLayout.getContext(), 10);
        int shadowSecond = Ta.a(recordLayout.getContext(), 10);
        int shadowThird = Ta.a(recordLayout.getContext(), 10);
        recordLayout.a(shadowFirst, shadowSecond, shadowThird, Ta.a(recordLayout.getContext(), 10));
        View recordListView = org.jetbrains.anko.d_2.d.a().invoke(internals.a(internals.a(recordLayout), 0));
        _LinearLayout recordList = (_LinearLayout) recordListView;
        // The record list starts empty. Its id lets code outside this method find it and fill it
        // with rows.
        recordList.setId(R.id.login_record_list);
        LinearLayout.LayoutParams recordListParams = new LinearLayout.LayoutParams(-2, -2);
        recordListParams.width = Ra.a();
        recordListParams.height = Ra.b();
        recordList.setLayoutParams(recordListParams);
        internals.a(recordLayout, recordListView);
        internals.a(formLayout, recordLayoutView);
        RelativeLayout.LayoutParams recordLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // scaleWidth is given 348 here, while the fields, tips line and login button are given
        // 327.
        float recordLayoutWidth = InnerUtils.scaleWidth(ui.getOwner(), 348);
        recordLayoutParams.width = Ta.a(formLayout.getContext(), recordLayoutWidth);
        recordLayoutParams.height = Ra.b();
        // Nothing ties the popup's position to inputColumn: only this top margin and horizontal
        // centring (rule 14) place it. Because it is handed to formLayout after inputColumn, it
        // draws over the fields when it becomes visible.
        recordLayoutParams.topMargin = Ta.a(formLayout.getContext(), 46);
        recordLayoutParams.addRule(14);
        recordLayout.setLayoutParams(recordLayoutParams);
        internals.a(content, formLayoutView);
        LinearLayout.LayoutParams formLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        formLayoutParams.width = Ra.a();
        formLayoutParams.height = Ra.b();
        formLayoutView.setLayoutParams(formLayoutParams);
        internals.a(scrollView, contentView);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.width = Ra.a();
        contentParams.height = Ra.b();
        contentView.setLayoutParams(contentParams);
        internals.a(root, scrollViewView);
        RelativeLayout.LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(-2, -2);
        // The scroll view is centred horizontally. Its height stays WRAP_CONTENT because only its
        // width is overwritten.
        scrollViewParams.addRule(14);
        scrollViewParams.width = Ra.a();
        scrollViewView.setLayoutParams(scrollViewParams);

        // Agreement links at the bottom
        View bottomTipsView = org.jetbrains.anko.xa.t.d().invoke(internals.a(internals.a(root), 0));
        LinearLayout bottomTips = (_LinearLayout) bottomTipsView;
        bottomTips.setId(R.id.login_bottom_tips);
        View agreeTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(bottomTips), 0));
        TextView agreeText = (TextView) agreeTextView;
        agreeText.setText(ui.getOwner().getString(R.string.login_agree_protocol));
        agreeText.setTextSize(12.0F);
        Ua.b(agreeText, InnerUtils.parseColor("#A5A5A5"));
        internals.a(bottomTips, agreeTextView);
        View userAgreementLinkView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(bottomTips), 0));
        TextView userAgreementLink = (TextView) userAgreementLinkView;
        // The link text is the resource string wrapped in 《 and 》 marks, and it uses a different
        // colour from the plain text around it.
        userAgreementLink.setText("《" + ui.getOwner().getString(R.string.settings_about_user_agreement) + "》");
        userAgreementLink.setTextSize(12.0F);
        Ua.b(userAgreementLink, InnerUtils.parseColor("#66C2B9"));
        // Unlike the field handlers, this one gets null in place of a view, plus the ui context
        // and this LoginUi. The privacy policy link below follows the same pattern.
        org.jetbrains.anko.b.a.i_2.a(userAgreementLink, null, new UserAgreementOpener(null, ui, this), 1, null);
        internals.a(bottomTips, userAgreementLinkView);
        View andTextView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(bottomTips), 0));
        TextView andText = (TextView) andTextView;
        andText.setText(ui.getOwner().getString(R.string.and));
        andText.setTextSize(12.0F);
        Ua.b(andText, InnerUtils.parseColor("#A5A5A5"));
        internals.a(bottomTips, andTextView);
        View privacyPolicyLinkView = org.jetbrains.anko.da.Y_2.i().invoke(internals.a(internals.a(bottomTips), 0));
        TextView privacyPolicyLink = (TextView) privacyPolicyLinkView;
        privacyPolicyLink.setText("《" + ui.getOwner().getString(R.string.settings_about_privacy_policy) + "》");
        privacyPolicyLink.setTextSize(12.0F);
        Ua.b(privacyPolicyLink, InnerUtils.parseColor("#66C2B9"));
        org.jetbrains.anko.b.a.i_2.a(privacyPolicyLink, null, new PrivacyPolicyOpener(null, ui, this), 1, null);
        internals.a(bottomTips, privacyPolicyLinkView);
        internals.a(root, bottomTipsView);
        RelativeLayout.LayoutParams bottomTipsParams = new RelativeLayout.LayoutParams(-2, -2);
        bottomTipsParams.bottomMargin = Ta.a(root.getContext(), 20);
        bottomTipsParams.addRule(14);
        // Rule 12 is ALIGN_PARENT_BOTTOM. Together with rule 14 it places the row at the bottom
        // centre, with a bottom margin of 20. It is handed to the root after the scroll view, so
        // it draws over any part of the scroll view it overlaps.
        bottomTipsParams.addRule(12);
        bottomTipsView.setLayoutParams(bottomTipsParams);

        int width = Ra.a();
        int height = Ra.a();
        // The root's params are assigned only after every child is in place, following the same
        // order used for every container above.
        root.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        internals.a(ui, rootView);
        // The value returned is the same view passed to internals.a with ui just above, cast to
        // RelativeLayout.
        return (RelativeLayout) rootView;
    }

    /**
     * Returns the callback given to the constructor. This is how the handler objects that hold
     * this LoginUi can call it.
     */
    public final Function1<Integer, Unit> getChangeFocus() {
        return this.changeFocus;
    }

    /**
     * Returns null if createView has not run yet. Otherwise it returns the clear button from the
     * most recent createView call.
     */
    public final LinearLayout getClearLayout() {
        return this.clearLayout;
    }
}
