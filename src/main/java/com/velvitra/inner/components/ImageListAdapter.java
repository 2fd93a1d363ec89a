/*
 * Grid adapter for draggable image tiles whose views are built in code. It extends DragGridAdapter
 * over the same list it keeps as imageList. Count, items and position-based ids come from that
 * list. createItemView nests an ImageView in a RelativeLayout, the RelativeLayout in a card and
 * the card in a row, then hands the image entry to InnerUtils.loadImage.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.inner.util.InnerUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ImageListAdapter extends DragGridAdapter<String> {
   private final Activity activity;
   /**
    * Typed as List<Object> so that entries of any kind can go to InnerUtils.loadImage; it is the
    * list object also given to the superclass constructor.
    */
   private final List<Object> imageList;

   @Override
   public int getCount() {
      return this.imageList.size();
   }

   @Override
   public Object getItem(int position) {
      return this.imageList.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Ids are plain positions, so an item's id changes whenever a drag moves it to another slot.
      return (long)position;
   }

   @Override
   protected View createItemView(int position, View v, ViewGroup parent) {
      // A null parent throws NullPointerException, because the parent's context is needed to build
      // every view below.
      if (parent == null) {
         Intrinsics.throwNpe();
      }
      Context context = parent.getContext();
      Object pic = this.imageList.get(position);
      View root = (View) org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(context, 0));
      _LinearLayout layout = (_LinearLayout) root;
      _CardView card = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
      card.setCardElevation(0.0F);
      card.setCardBackgroundColor(InnerUtils.colorFromHex("#00D8D8D8"));
      card.setRadius((float)Ta.a(card.getContext(), 4));
      // Views are assembled inside out: the image goes into its container, the container into the
      // card, and the card into the row, and each child gets its layout params only after it has
      // been added.
      _RelativeLayout imageContainer = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(card), 0));
      ImageView image = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(imageContainer), 0));
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      InnerUtils.loadImage(image, pic);
      AnkoInternals.INSTANCE.addView(imageContainer, (View) image);
      RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
      imageParams.width = Ra.a();
      imageParams.height = Ra.a();
      image.setLayoutParams(imageParams);
      AnkoInternals.INSTANCE.addView(card, (View) imageContainer);
      FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-2, -2);
      containerParams.width = Ra.a();
      containerParams.height = Ra.a();
      imageContainer.setLayoutParams(containerParams);
      AnkoInternals.INSTANCE.addView(layout, (View) card);
      LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-2, -2);
      // Width and height both come from scaleWidth(context, 105) passed through Ta.a, so each tile
      // stays square.
      float width = InnerUtils.scaleWidth(context, 105);
      cardParams.width = Ta.a(layout.getContext(), width);
      float height = InnerUtils.scaleWidth(context, 105);
      cardParams.height = Ta.a(layout.getContext(), height);
      card.setLayoutParams(cardParams);
      AnkoInternals.INSTANCE.addView(context, root);
      return (LinearLayout) root;
   }

   /**
    * The unchecked casts let one list serve both as the superclass's List<String> and as this
    * class's List<Object>, whatever the elements really are.
    */
   public ImageListAdapter(Activity activity, List<? extends Object> imageList) {
      super((List<String>) (List<?>) imageList);
      this.activity = activity;
      this.imageList = (List<Object>) imageList;
   }
}
