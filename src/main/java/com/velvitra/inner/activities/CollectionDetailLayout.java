/*
 * Builds a collection detail screen as a view tree in code and returns the root. The tree has a
 * pull-to-refresh article list, a loading placeholder, a white strip, a white header that starts
 * fully transparent, and a see-through header with white icons. Each view is created against its
 * parent, configured, handed to `internals.a` together with that parent, and then given layout
 * params. Other code has to find the views by their `R.id` values and switch their visibility or
 * alpha, because nothing else is kept. The refresh container, the white strip and both titles
 * start `GONE`, and the white header starts at alpha 0.
 */
package com.velvitra.inner.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Has no fields, so each call to `a` builds a new, separate tree and shares no state with earlier
 * calls.
 */
final class CollectionDetailLayout implements org.jetbrains.anko.Ha<AppCompatActivity> {
   public CollectionDetailLayout() {}

   /**
    * Builds the views from top to bottom in the same order each time and returns the root
    * `_RelativeLayout`. Child views get layout params that match their parent's class:
    * `LinearLayout.LayoutParams` under a `_LinearLayout` and `RelativeLayout.LayoutParams` under a
    * `_RelativeLayout`. Android layouts cast their children's params when measuring, so a mismatch
    * here fails at layout time.
    */
   @Override
   public View a(org.jetbrains.anko.Ia<? extends AppCompatActivity> ui) {
      // `internals` is read once and reused for every create-and-attach call below.
      org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;

      _RelativeLayout Layout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(ui), 0));
      // The root gets the light grey `#F3F4F5`, the same value `loadingBody` uses further down.
      org.jetbrains.anko.Ua.a(Layout, InnerUtils.colorFromHex("#F3F4F5"));

      // `contentLayout` holds the refresh container and the loading placeholder, which are
      // siblings that the screen shows one at a time.
      _LinearLayout contentLayout = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(Layout), 0));

      // Article list inside a pull-to-refresh container, hidden until loaded
      SwipeRefreshLayout refreshLayout = org.jetbrains.anko.support.v4.f_2.f.a().a(internals.a(internals.a(contentLayout), 0));
      refreshLayout.setId(R.id.collection_article_refresh);
      // The list starts `GONE` while `loadingLayout` stays visible, so the placeholder is what
      // appears first until other code swaps the two.
      refreshLayout.setVisibility(View.GONE);
      _RecyclerView articleList = org.jetbrains.anko.recyclerview.v7.b_2.b.a().a(internals.a(internals.a(refreshLayout), 0));
      articleList.setId(R.id.collection_article_list);
      // Lays items out vertically with `reverseLayout` false, so the first adapter item sits at
      // the top.
      articleList.setLayoutManager(new LinearLayoutManager(articleList.getContext(), LinearLayoutManager.VERTICAL, false));
      // Passing null turns off RecyclerView's default item animations, so inserts and changes show
      // up at once without fades or moves.
      articleList.setItemAnimator(null);
      internals.a(refreshLayout, articleList);
      internals.a(contentLayout, refreshLayout);
      // Every params object below starts as `WRAP_CONTENT` in both directions. Later lines may
      // overwrite `width` or `height`, and any dimension not overwritten keeps `WRAP_CONTENT`.
      LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      refreshParams.width = org.jetbrains.anko.Ra.a();
      refreshParams.height = org.jetbrains.anko.Ra.a();
      refreshLayout.setLayoutParams(refreshParams);

      // Placeholder shown while loading
      _LinearLayout loadingLayout = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(contentLayout), 0));
      // The placeholder is the second child of `contentLayout` and has its own id, so it can be
      // hidden once the list is ready.
      loadingLayout.setId(R.id.collection_article_loading);
      _LinearLayout loadingTop = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(loadingLayout), 0));
      // The top block of the placeholder is a plain `#E8E8E8` area with no children.
      org.jetbrains.anko.Ua.a((View) loadingTop, InnerUtils.colorFromHex("#E8E8E8"));
      internals.a(loadingLayout, loadingTop);
      LinearLayout.LayoutParams loadingTopParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      loadingTopParams.width = org.jetbrains.anko.Ra.a();
      // The top block's height comes from `InnerUtils.getSystemWidthDp`, passed through `Ta.a`
      // with the placeholder's context. This makes it follow a value derived from the device
      // screen instead of a fixed number.
      float loadingTopHeight = InnerUtils.getSystemWidthDp(loadingLayout.getContext());
      loadingTopParams.height = org.jetbrains.anko.Ta.a(loadingLayout.getContext(), loadingTopHeight);
      loadingTop.setLayoutParams(loadingTopParams);
      _LinearLayout loadingBody = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(loadingLayout), 0));
      // The body uses the same `#F3F4F5` as the root, so below the grey top block the placeholder
      // looks like the page background.
      org.jetbrains.anko.Ua.a((View) loadingBody, InnerUtils.colorFromHex("#F3F4F5"));
      internals.a(loadingLayout, loadingBody);
      LinearLayout.LayoutParams loadingBodyParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      loadingBodyParams.width = org.jetbrains.anko.Ra.a();
      loadingBodyParams.height = org.jetbrains.anko.Ra.a();
      loadingBody.setLayoutParams(loadingBodyParams);
      internals.a(contentLayout, loadingLayout);
      // These params are applied only after both placeholder children are attached, which matches
      // the order used for every container in this method.
      LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      loadingParams.width = org.jetbrains.anko.Ra.a();
      loadingParams.height = org.jetbrains.anko.Ra.a();
      loadingLayout.setLayoutParams(loadingParams);

      // `contentLayout` is the root's first child. In a `RelativeLayout`, later children are drawn
      // above earlier ones, so the strip and headers added next can cover it.
      internals.a(Layout, contentLayout);
      RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      contentParams.width = org.jetbrains.anko.Ra.a();
      contentParams.height = org.jetbrains.anko.Ra.a();
      contentLayout.setLayoutParams(contentParams);

      _RelativeLayout headerBlock = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(Layout), 0));
      // The white strip starts `GONE` and has an id, so other code can show it behind the header
      // area when needed.
      headerBlock.setVisibility(View.GONE);
      headerBlock.setId(R.id.collection_detail_header_block);
      org.jetbrains.anko.Ua.a(headerBlock, InnerUtils.colorFromHex("#FFFFFF"));
      internals.a(Layout, headerBlock);
      RelativeLayout.LayoutParams headerBlockParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      headerBlockParams.width = org.jetbrains.anko.Ra.a();
      // The strip's height is `Ta.a` of 30, which is smaller than the 75 passed for the full
      // header, so on its own it covers only the top part of that area.
      headerBlockParams.height = org.jetbrains.anko.Ta.a(Layout.getContext(), 30);
      headerBlock.setLayoutParams(headerBlockParams);

      // Opaque header, initially invisible
      _RelativeLayout header = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(Layout), 0));
      header.setId(R.id.collection_detail_header);
      // Alpha 0 makes the header invisible, but it is still laid out and can receive touches.
      // Other code is expected to raise the alpha to fade it in.
      header.setAlpha(0.0F);
      org.jetbrains.anko.Ua.a(header, InnerUtils.colorFromHex("#FFFFFF"));
      // The click handler is attached to the whole header, not to a single button, and
      // `HeaderClickHandler` gets null as its argument.
      InnerUtils.onClick(header, null, new HeaderClickHandler(null));
      // `headerBar` holds the back button, the title, the more button and the bottom line, which
      // are all positioned by `RelativeLayout` rules.
      _RelativeLayout headerBar = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(header), 0));
      _LinearLayout quitBlock = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(headerBar), 0));
      _LinearLayout quitButton = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(quitBlock), 0));
      quitButton.setId(R.id.collection_detail_quit);
      ImageView quitIcon = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(quitButton), 0));
      quitIcon.setId(R.id.collection_detail_quit_icon);
      org.jetbrains.anko.Ua.a(quitIcon, R.drawable.ic_back_arrow);
      internals.a(quitButton, quitIcon);
      LinearLayout.LayoutParams quitIconParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // `Gravity.CENTER` centres the back arrow inside its button. The button's height is set from
      // 50 while its width stays `WRAP_CONTENT`.
      quitIconParams.gravity = Gravity.CENTER;
      org.jetbrains.anko.Ra.a(quitIconParams, org.jetbrains.anko.Ta.a(quitButton.getContext(), 18));
      quitIcon.setLayoutParams(quitIconParams);
      internals.a(quitBlock, quitButton);
      LinearLayout.LayoutParams quitButtonParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      quitButtonParams.height = org.jetbrains.anko.Ta.a(quitBlock.getContext(), 50);
      quitButton.setLayoutParams(quitButtonParams);
      internals.a(headerBar, quitBlock);
      RelativeLayout.LayoutParams quitBlockParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // `ALIGN_PARENT_LEFT` together with `CENTER_VERTICAL` pins the back button to the left edge
      // at mid-height of the bar.
      quitBlockParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      quitBlockParams.addRule(RelativeLayout.CENTER_VERTICAL);
      quitBlock.setLayoutParams(quitBlockParams);

      TextView title = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(headerBar), 0));
      // The title starts `GONE` with no text set here, so other code must fill it in and make it
      // visible.
      title.setVisibility(View.GONE);
      title.setId(R.id.collection_detail_title);
      org.jetbrains.anko.Ua.b(title, InnerUtils.colorFromHex("#333333"));
      title.setTextSize(18.0F);
      title.setTypeface(AppTypefaces.getBoldTypeface());
      org.jetbrains.anko.Ua.a(title, true);
      // With `END` ellipsizing, text too long for the space between the buttons is cut off with a
      // trailing ellipsis instead of wrapping.
      title.setEllipsize(TextUtils.TruncateAt.END);
      internals.a(headerBar, title);
      RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // `Ra.a` is applied to the title's params with a value from 65. Because `CENTER_IN_PARENT`
      // is added on the next lines, the title is centred and sits between the two 50-sized
      // buttons.
      org.jetbrains.anko.Ra.a(titleParams, org.jetbrains.anko.Ta.a(headerBar.getContext(), 65));
      titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      title.setLayoutParams(titleParams);

      _LinearLayout moreButton = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(headerBar), 0));
      moreButton.setId(R.id.collection_detail_more);
      ImageView moreIcon = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(moreButton), 0));
      org.jetbrains.anko.Ua.a(moreIcon, R.drawable.ic_more);
      internals.a(moreButton, moreIcon);
      LinearLayout.LayoutParams moreIconParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // The more icon is sized from 23 by 21, and `Ra.a` and `Ra.c` each get a value from 15 for
      // the same params.
      moreIconParams.width = org.jetbrains.anko.Ta.a(moreButton.getContext(), 23);
      moreIconParams.height = org.jetbrains.anko.Ta.a(moreButton.getContext(), 21);
      org.jetbrains.anko.Ra.a(moreIconParams, org.jetbrains.anko.Ta.a(moreButton.getContext(), 15));
      org.jetbrains.anko.Ra.c(moreIconParams, org.jetbrains.anko.Ta.a(moreButton.getContext(), 15));
      moreIcon.setLayoutParams(moreIconParams);
      internals.a(headerBar, moreButton);
      RelativeLayout.LayoutParams moreButtonParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      moreButtonParams.width = org.jetbrains.anko.Ta.a(headerBar.getContext(), 50);
      moreButtonParams.height = org.jetbrains.anko.Ta.a(headerBar.getContext(), 50);
      // `ALIGN_PARENT_RIGHT` and `CENTER_VERTICAL` mirror the back button's rules, so the more
      // button sits at the right edge of the bar.
      moreButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      moreButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
      moreButton.setLayoutParams(moreButtonParams);

      // `headerLine` is a plain `View` in `#E6E6E6`. It is sized from 0.5 and kept at the bottom
      // of the bar by `ALIGN_PARENT_BOTTOM`, where it acts as a thin separator.
      View headerLine = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(headerBar), 0));
      headerLine.setId(R.id.collection_detail_header_line);
      org.jetbrains.anko.Ua.a(headerLine, InnerUtils.colorFromHex("#E6E6E6"));
      internals.a(headerBar, headerLine);
      RelativeLayout.LayoutParams headerLineParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      headerLineParams.width = org.jetbrains.anko.Ra.a();
      headerLineParams.height = org.jetbrains.anko.Ta.a(headerBar.getContext(), 0.5F);
      headerLineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      headerLine.setLayoutParams(headerLineParams);

      internals.a(header, headerBar);
      RelativeLayout.LayoutParams headerBarParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // The bar's height comes from 55 and its top margin from 20, which add up to the 75 given to
      // `header` below. This way the bar fills the header below the margin.
      headerBarParams.height = org.jetbrains.anko.Ta.a(header.getContext(), 55);
      headerBarParams.width = org.jetbrains.anko.Ra.a();
      headerBarParams.topMargin = org.jetbrains.anko.Ta.a(header.getContext(), 20);
      headerBar.setLayoutParams(headerBarParams);
      RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      headerParams.height = org.jetbrains.anko.Ta.a(header.getContext(), 75);
      headerParams.width = org.jetbrains.anko.Ra.a();
      header.setLayoutParams(headerParams);
      // The opaque header is attached after the strip, so it draws over the strip and the content.
      internals.a(Layout, header);

      // Transparent header with white icons shown over the content
      _RelativeLayout transparentHeader = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(Layout), 0));
      transparentHeader.setId(R.id.collection_detail_transparent_header);
      // `Ua.a` gets 0 for the background of the transparent header, unlike the white `#FFFFFF`
      // used on `header`.
      org.jetbrains.anko.Ua.a(transparentHeader, 0);
      transparentHeader.setAlpha(1.0F);
      _LinearLayout transparentQuitBlock = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(transparentHeader), 0));
      _LinearLayout transparentQuitButton = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(transparentQuitBlock), 0));
      transparentQuitButton.setId(R.id.collection_detail_transparent_quit);
      ImageView transparentQuitIcon = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(transparentQuitButton), 0));
      // The white arrow drawable replaces the dark one used in the opaque header. The button
      // params that follow repeat the same sizes, so both back buttons line up exactly.
      org.jetbrains.anko.Ua.a(transparentQuitIcon, R.drawable.ic_back_arrow_white);
      internals.a(transparentQuitButton, transparentQuitIcon);
      LinearLayout.LayoutParams transparentQuitIconParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      transparentQuitIconParams.gravity = Gravity.CENTER;
      org.jetbrains.anko.Ra.a(transparentQuitIconParams, org.jetbrains.anko.Ta.a(transparentQuitButton.getContext(), 18));
      transparentQuitIcon.setLayoutParams(transparentQuitIconParams);
      internals.a(transparentQuitBlock, transparentQuitButton);
      LinearLayout.LayoutParams transparentQuitButtonParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      transparentQuitButtonParams.height = org.jetbrains.anko.Ta.a(transparentQuitBlock.getContext(), 50);
      transparentQuitButton.setLayoutParams(transparentQuitButtonParams);
      internals.a(transparentHeader, transparentQuitBlock);
      RelativeLayout.LayoutParams transparentQuitBlockParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      transparentQuitBlockParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      transparentQuitBlockParams.addRule(RelativeLayout.CENTER_VERTICAL);
      transparentQuitBlock.setLayoutParams(transparentQuitBlockParams);

      TextView transparentTitle = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(transparentHeader), 0));
      transparentTitle.setId(R.id.collection_detail_transparent_title);
      // Like `title`, this title starts `GONE` and is styled the same way except for its white
      // `#FFFFFF` text colour.
      transparentTitle.setVisibility(View.GONE);
      org.jetbrains.anko.Ua.b(transparentTitle, InnerUtils.colorFromHex("#FFFFFF"));
      transparentTitle.setTextSize(18.0F);
      transparentTitle.setTypeface(AppTypefaces.getBoldTypeface());
      org.jetbrains.anko.Ua.a(transparentTitle, true);
      transparentTitle.setEllipsize(TextUtils.TruncateAt.END);
      internals.a(transparentHeader, transparentTitle);
      RelativeLayout.LayoutParams transparentTitleParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      org.jetbrains.anko.Ra.a(transparentTitleParams, org.jetbrains.anko.Ta.a(transparentHeader.getContext(), 65));
      transparentTitleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      transparentTitle.setLayoutParams(transparentTitleParams);

      _LinearLayout transparentMoreButton = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(transparentHeader), 0));
      transparentMoreButton.setId(R.id.collection_detail_transparent_more);
      ImageView transparentMoreIcon = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(transparentMoreButton), 0));
      // The white more icon uses the same 23 by 21 size and the same 15 values as the opaque
      // header's icon. A change to one set should be made to the other so the headers still line
      // up.
      org.jetbrains.anko.Ua.a(transparentMoreIcon, R.drawable.ic_more_white);
      internals.a(transparentMoreButton, transparentMoreIcon);
      LinearLayout.LayoutParams transparentMoreIconParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      transparentMoreIconParams.width = org.jetbrains.anko.Ta.a(transparentMoreButton.getContext(), 23);
      transparentMoreIconParams.height = org.jetbrains.anko.Ta.a(transparentMoreButton.getContext(), 21);
      org.jetbrains.anko.Ra.a(transparentMoreIconParams, org.jetbrains.anko.Ta.a(transparentMoreButton.getContext(), 15));
      org.jetbrains.anko.Ra.c(transparentMoreIconParams, org.jetbrains.anko.Ta.a(transparentMoreButton.getContext(), 15));
      transparentMoreIcon.setLayoutParams(transparentMoreIconParams);
      internals.a(transparentHeader, transparentMoreButton);
      RelativeLayout.LayoutParams transparentMoreButtonParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      transparentMoreButtonParams.width = org.jetbrains.anko.Ta.a(transparentHeader.getContext(), 50);
      transparentMoreButtonParams.height = org.jetbrains.anko.Ta.a(transparentHeader.getContext(), 50);
      transparentMoreButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      transparentMoreButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
      transparentMoreButton.setLayoutParams(transparentMoreButtonParams);

      RelativeLayout.LayoutParams transparentHeaderParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // A height from 55 with a top margin from 20 matches `headerBar` exactly, so the see-through
      // row sits in the same spot as the opaque header's bar. Unlike the other containers, this
      // header gets its params before it is attached.
      transparentHeaderParams.height = org.jetbrains.anko.Ta.a(transparentHeader.getContext(), 55);
      transparentHeaderParams.width = org.jetbrains.anko.Ra.a();
      transparentHeaderParams.topMargin = org.jetbrains.anko.Ta.a(transparentHeader.getContext(), 20);
      transparentHeader.setLayoutParams(transparentHeaderParams);
      internals.a(Layout, transparentHeader);

      // The root is passed to `internals.a` with `ui` only after its whole subtree is built, and
      // then it is returned to the caller.
      internals.a(ui, Layout);
      return Layout;
   }
}
