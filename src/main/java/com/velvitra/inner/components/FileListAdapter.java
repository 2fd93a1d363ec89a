/*
 * Supplies a list widget with one row per FileData and builds each row's views in code rather than
 * from an XML layout. getView nests a grey outer card, a white inner card and a horizontal row.
 * That row holds a square box, coloured by the file's colour and labelled with its type, followed
 * by the title, the size and, when an item-click callback was given, a download-state label.
 * Clicking the outer card runs FileDownloadAction for that file and position, and a second handler
 * passes the card to dragStartAction. The callbacks and tag are stored at construction and exposed
 * through static accessors.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.services.FileData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

public final class FileListAdapter extends BaseAdapter {
    /**
     * May be null; this class never reads it itself and only returns it from getTag.
     */
    private final Integer tag;
    /**
     * This is the caller's own list, not a copy, and count, item lookup and row building all index
     * into it. A change to the list therefore shows in the widget only after the adapter is
     * notified.
     */
    private final List<FileData> files;
    /**
     * Besides being returned by getOnItemClick, this callback decides whether getView adds the
     * download-state label: the label appears only when it is non-null.
     */
    private final Function1<Integer, Unit> onItemClick;
    private final Function1<Integer, Unit> onItemLongClick;
    /**
     * Unlike the other callbacks, this field is package-private, so classes in this package can
     * read it directly as well as through getOnChildClick.
     */
    final Function3<View, Integer, Integer, Unit> onChildClick;
    private final Function0<Unit> onEmptyClick;
    public static final Companion companion = new Companion(null);

    /**
     * The unchecked casts narrow the wildcard function types to the exact field types. Nothing
     * here is null-checked, so any callback can be stored as null.
     */
    public FileListAdapter(Integer tag, List<FileData> fileItems, Function1<? super Integer, Unit> onItemClick,
            Function1<? super Integer, Unit> onItemLongClick,
            Function3<? super View, ? super Integer, ? super Integer, Unit> onChildClick,
            Function0<Unit> onEmptyClick) {
        super();
        this.tag = tag;
        this.files = fileItems;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onItemLongClick = (Function1<Integer, Unit>) onItemLongClick;
        this.onChildClick = (Function3<View, Integer, Integer, Unit>) onChildClick;
        this.onEmptyClick = onEmptyClick;
    }

    /**
     * These static accessors give outside code each private callback, and the tag, exactly as
     * stored, which may be null.
     */
    public static final Function1 getOnItemClick(FileListAdapter adapter) {
        return adapter.onItemClick;
    }

    public static final Function3 getOnChildClick(FileListAdapter adapter) {
        return adapter.onChildClick;
    }

    public static final Function0 getOnEmptyClick(FileListAdapter adapter) {
        return adapter.onEmptyClick;
    }

    public static final Function1 getOnItemLongClick(FileListAdapter adapter) {
        return adapter.onItemLongClick;
    }

    public static final Integer getTag(FileListAdapter adapter) {
        return adapter.tag;
    }

    @Override
    public int getCount() {
        // Always matches the current size of the shared list, so a list that is empty on
        // construction gives zero rows.
        return this.files.size();
    }

    @Override
    public Object getItem(int position) {
        return this.files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies a file only until the list changes. For
        // example, after the file at 0 is removed, the file that was at 1 gets id 0.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context viewContext = parent.getContext();
        // The item and position captured here are the ones the click and drag handlers below act
        // on, so each handler targets the file shown when the row was built.
        FileData item = this.files.get(position);
        _LinearLayout linearLayout = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(viewContext, 0));

        // Outer card acts as a thin grey border around the inner card
        _CardView outerCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(linearLayout), 0));
        outerCard.setRadius(org.jetbrains.anko.Ta.a(outerCard.getContext(), 1));
        outerCard.setCardElevation(0.0F);
        outerCard.setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"));
        _CardView innerCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(outerCard), 0));
        innerCard.setCardElevation(0.0F);
        innerCard.setRadius(org.jetbrains.anko.Ta.a(innerCard.getContext(), 1));
        innerCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        _LinearLayout contentLinear = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(innerCard), 0));

        // Coloured box showing the file type
        _RelativeLayout imageBoxRelative = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(contentLinear), 0));
        TextView typeText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(imageBoxRelative), 0));
        // The type string is drawn at 20sp in white and centred both ways in the box. Rule 14 is
        // RelativeLayout.CENTER_HORIZONTAL, 15 is CENTER_VERTICAL, and -2 is WRAP_CONTENT.
        typeText.setText(item.getType());
        typeText.setTextSize(20.0F);
        org.jetbrains.anko.Ua.b(typeText, InnerUtils.colorFromHex("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(imageBoxRelative, typeText);
        RelativeLayout.LayoutParams typeParams = new RelativeLayout.LayoutParams(-2, -2);
        typeParams.addRule(14);
        typeParams.addRule(15);
        typeText.setLayoutParams(typeParams);
        // The box background comes from the item's own colour string, which colorFromHex parses
        // the same way as the fixed colours, so each file can get its own colour.
        org.jetbrains.anko.Ua.a(imageBoxRelative, InnerUtils.colorFromHex(item.getColor()));
        org.jetbrains.anko.a.a_2.a.a(contentLinear, imageBoxRelative);
        LinearLayout.LayoutParams imageBoxParams = new LinearLayout.LayoutParams(-2, -2);
        // Height and width both come from scaleHeight with 90, so the box is square. The outer
        // card's height below uses the same scaled value.
        float imageBoxHeight = InnerUtils.scaleHeight(viewContext, 90);
        imageBoxParams.height = org.jetbrains.anko.Ta.a(contentLinear.getContext(), imageBoxHeight);
        float imageBoxWidth = InnerUtils.scaleHeight(viewContext, 90);
        imageBoxParams.width = org.jetbrains.anko.Ta.a(contentLinear.getContext(), imageBoxWidth);
        imageBoxRelative.setLayoutParams(imageBoxParams);

        // Title, size and download state
        _RelativeLayout infoRelative = org.jetbrains.anko.xa.t.e().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(contentLinear), 0));
        _LinearLayout infoLinear = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(infoRelative), 0));
        TextView nameText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(infoLinear), 0));
        nameText.setText(item.getTitle());
        nameText.setTextSize(14.0F);
        org.jetbrains.anko.Ua.b(nameText, InnerUtils.colorFromHex("#FF333333"));
        // Titles are capped at two lines and left-aligned (gravity 3 is Gravity.LEFT).
        // setLineSpacing adds 17 pixels of extra space per line with a multiplier of 1, and a
        // title that is too long ends in an ellipsis.
        nameText.setLineSpacing(17.0F, 1.0F);
        nameText.setMaxLines(2);
        nameText.setGravity(3);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.a.a_2.a.a(infoLinear, nameText);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
        nameParams.bottomMargin = org.jetbrains.anko.Ta.a(infoLinear.getContext(), 5);
        nameParams.width = org.jetbrains.anko.Ra.a();
        nameText.setLayoutParams(nameParams);
        _LinearLayout sizeLinear = org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(infoLinear), 0));
        TextView sizeText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(sizeLinear), 0));
        sizeText.setText(item.getSize());
        sizeText.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(sizeText, InnerUtils.colorFromHex("#FF777777"));
        sizeText.setTypeface(AppTypefaces.INSTANCE.getDefaultTypeface());
        org.jetbrains.anko.Ua.a(sizeText, true);
        sizeText.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.a.a_2.a.a(sizeLinear, sizeText);
        // With a null onItemClick the row shows only the size, so an adapter built without item
        // clicks never displays download state.
        if (onItemClick != null) {
            TextView downloadedText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(sizeLinear), 0));
            // Download type 0 maps to the undownloaded string, 1 to downloading and 2 to
            // downloaded. No branch sets text for any other value.
            switch (item.getDownloadType()) {
                case 0: {
                    downloadedText.setText(downloadedText.getContext().getString(R.string.inner_detail_undownloaded));
                    break;
                }
                case 1: {
                    downloadedText.setText(downloadedText.getContext().getString(R.string.inner_detail_downloading));
                    break;
                }
                case 2: {
                    downloadedText.setText(downloadedText.getContext().getString(R.string.inner_detail_downloaded));
                    break;
                }
            }

            downloadedText.setTextSize(12.0F);
            org.jetbrains.anko.Ua.b(downloadedText, InnerUtils.colorFromHex("#FF777777"));
            downloadedText.setTypeface(AppTypefaces.INSTANCE.getDefaultTypeface());
            org.jetbrains.anko.Ua.a(downloadedText, true);
            downloadedText.setEllipsize(TextUtils.TruncateAt.END);
            org.jetbrains.anko.a.a_2.a.a(sizeLinear, downloadedText);
            LinearLayout.LayoutParams downloadedParams = new LinearLayout.LayoutParams(-2, -2);
            // The left margin keeps this label apart from the size text beside it on the same
            // line.
            downloadedParams.leftMargin = org.jetbrains.anko.Ta.a(sizeLinear.getContext(), 8);
            downloadedText.setLayoutParams(downloadedParams);
        }

        org.jetbrains.anko.a.a_2.a.a(infoLinear, sizeLinear);
        org.jetbrains.anko.a.a_2.a.a(infoRelative, infoLinear);
        RelativeLayout.LayoutParams infoLinearParams = new RelativeLayout.LayoutParams(-2, -2);
        infoLinearParams.width = org.jetbrains.anko.Ra.a();
        infoLinearParams.addRule(15);
        infoLinear.setLayoutParams(infoLinearParams);
        org.jetbrains.anko.a.a_2.a.a(contentLinear, infoRelative);
        LinearLayout.LayoutParams infoRelativeParams = new LinearLayout.LayoutParams(-2, -2);
        org.jetbrains.anko.Ra.a(infoRelativeParams, org.jetbrains.anko.Ta.a(contentLinear.getContext(), 14));
        infoRelativeParams.height = org.jetbrains.anko.Ra.a();
        infoRelativeParams.width = org.jetbrains.anko.Ra.a();
        // A weight of 1 lets the info column take the width the fixed-size type box leaves free in
        // the row.
        infoRelativeParams.weight = 1.0F;
        infoRelative.setLayoutParams(infoRelativeParams);
        org.jetbrains.anko.a.a_2.a.a(innerCard, contentLinear);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentLinear.setLayoutParams(contentParams);
        org.jetbrains.anko.a.a_2.a.a(outerCard, innerCard);
        FrameLayout.LayoutParams innerCardParams = new FrameLayout.LayoutParams(-2, -2);
        innerCardParams.width = org.jetbrains.anko.Ra.a();
        innerCardParams.height = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.a(innerCardParams, org.jetbrains.anko.Ta.a(outerCard.getContext(), 0.5F));
        org.jetbrains.anko.Ra.c(innerCardParams, org.jetbrains.anko.Ta.a(outerCard.getContext(), 0.5F));
        innerCard.setLayoutParams(innerCardParams);
        // A click on the outer card goes through InnerUtils.onNoDoubleClick, then builds a
        // FileDownloadAction for this item, adapter and position and invokes it with false.
        InnerUtils.onNoDoubleClick(outerCard, null, (scope, v, cont) -> { new FileDownloadAction(viewContext, item, this, position).invoke(false); return Unit.INSTANCE; });
        // The handler registered here passes the card, the context, the item, this adapter, the
        // position and the event's view to dragStartAction.
        org.jetbrains.anko.b.a.i_2.a(outerCard, null, false, (scope, v, cont) -> { DragStartActionKt.dragStartAction(outerCard, viewContext, item, this, position, v); return Unit.INSTANCE; }, 3, null);
        org.jetbrains.anko.a.a_2.a.a(linearLayout, outerCard);
        LinearLayout.LayoutParams outerCardParams = new LinearLayout.LayoutParams(-2, -2);
        // This uses the same scaled 90 as the type box, so every row has the same fixed height
        // whatever the title length. The top margin spaces consecutive rows apart.
        float outerCardHeight = InnerUtils.scaleHeight(viewContext, 90);
        outerCardParams.height = org.jetbrains.anko.Ta.a(linearLayout.getContext(), outerCardHeight);
        outerCardParams.topMargin = org.jetbrains.anko.Ta.a(linearLayout.getContext(), 8);
        outerCardParams.width = org.jetbrains.anko.Ra.a();
        outerCard.setLayoutParams(outerCardParams);
        org.jetbrains.anko.a.a_2.a.a(viewContext, linearLayout);
        return linearLayout;
    }

    /**
     * Holds no members. The public constructor that takes a DefaultConstructorMarker only
     * delegates to the private one, and the single instance lives in the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
