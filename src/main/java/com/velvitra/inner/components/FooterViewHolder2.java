/*
 * Holds the four footer views built by FooterLayout and rewrites them for the state code passed to
 * setFooterState. The constructor looks up each view once by id and keeps it only if it has the
 * expected type, so every field can be null and every later use checks it. States 1 to 5 make the
 * text visible at size 12 with a string chosen for the state. State 0 hides the whole row, and any
 * other code leaves the views unchanged.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import g.f.b.DefaultConstructorMarker;
import org.jetbrains.anko.Ua;

public final class FooterViewHolder2 extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Used only to resolve the state strings in setFooterState.
     */
    private final Context context;
    private final LinearLayout container;
    private final ImageView leftLine;
    private final TextView footerText;
    private final ImageView rightLine;

    /**
     * Has no members; its public constructor takes a marker argument and delegates to the private
     * one, which is how the static field above is built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FooterViewHolder2(View view, Context context) {
        super(view);
        this.context = context;
        View footerView = view.findViewById(R.id.footer);
        this.footerText = (TextView) (!(footerView instanceof TextView) ? null : footerView);
        // home comes from com.horcrux.svg.R and forever from com.aliyun.player.R, matching the ids
        // FooterLayout assigns. A mismatch leaves the field null, and every state then skips that
        // view.
        View containerView = view.findViewById(com.horcrux.svg.R.id.home);
        this.container = (LinearLayout) (!(containerView instanceof LinearLayout) ? null : containerView);
        View rightLineView = view.findViewById(R.id.footer_right_line);
        this.rightLine = (ImageView) (!(rightLineView instanceof ImageView) ? null : rightLineView);
        View leftLineView = view.findViewById(com.aliyun.player.R.id.forever);
        this.leftLine = (ImageView) (!(leftLineView instanceof ImageView) ? null : leftLineView);
    }

    /**
     * State codes: 0 hides the container, 1 shows footer_loading, 2 and 4 show header_description,
     * 3 shows error_loader_failed, and 5 shows footer_no_more. No state here makes the container
     * or the line images visible again. So once 0 hides the row, or 4 hides both lines, they stay
     * hidden for this holder unless other code restores them.
     */
    public final void setFooterState(int state) {
        TextView textView;
        switch (state) {
            case 0:
                LinearLayout linearLayout = this.container;
                if (linearLayout != null) {
                    linearLayout.setVisibility(8);
                    return;
                }
                return;
            case 1:
                textView = this.footerText;
                if (textView != null) {
                    textView.setVisibility(0);
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setText(this.context.getString(R.string.footer_loading));
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setTextSize(12.0f);
                }
                textView = this.footerText;
                if (textView != null) {
                    // The color string goes through InnerUtils.colorFromHex, and states 1, 2, 3
                    // and 5 all pass #FFCCCCCC.
                    Ua.b(textView, InnerUtils.colorFromHex("#FFCCCCCC"));
                    return;
                }
                return;
            case 2:
                textView = this.footerText;
                if (textView != null) {
                    textView.setVisibility(0);
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setText(this.context.getString(com.horcrux.svg.R.string.header_description));
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setTextSize(12.0f);
                }
                textView = this.footerText;
                if (textView != null) {
                    Ua.b(textView, InnerUtils.colorFromHex("#FFCCCCCC"));
                    return;
                }
                return;
            case 3:
                textView = this.footerText;
                if (textView != null) {
                    textView.setVisibility(0);
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setText(this.context.getString(R.string.error_loader_failed));
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setTextSize(12.0f);
                }
                textView = this.footerText;
                if (textView != null) {
                    Ua.b(textView, InnerUtils.colorFromHex("#FFCCCCCC"));
                    return;
                }
                return;
            // State 4 shows the same text as state 2 but passes the six-digit #CCCCCC and also
            // hides both line images, which leaves only the text.
            case 4:
                TextView textView2 = this.footerText;
                if (textView2 != null) {
                    textView2.setVisibility(0);
                }
                textView2 = this.footerText;
                if (textView2 != null) {
                    textView2.setText(this.context.getString(com.horcrux.svg.R.string.header_description));
                }
                textView2 = this.footerText;
                if (textView2 != null) {
                    textView2.setTextSize(12.0f);
                }
                TextView textView3 = this.footerText;
                if (textView3 != null) {
                    Ua.b(textView3, InnerUtils.colorFromHex("#CCCCCC"));
                }
                ImageView imageView = this.rightLine;
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                imageView = this.leftLine;
                if (imageView != null) {
                    imageView.setVisibility(8);
                    return;
                }
                return;
            case 5:
                textView = this.footerText;
                if (textView != null) {
                    textView.setVisibility(0);
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setText(this.context.getString(R.string.footer_no_more));
                }
                textView = this.footerText;
                if (textView != null) {
                    textView.setTextSize(12.0f);
                }
                textView = this.footerText;
                if (textView != null) {
                    Ua.b(textView, InnerUtils.colorFromHex("#FFCCCCCC"));
                    return;
                }
                return;
            // Unknown codes return without touching any view.
            default:
                return;
        }
    }
}
