/*
 * Feeds a RecyclerView with the claim records of one red packet, followed by footer rows. Records
 * live in a SpaceRefreshConsumer created with this adapter: addRecords appends there, and that
 * helper calls notifyDataSetChanged back on this adapter. getItemViewType marks the last position
 * as type 2 and every other position as type 1. onCreateViewHolder builds a record row in code for
 * type 1 and a footer holder for anything else, and onBindViewHolder fills only record holders.
 * The refund sign and the best or worst tag are chosen from the packet's status and rob count and
 * from each record's status and tag.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.horcrux.svg.R;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketRecordData;
import com.velvitra.inner.util.InnerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collection;

import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.annotations.NotNull;

public final class BadgeConsumer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Companion has no members, and its private constructor leaves this field as its only
     * instance.
     */
    public static final Companion Companion = new Companion();
    private final Context context;
    private final RedPacketData redPacket;
    /**
     * Third condition for showing the refund sign. When false, no record shows it and every record
     * goes to the tag branch instead.
     */
    private final boolean showRefunded;
    /**
     * Holds the footer holder most recently built by onCreateViewHolder; each new footer view
     * replaces it.
     */
    private FooterViewHolder2 footerHolder;
    /**
     * Owns the record list; every count and every lookup by position goes through it.
     */
    private final SpaceRefreshConsumer recordList;

    /**
     * Appends in the given order. A null collection is ignored by the helper, and a non-null one
     * triggers a full notifyDataSetChanged.
     */
    public final void addRecords(Collection<RedPacketRecordData> data) {
        recordList.addRecords(data);
    }

    @Override
    public int getItemCount() {
        // Rows are the records plus the footer rows, e.g. 3 records and a footer count of 1 give 4
        // rows.
        return recordList.getRecordCount()+FooterItems.getCount();
    }

    @Override
    public long getItemId(int position) {
        // Positions below the record count use the record's hashCode as their stable id. Any later
        // position uses the hashCode of the Integer footer count, which is the count itself.
        return position<(getItemCount()-FooterItems.getCount())?((Object) recordList.getRecord(position)).hashCode():Integer.valueOf(FooterItems.getCount()).hashCode();
    }

    /**
     * With 4 rows, position 3 gets type 2 and positions 0 to 2 get type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // the last row is the footer
        return position==(getItemCount()-1)?2:1;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are not bound here; their state is set once, when they are created.
        if(holder instanceof RecordViewHolder) {
            // The position indexes the record list directly, which works because records fill
            // positions 0 to count-1 ahead of the footer.
            RedPacketRecordData data = recordList.getRecord(position);
            RecordViewHolder recordViewHolder = (RecordViewHolder)holder;
            ImageView img_avatar = recordViewHolder.getAvatarView();
            if(img_avatar!=null) InnerUtils.loadAvatarImage(img_avatar,data.getAvatar());
            TextView txt_user_name = recordViewHolder.getUserNameView();
            if(txt_user_name!=null) txt_user_name.setText(data.getUserName());
            TextView txt_date = recordViewHolder.getDateView();
            if(txt_date!=null) txt_date.setText(InnerUtils.formatDateMinuteLong(data.getCreateAt()));
            TextView txt_amount = recordViewHolder.getAmountView();
            if(txt_amount!=null) {
                // The amount text is the formatted transAmount followed directly by a string
                // resource, with no separator.
                String amountText = InnerUtils.formatAmount(data.getTransAmount());
                String amoutstr = context.getString(R.string.search_menu_title);
                txt_amount.setText(String.format("%s%s",amountText,amoutstr));
            }
            // A null packet status always falls to the else branch, so it shows neither the refund
            // sign nor a tag.
            Integer packetStatus = redPacket.getStatus();
            // The refund sign shows only when the record's status is not 2, the packet's status is
            // 2 and showRefunded is set. E.g. record status 1, packet status 2 and showRefunded
            // true show it, while record status 2 hides it. In this branch the tag's visibility is
            // left as it was.
            if(data.getStatus() != 2&&packetStatus!=null&&packetStatus==2&&showRefunded) {
                FrameLayout layout_refund = recordViewHolder.getRefundSignView();
                if(layout_refund!=null) layout_refund.setVisibility(View.VISIBLE);
            }else {
                FrameLayout layout_refund = recordViewHolder.getRefundSignView();
                if(layout_refund!=null) layout_refund.setVisibility(View.GONE);
                // A tag appears only when the packet status is 1, the packet has more than one rob
                // and the record's tag is non-zero. Tag 1 gets the best label, and any other
                // non-zero tag gets the worst label.
                if(packetStatus!=null&&packetStatus == 1&&redPacket.getRobCount()>1&&data.getTag()!=0) {
                    TextView tag = recordViewHolder.getTagView();
                    if(tag!=null) tag.setVisibility(View.VISIBLE);
                    if(data.getTag()==1) {
                        TextView bestTag = recordViewHolder.getTagView();
                        if(bestTag!=null) bestTag.setText("\uD83D\uDC51"+context.getString(com.velvitra.xiner.R.string.red_packet_best));
                        TextView tag1 = recordViewHolder.getTagView();
                        // A missing tag view ends binding early. Nothing else follows in this
                        // method, so the return only skips setting the colour.
                        if(tag1==null) return;
                        Ua.b(tag1,InnerUtils.colorFromHex("#FF7B3D"));
                    }else {
                        TextView worstTag = recordViewHolder.getTagView();
                        if(worstTag!=null) worstTag.setText("\uD83D\uDCAA"+context.getString(com.velvitra.xiner.R.string.red_packet_worst));
                        TextView tag2 = recordViewHolder.getTagView();
                        if(tag2==null) return;
                        Ua.b(tag2,InnerUtils.colorFromHex("#FFAA00"));
                    }
                }else {
                    // Every other case hides the tag, so a recycled row that showed one does not
                    // keep it.
                    TextView txt_tag = recordViewHolder.getTagView();
                    if(txt_tag==null) return;
                    txt_tag.setVisibility(View.GONE);
                }
            }

        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType 1 builds a record row; every other type goes to the footer branch.
        if( viewType== 1) {
            // record row: avatar column on the left, texts and amount on the right
            View linear = (View) org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(context,0));
            _LinearLayout linear1 = (_LinearLayout)linear;
            View avatarColumn = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(linear1),0)) ;
            _LinearLayout avatarLayout = (_LinearLayout)avatarColumn;

            View imageroot = (View) CircleImageViewFactory.INSTANCE.invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(avatarLayout),0));
            CircleImageView imageView4 = (CircleImageView)imageroot;
            imageView4.setId(com.velvitra.xiner.R.id.red_packet_record_avatar);
            imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Each child is created from its parent, added to that parent and only then given
            // LayoutParams; the same order repeats for every view below.
            org.jetbrains.anko.a.a_2.a.a(avatarLayout,imageroot);
            // -2 is LayoutParams.WRAP_CONTENT; the block below overwrites the width and height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            {
                Context ctx =avatarLayout.getContext();
                layoutParams.width=Ta.a(ctx, 48);

                ctx =avatarLayout.getContext();
                layoutParams.height=Ta.a(ctx, 48);

                ctx =avatarLayout.getContext();
                layoutParams.leftMargin=Ta.a(ctx, 16);

                ctx =avatarLayout.getContext();
                layoutParams.topMargin=Ta.a(ctx, 16);
            }
            imageView4.setLayoutParams(layoutParams);

            org.jetbrains.anko.a.a_2.a.a(linear1,avatarColumn);

            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
            {
                Context ctx =linear1.getContext();
                layoutParams3.width=Ta.a(ctx, 76);

                layoutParams3.height= Ra.a();
            }
            avatarColumn.setLayoutParams(layoutParams3);

            // Second child of the row: it holds the content line and then the divider, in that
            // order.
            View linear1AA = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(linear1),0)) ;
            _LinearLayout linearlayout3 = (_LinearLayout)linear1AA;

            View linearbottom = (View) org.jetbrains.anko.xa.t.d().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(linearlayout3),0)) ;
            _LinearLayout bottomlinear = (_LinearLayout)linearbottom;

            // Text column inside the content line, holding the username and then the date.
            View textColumn = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bottomlinear),0)) ;
            _LinearLayout textLayout = (_LinearLayout)textColumn;

            View root_txt_user = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(textLayout),0));

            TextView textView14 = (TextView)root_txt_user;
            textView14.setId(com.velvitra.xiner.R.id.red_packet_record_username);
            Ua.b(textView14,InnerUtils.colorFromHex("#333333"));
            textView14.setTextSize(15F);
            // END ellipsizing cuts long names with an ellipsis instead of letting them push the
            // amount column aside.
            textView14.setEllipsize(TextUtils.TruncateAt.END);
            Ua.a(textView14,true);

            org.jetbrains.anko.a.a_2.a.a(textLayout,root_txt_user);

            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
            {
                Context ctx =textLayout.getContext();
                layoutParams4.topMargin=Ta.a(ctx, 18);
            }
            textView14.setLayoutParams(layoutParams4);


            View root_txt_date = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(textLayout),0));


            TextView textView11 = (TextView)root_txt_date;
            textView11.setId(com.velvitra.xiner.R.id.red_packet_record_date);
            Ua.b(textView11, InnerUtils.colorFromHex("#AAAAAA"));
            textView11.setTextSize(13F);
            textView11.setEllipsize(TextUtils.TruncateAt.END);
            Ua.a(textView11,true);

            org.jetbrains.anko.a.a_2.a.a(textLayout,root_txt_date);
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-2, -2);
            {
                Context ctx =textLayout.getContext();
                layoutParams5.topMargin=Ta.a(ctx, 7);
            }
            textView11.setLayoutParams(layoutParams5);

            org.jetbrains.anko.a.a_2.a.a(bottomlinear,textColumn);
            LinearLayout.LayoutParams layoutParams6666 = new LinearLayout.LayoutParams(-2, -2);
            {
                layoutParams6666.height= Ra.a();
                layoutParams6666.width= Ra.a();
                // Weight 1 lets the text column take whatever space the amount column leaves.
                layoutParams6666.weight=1F;

                Context ctx =bottomlinear.getContext();
                layoutParams6666.rightMargin=Ta.a(ctx, 15);
            }
            textColumn.setLayoutParams(layoutParams6666);


            // Amount column holding the amount, the tag and the refund sign, in that order.
            View amountColumn = org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bottomlinear),0)) ;

            _LinearLayout amountLayout = (_LinearLayout)amountColumn;

            View bottomright_txt_1 = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(amountLayout),0)) ;

            TextView textView00 = (TextView)bottomright_txt_1;
            textView00.setId(com.velvitra.xiner.R.id.red_packet_record_amount);
            Ua.b(textView00,InnerUtils.colorFromHex("#333333"));
            textView00.setTextSize(17F);
            org.jetbrains.anko.a.a_2.a.a(amountLayout,bottomright_txt_1);


            LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-2, -2);

            {
                Context ctx =amountLayout.getContext();
                layoutParams7.topMargin=Ta.a(ctx, 19);

                layoutParams7.gravity = 0x0005;
            }
            textView00.setLayoutParams(layoutParams7);


            View root_tag = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(amountLayout),0));

            // The tag starts GONE; onBindViewHolder shows it only for best or worst records.
            root_tag.setVisibility(View.GONE);
            TextView txt_tag = (TextView)root_tag;
            txt_tag.setId(com.velvitra.xiner.R.id.red_packet_record_tag);
            txt_tag.setTextSize(14F);
            org.jetbrains.anko.a.a_2.a.a(amountLayout,root_tag);

            LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(-2, -2);
            {
                Context ctx =amountLayout.getContext();
                layoutParams8.topMargin=Ta.a(ctx, 6);

                layoutParams8.gravity=0x0005;
            }
            root_tag.setLayoutParams(layoutParams8);


            View root_refund_sign = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(amountLayout),0)) ;

            CardView cardView = (CardView)root_refund_sign;
            // The refund sign also starts GONE and is made visible only by onBindViewHolder.
            cardView.setVisibility(View.GONE);
            cardView.setId(com.velvitra.xiner.R.id.red_packet_record_refund_sign);
            Context ctx9 = cardView.getContext();
            cardView.setRadius((float)Ta.a(ctx9, 3));
            cardView.setCardBackgroundColor(InnerUtils.colorFromHex("#FFEAEA"));
            // Zero elevation gives the card no shadow.
            cardView.setElevation(0.0F);

            View refundText = org.jetbrains.anko.da.Y_2.i().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(cardView),0)) ;

            TextView textView1 = (TextView)refundText;
            Context ctx11 = textView1.getContext();
            // The refund label is set once here, not on each bind.
            textView1.setText(ctx11.getString(com.velvitra.xiner.R.string.transaction_refunded));
            Ua.b(textView1,InnerUtils.colorFromHex("#E60505"));
            textView1.setTextSize(14F);
            textView1.setGravity(0x0030);

            org.jetbrains.anko.a.a_2.a.a(cardView,refundText);

            FrameLayout.LayoutParams layoutParams10 = new FrameLayout.LayoutParams(-2, -2);
            {
                layoutParams10.gravity=0x0011;
            }
            Ra.a(layoutParams10,Ta.a(cardView.getContext(), 6));
            textView1.setLayoutParams(layoutParams10);

            org.jetbrains.anko.a.a_2.a.a(amountLayout,root_refund_sign);

            LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(-2, -2);
            {
                Context ctx =amountLayout.getContext();
                layoutParams11.height=Ta.a(ctx, 20);

                Context ctx12 =amountLayout.getContext();
                layoutParams11.topMargin=Ta.a(ctx12, 6);

                layoutParams11.gravity=0x005;
            }
            root_refund_sign.setLayoutParams(layoutParams11);

            org.jetbrains.anko.a.a_2.a.a(bottomlinear,amountColumn);
            LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(-2, -2);
            {
                layoutParams9.height=Ra.a();
                layoutParams9.width=Ra.b();

                Context ctx =bottomlinear.getContext();
                layoutParams9.rightMargin=Ta.a(ctx, 16);
            }
            amountColumn.setLayoutParams(layoutParams9);

            org.jetbrains.anko.a.a_2.a.a(linearlayout3,linearbottom);
            LinearLayout.LayoutParams layoutParams1234 = new LinearLayout.LayoutParams(-2, -2);
            {
                layoutParams1234.width=Ra.a();
                layoutParams1234.height=Ra.a();
                layoutParams1234.weight=1F;
            }
            linearbottom.setLayoutParams(layoutParams1234);


            View divider = org.jetbrains.anko.da.Y_2.j().invoke(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(linearlayout3),0));
            Ua.a(divider,InnerUtils.colorFromHex("#E0E0E0"));

            org.jetbrains.anko.a.a_2.a.a(linearlayout3,divider);

            LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(-2, -2);
            {
                Context ctx =linearlayout3.getContext();
                layoutParams13.height=Ta.a(ctx, 0.5F);
                layoutParams13.width=Ra.a();
            }
            divider.setLayoutParams(layoutParams13);

            org.jetbrains.anko.a.a_2.a.a(linear1,linear1AA);

            LinearLayout.LayoutParams layoutParams44 = new LinearLayout.LayoutParams(-2, -2);

            {
                layoutParams44.width=Ra.a();
                layoutParams44.height=Ra.a();
            }
            linear1AA.setLayoutParams(layoutParams44);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            {
                params.width=Ra.a();

                Context ctx =linear1.getContext();
                params.height=Ta.a(ctx, 80);
            }
            linear1.setLayoutParams(params);

            // parent is not used in this branch; the whole row is built from the adapter's own
            // context.
            org.jetbrains.anko.a.a_2.a.a(context,linear);
            LinearLayout root = (LinearLayout)linear;

            return new RecordViewHolder(root);
        }
        else {
            // footer row
            FooterLayout footerUI = new FooterLayout();
            // The footer is created from parent's context and parent, unlike the record row.
            View footerView = footerUI.createView(org.jetbrains.anko.Ia.a_2.a(org.jetbrains.anko.Ia.b, parent.getContext(), parent, false, 4, null));
            FooterViewHolder2 footerViewHolder = new FooterViewHolder2(footerView,context);
            footerHolder = footerViewHolder;
            if(footerViewHolder ==null) throw null;
            // Each new footer holder gets state 5 before it is stored and returned.
            footerViewHolder.setFooterState(5);
            return footerHolder;
        }
    }

    public BadgeConsumer(@NotNull Context context, @NotNull RedPacketData redPacket, boolean showRefunded) {
        this.context = context;
        this.redPacket = redPacket;
        this.showRefunded = showRefunded;
        // Stable ids must be enabled before the adapter has observers, which the constructor
        // guarantees. They make the values from getItemId the row identities.
        setHasStableIds(true);
        // Created last and given this adapter, so its addRecords can notify this adapter.
        recordList  = new SpaceRefreshConsumer(this);
    }

    public static final class Companion{

        private Companion() {
        }

    }
}
