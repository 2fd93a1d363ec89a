/*
 * Screen that lists a user's spaces. initView prepares the window, installs PersonalSpaceUi,
 * subscribes to the adapter's space stream, wires both swipe-refresh layouts and finally asks the
 * adapter to load spaces for the userId extra. buildSpaceList turns a space list into one layout
 * holding a shadowed, clickable card per space, followed by a centered footer. Static bridges give
 * other classes access to the private builder and the adapter.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.activities.base.RxReturnableActivity;
import com.velvitra.inner.components.CircleShadowView;
import com.velvitra.inner.components.CircleShadowViewFactory;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.List;

import org.jetbrains.anko.Ia;
import org.jetbrains.anko.Ka;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.a.a_2;

public final class UserSpacesActivity extends RxReturnableActivity {
    /**
     * The same adapter supplies the stream subscribed in loadSpaces and receives the load request
     * in initView, so the subscription and the load go through one object.
     */
    private final SpaceAdapter adapter = new SpaceAdapter();


    /**
     * Static bridge to the private builder; it adds no logic.
     */
    public static final View buildSpaceList(UserSpacesActivity activity, List item) {
		return activity.buildSpaceList(item);
	}

    /**
     * Cards are created and attached in list order, so card i shows spaceList.get(i) and its click
     * handler captures that same i. After the loop the footer is appended, so an empty list yields
     * only the footer.
     */
    private final View buildSpaceList(final List<SpaceData> spaceList) {
        Ia ankoContext = Ia.a_2.a(Ia.b, this, false, 2, null);
        View view = org.jetbrains.anko.d_2.d.a().a(a_2.a.a(a_2.a.a(ankoContext), 0));
        _LinearLayout layout = (_LinearLayout) view;
        for (int i = 0, size = spaceList.size(); i < size; ++i) {
			// Card root: a CircleShadowView with four equal corner radii, a shadow and equal
			// margins on all four sides.
			View view1 = (View) CircleShadowViewFactory.VIEW_FACTORY.a(a_2.a.a(a_2.a.a(layout), 0));
			CircleShadowView view2 = (CircleShadowView) view1;
			float radius1 = Ta.a(view2.getContext(), 8);
			float radius2 = Ta.a(view2.getContext(), 8);
			float radius3 = Ta.a(view2.getContext(), 8);
			float radius4 = Ta.a(view2.getContext(), 8);
			view2.setRadius(radius1, radius2, radius3, radius4);
			view2.setShadowRadius(Ta.a(view2.getContext(), 8));
			view2.setShadowColor(InnerUtils.colorFromHex("#1A000000"));
			view2.setShadowMargin(Ta.a(view2.getContext(), 6), Ta.a(view2.getContext(), 6), Ta.a(view2.getContext(), 6), Ta.a(view2.getContext(), 6));
			// The handler gets the card, index i, this activity and the whole list, which is
			// enough to tell which space was tapped.
			InnerUtils.onClick(view2, null, new SpaceClickContinuation(view2, null, i, this, spaceList));
			View view3 = org.jetbrains.anko.d_2.d.a().a(a_2.a.a(a_2.a.a(view2), 0));
			_LinearLayout layout1 = (_LinearLayout) view3;
			Ua.b((View) layout1, R.drawable.background_collection_item);
			View view4 = org.jetbrains.anko.xa.t.a().a(a_2.a.a(a_2.a.a(layout1), 0));
			_FrameLayout layout2 = (_FrameLayout) view4;
			View view5 = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(layout2), 0));
			ImageView view6 = (ImageView) view5;
			view6.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Center crop makes the cover fill the frame whatever its aspect ratio.
			InnerUtils.loadImage(view6, ((SpaceData) spaceList.get(i)).getCover());
			a_2.a.a(layout2, view6);
			// Overlay stacked on the cover inside the frame layout; it holds the gradient strip
			// with the tag and title.
			View view7 = org.jetbrains.anko.xa.t.e().a(a_2.a.a(a_2.a.a(layout2), 0));
			_RelativeLayout layout3 = (_RelativeLayout) view7;
			View view8 = org.jetbrains.anko.d_2.d.a().a(a_2.a.a(a_2.a.a(layout3), 0));
			_LinearLayout layout4 = (_LinearLayout) view8;
			Ua.b((View) layout4, R.drawable.space_list_background_gradient);
			View view9 = org.jetbrains.anko.xa.t.e().a(a_2.a.a(a_2.a.a(layout4), 0));
			_RelativeLayout layout5 = (_RelativeLayout) view9;
			View view10 = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(layout5), 0));
			ImageView view11 = (ImageView) view10;
			// The tag gets the id space_cert_tag so it can be found by id later.
			view11.setVisibility(8);
			view11.setId(R.id.space_cert_tag);
			Ua.a(view11, R.drawable.ic_enterprise_verification);
			a_2.a.a(layout5, view11);
			// The tag is fixed at 16 by 16, with left margin 14 and top margin 18, each value
			// passed through Ta.a with the context.
			RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(-2, -2);
			lparams.height = Ta.a(layout5.getContext(), 16);
			lparams.width = Ta.a(layout5.getContext(), 16);
			lparams.leftMargin = Ta.a(layout5.getContext(), 14);
			lparams.topMargin = Ta.a(layout5.getContext(), 18);
			view11.setLayoutParams(lparams);
			View view12 = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(layout5), 0));
			TextView view13 = (TextView) view12;
			view13.setText(((SpaceData) spaceList.get(i)).getTitle());
			view13.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
			view13.setTextSize(17.0F);
			view13.setMaxLines(2);
			view13.setEllipsize(TextUtils.TruncateAt.END);
			// 230 goes through InnerUtils.scaleWidth and then Ta.a. Together with the two-line
			// limit and end ellipsis, this keeps long titles inside the card.
			view13.setMaxWidth(Ta.a(view13.getContext(), InnerUtils.scaleWidth(view13.getContext(), 230)));
			Ua.b(view13, InnerUtils.colorFromHex("#FFFFFFFF"));
			a_2.a.a(layout5, view12);
			RelativeLayout.LayoutParams lparams1 = new RelativeLayout.LayoutParams(-2, -2);
			lparams1.leftMargin = Ta.a(layout5.getContext(), 14);
			lparams1.topMargin = Ta.a(layout5.getContext(), 14);
			view13.setLayoutParams(lparams1);
			a_2.a.a(layout4, view9);
			// With weight 1 this view takes whatever space is left in layout4 after view9.
			View view14 = org.jetbrains.anko.da.Y_2.j().a(a_2.a.a(a_2.a.a(layout4), 0));
			a_2.a.a(layout4, view14);
			LinearLayout.LayoutParams lparams2 = new LinearLayout.LayoutParams(-2, -2);
			lparams2.weight = 1.0F;
			view14.setLayoutParams(lparams2);
			a_2.a.a(layout3, view8);
			View view15 = (LinearLayout) view8;
			RelativeLayout.LayoutParams lparams3 = new RelativeLayout.LayoutParams(-2, -2);
			// The gradient strip gets width Ra.a(), relative rule 10 and height Ta.a(100).
			lparams3.width = Ra.a();
			lparams3.addRule(10);
			lparams3.height = Ta.a(layout3.getContext(), 100);
			view15.setLayoutParams(lparams3);
			a_2.a.a(layout2, view7);
			RelativeLayout layout6 = (RelativeLayout) view7;
			a_2.a.a(layout1, view4);
			FrameLayout layout7 = (FrameLayout) view4;
			LinearLayout.LayoutParams lparams4 = new LinearLayout.LayoutParams(-2, -2);
			// The card content has a fixed size of 332 by 170 through Ta.a, set on layout1 itself.
			lparams4.width = Ta.a(layout1.getContext(), 332);
			lparams4.height = Ta.a(layout1.getContext(), 170);
			layout1.setLayoutParams(lparams4);
			a_2.a.a(view2, view3);
			LinearLayout layout8 = (LinearLayout) view3;
			a_2.a.a(layout, view1);
			LinearLayout.LayoutParams lparams5 = new LinearLayout.LayoutParams(-2, -2);
			// Each card is attached to the outer layout with width Ra.b() and gravity 17.
			lparams5.width = Ra.b();
			lparams5.gravity = 17;
			view2.setLayoutParams(lparams5);
        }
        // Footer: "no more" text between two lines
        View view16 = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(layout), 0));
        _LinearLayout layout9 = (_LinearLayout) view16;
        // The footer's id comes from com.horcrux.svg.R, not from this app's R.
        layout9.setId(com.horcrux.svg.R.id.home);
		View view17 = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(layout9), 0));
		ImageView view18 = (ImageView) view17;
		view18.setScaleType(ImageView.ScaleType.FIT_XY);
		Ua.a(view18, R.drawable.ic_line);
		a_2.a.a(layout9, view17);
		LinearLayout.LayoutParams lparams6 = new LinearLayout.LayoutParams(-2, -2);
		lparams6.width = Ta.a(layout9.getContext(), 24);
		lparams6.height = Ta.a(layout9.getContext(), 1);
		lparams6.gravity = 17;
		view18.setLayoutParams(lparams6);
		View view19 = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(layout9), 0));
		TextView view20 = (TextView) view19;
		// The footer text is the footer_no_more string in #CCCCCC, with margins Ta.a(8) set by
		// Ra.c and Ta.a(4) set by Ra.a, placed between the two 24 by 1 line images.
		view20.setText(getString(R.string.footer_no_more));
		Ua.b(view20, InnerUtils.colorFromHex("#CCCCCC"));
		a_2.a.a(layout9, view19);
		LinearLayout.LayoutParams lparams7 = new LinearLayout.LayoutParams(-2, -2);
		lparams7.gravity = 17;
		Ra.c(lparams7, Ta.a(layout9.getContext(), 8));
		Ra.a(lparams7, Ta.a(layout9.getContext(), 4));
		view20.setLayoutParams(lparams7);
		View view21 = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(layout9), 0));
		ImageView view22 = (ImageView) view21;
		view22.setScaleType(ImageView.ScaleType.FIT_XY);
		Ua.a(view22, R.drawable.ic_line);
		a_2.a.a(layout9, view21);
		LinearLayout.LayoutParams lparams8 = new LinearLayout.LayoutParams(-2, -2);
		lparams8.width = Ta.a(layout9.getContext(), 24);
		lparams8.height = Ta.a(layout9.getContext(), 1);
		lparams8.gravity = 17;
		view22.setLayoutParams(lparams8);
		a_2.a.a(layout, view16);
		LinearLayout layout10 = (LinearLayout) view16;
		LinearLayout.LayoutParams lparams9 = new LinearLayout.LayoutParams(-2, -2);
		lparams9.gravity = 17;
		layout10.setLayoutParams(lparams9);
		LinearLayout.LayoutParams lparams10 = new LinearLayout.LayoutParams(-2, -2);
		// The outer layout gets width Ra.a() and gravity 17 once all cards and the footer are in
		// it.
		lparams10.width = Ra.a();
		lparams10.gravity = 17;
		layout.setLayoutParams(lparams10);
		// The root is attached to the anko context last, after every child, and the same view is
		// returned.
		a_2.a.a(ankoContext, view);
        return layout;
    }

    public static final SpaceAdapter getAdapter(UserSpacesActivity activity) {
        return activity.adapter;
    }

    /**
     * The value returned by the subscribe call is not stored, hence the suppressed check.
     */
    @SuppressLint({"CheckResult"})
    private final void loadSpaces() {
        // Results are delivered through the first scheduler, and the bindToLifecycle() transformer is applied
        // before subscribing.
        adapter.observeSpaces().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new SpaceListConsumer(this));
    }

    private final void setupRefresh() {
		View view = findViewById(R.id.space_refresh);
		SwipeRefreshLayout view1 = (SwipeRefreshLayout) view;
		// Each refresh layout is passed to c_2.a, and the result, after bindToLifecycle, goes to
		// its own EmptySpaceRefreshConsumer, so the list view and the empty view share one
		// handling path.
		c.g.a.b.b.b.c_2.a(view1).a(bindToLifecycle()).b(new EmptySpaceRefreshConsumer(this));
		View view2 = findViewById(R.id.space_empty_refresh);
		SwipeRefreshLayout view3 = (SwipeRefreshLayout) view2;
		c.g.a.b.b.b.c_2.a(view3).a(bindToLifecycle()).b(new EmptySpaceRefreshConsumer(this));
    }

    @Override
    public void initView() {
        // Window setup comes before the content UI: c.f.a.b_2.a is called, a window flag is
        // cleared and the decor view's system UI visibility is set to 9216.
        c.f.a.b_2.a(this, 0);
        getWindow().clearFlags(134217728);
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(9216);
        Ka.a(new PersonalSpaceUi(), this);
        loadSpaces();
        // setupRefresh looks up its layouts by id, so it runs after Ka.a installs PersonalSpaceUi.
        setupRefresh();
        long userId = getIntent().getLongExtra("userId", 0);
        // The load comes last, after loadSpaces has subscribed. A missing userId extra becomes 0
        // and is passed on unchanged.
        adapter.loadUserSpaces(userId);
    }

}
