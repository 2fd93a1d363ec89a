/*
 * Feeds a RecyclerView with transaction rows followed by a footer row. Rows come from a
 * TransactionDataHolder filled through setTransactions. onCreateViewHolder builds each row's view
 * tree in code and returns either a TransactionViewHolder or a FooterViewHolder2, and it keeps the
 * footer holder in currentHolder. onBindViewHolder fills a transaction row's icon, description,
 * signed amount and coloured status badge from its TransactionData. For one status it also starts
 * a per-row countdown, which onViewRecycled cancels. Stable ids are enabled, so getItemId must
 * give the same row the same id across data changes.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.services.TransactionData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * getItemViewType returns 2 for the footer slot and 1 for data rows, and onCreateViewHolder
 * branches on that value. Any type other than 1 builds a footer, so a new row kind needs a change
 * in both methods.
 */
public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    private final String language;
    /**
     * Package-visible and also readable through the static getContext, so code holding the adapter
     * can reach it. Binding uses it to look up every string resource.
     */
    final Context context;
    /**
     * Holds only the data rows; the footer is not stored here. It is created in the constructor
     * and receives this adapter.
     */
    private final TransactionDataHolder transactions;
    /**
     * Reassigned each time onCreateViewHolder builds a footer, so it refers to the most recently
     * created footer holder. It is null until the first footer exists.
     */
    private FooterViewHolder2 currentHolder;

    /**
     * Static accessor for the context of a given adapter. Code that is handed the adapter, such as
     * TransactionItemClick or TransactionCountdownTimer, can read the context without the field
     * being public.
     */
    public static final Context getContext(TransactionAdapter adapter) {
        return adapter.context;
    }

    public final FooterViewHolder2 getCurrentHolder() {
        return currentHolder;
    }

    /**
     * Hands the collection to the holder's addItems. Nothing is cleared or notified in this method
     * itself.
     */
    public final void setTransactions(Collection<TransactionData> transactions) {
        this.transactions.addItems(transactions);
    }

    @Override
    public int getItemCount() {
        int itemCount = transactions.getSize();
        // The data size plus Constants.getOne(); the extra slot is the footer. With an empty
        // holder the list still has the footer row, so the adapter never reports zero rows.
        return itemCount + Constants.getOne();
    }

    @Override
    public long getItemId(int position) {
        // Positions before the footer slot use their TransactionData's hashCode. The footer uses
        // Integer.hashCode, which equals the integer value returned by Constants.getOne(). With
        // stable ids on, RecyclerView matches views across updates by these ids.
        return position < this.getItemCount() - Constants.getOne() ? this.transactions.getItem(position).hashCode() : Integer.valueOf(Constants.getOne()).hashCode();
    }

    /**
     * Example: with a count of 21, position 20 returns 2 (footer) and positions 0 to 19 return 1.
     */
    @Override
    public int getItemViewType(int position) {
        // the last row is the footer
        return position == getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders get no binding here; only transaction rows are filled. Each view taken
        // from the holder is null-checked before use.
        if (holder instanceof TransactionViewHolder) {
            TransactionData data = this.transactions.getItem(position);
            TransactionViewHolder transactionHolder = (TransactionViewHolder) holder;
            TextView date1 = transactionHolder.getDate();
            if (date1 != null) {
                // createAt is shown through InnerUtils.formatDateMinuteLong, as a single line
                // ending in an ellipsis if it overflows.
                date1.setText(InnerUtils.formatDateMinuteLong(data.getCreateAt()));
            }

            ImageView bizTypeImageView;
            TextView descriptionEndTextView;
            // bizType 1 shows the red-packet icon and builds the description as an opening bracket
            // plus the space name. It then makes descriptionEnd visible; that view holds the
            // closing bracket set at creation. Example: space name X reads 【X followed by 】.
            if (data.getBizType() == 1) {
                bizTypeImageView = transactionHolder.getBizTypeTag();
                if (bizTypeImageView != null) {
                    org.jetbrains.anko.Ua.a(bizTypeImageView, R.drawable.ic_transaction_red_packet);
                }

                TextView descriptionTextView = transactionHolder.getDescriptionStart();
                if (descriptionTextView != null) {
                    String format = "【%s";
                    Object[] args = new Object[]{data.getSpaceName()};
                    String description = String.format(format, Arrays.copyOf(args, args.length));
                    descriptionTextView.setText(description);
                }

                descriptionEndTextView = transactionHolder.getDescriptionEnd();
                if (descriptionEndTextView != null) {
                    descriptionEndTextView.setVisibility(View.VISIBLE);
                }
            } else {
                // Every other bizType shows the admire icon. The description then depends only on
                // whether articleTitle equals the empty string.
                bizTypeImageView = transactionHolder.getBizTypeTag();
                if (bizTypeImageView != null) {
                    org.jetbrains.anko.Ua.a(bizTypeImageView, R.drawable.ic_transaction_admire);
                }
                // A non-empty title is shown bare, so the closing bracket is hidden. A null title
                // does not equal the empty string, so it also takes this branch.
                if (!"".equals(data.getArticleTitle())) {
                    TextView descriptionText = transactionHolder.getDescriptionStart();
                    if (descriptionText != null) {
                        descriptionText.setText(data.getArticleTitle());
                    }

                    TextView descriptionTextView = transactionHolder.getDescriptionEnd();
                    if (descriptionTextView != null) {
                        descriptionTextView.setVisibility(View.GONE);
                    }
                } else {
                    // the article has been deleted
                    TextView descriptionText = transactionHolder.getDescriptionStart();
                    if (descriptionText != null) {
                        String format = "【%s";
                        // The deleted-article tip goes inside the opening bracket, and the closing
                        // bracket is shown again. This is the same bracketed layout as the
                        // space-name case.
                        Object[] args = new Object[]{context.getString(R.string.messages_article_delete_tips)};
                        String description = String.format(format, Arrays.copyOf(args, args.length));
                        descriptionText.setText(description);
                    }

                    descriptionText = transactionHolder.getDescriptionEnd();
                    if (descriptionText != null) {
                        descriptionText.setVisibility(View.VISIBLE);
                    }
                }
            }

            LinearLayout itemLayout = transactionHolder.getItemLayout();
            if (itemLayout != null) {
                // A new TransactionItemClick is created with this row's data on every bind. The
                // click therefore refers to the item currently shown, not to the one the recycled
                // view held before.
                InnerUtils.onNoDoubleClick(itemLayout, null, new TransactionItemClick(this, data));
            }

            // Type 1 rows show a plus-prefixed amount and the user name after a come-from label,
            // and take their badge from status. All other types hide that label, show a fixed
            // action text chosen by bizType, use a minus prefix, and take their badge from
            // refundType.
            if (data.getType() != 1) {
                TextView comeFromStart = transactionHolder.getComeFromStart();
                if (comeFromStart != null) {
                    comeFromStart.setVisibility(View.GONE);
                }

                TextView redTimeTextView;
                if (data.getBizType() == 1) {
                    redTimeTextView = transactionHolder.getComeFromCenter();
                    if (redTimeTextView != null) {
                        redTimeTextView.setText(context.getString(R.string.transaction_send_red_packet));
                    }
                } else {
                    redTimeTextView = transactionHolder.getComeFromCenter();
                    if (redTimeTextView != null) {
                        redTimeTextView.setText(context.getString(R.string.admire_admire_the_article));
                    }
                }

                TextView amountTextView = transactionHolder.getAmount();
                if (amountTextView != null) {
                    // The amount text is the sign, then the transaction amount passed through
                    // InnerUtils.formatTime, then a string resource appended as a suffix.
                    String format = "-%s%s";
                    Object[] args = new Object[]{InnerUtils.formatTime(data.getTransAmount()), context.getString(com.horcrux.svg.R.string.search_menu_title)};
                    String amountText = String.format(format, Arrays.copyOf(args, args.length));
                    amountTextView.setText(amountText);
                }

                CardView giveItCard;
                // refundType 1 hides the badge. Values 2, 3 and 4 each set their own label, colour
                // it with #E60505 on a #FFEAEA card, and show the badge. Other values change
                // nothing here, so the badge keeps whatever the holder last displayed.
                switch (data.getRefundType()) {
                    case 1:
                        giveItCard = transactionHolder.getStatusCard();
                        if (giveItCard != null) {
                            giveItCard.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            redTimeTextView.setText(context.getString(R.string.transaction_partial_refund));
                        }

                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            org.jetbrains.anko.Ua.b(redTimeTextView, InnerUtils.colorFromHex("#E60505"));
                        }

                        giveItCard = transactionHolder.getStatusCard();
                        if (giveItCard != null) {
                            giveItCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFEAEA"));
                        }

                        giveItCard = transactionHolder.getStatusCard();
                        if (giveItCard != null) {
                            giveItCard.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            redTimeTextView.setText(context.getString(R.string.transaction_full_refund));
                        }

                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            org.jetbrains.anko.Ua.b(redTimeTextView, InnerUtils.colorFromHex("#E60505"));
                        }

                        giveItCard = transactionHolder.getStatusCard();
                        if (giveItCard != null) {
                            giveItCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFEAEA"));
                        }

                        giveItCard = transactionHolder.getStatusCard();
                        if (giveItCard != null) {
                            giveItCard.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            redTimeTextView.setText(context.getString(R.string.deleted));
                        }

                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            org.jetbrains.anko.Ua.b(redTimeTextView, InnerUtils.colorFromHex("#E60505"));
                        }

                        giveItCard = transactionHolder.getStatusCard();
                        if (giveItCard != null) {
                            giveItCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFEAEA"));
                        }

                        giveItCard = transactionHolder.getStatusCard();
                        if (giveItCard != null) {
                            giveItCard.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            } else {
                // For type 1 the center text is the user's name, and the start label is both set
                // and made visible. The visibility has to be set because the non-type-1 path hides
                // this label on the same recycled view.
                TextView comeFromCenter = transactionHolder.getComeFromCenter();
                if (comeFromCenter != null) {
                    comeFromCenter.setText(data.getUserName());
                }

                TextView comeFromStart = transactionHolder.getComeFromStart();
                if (comeFromStart != null) {
                    comeFromStart.setText(context.getString(R.string.search_come_from));
                    comeFromStart.setVisibility(View.VISIBLE);
                }

                TextView amountTextView = transactionHolder.getAmount();
                if (amountTextView != null) {
                    String format = "+%s%s";
                    Object[] args = new Object[]{InnerUtils.formatTime(data.getTransAmount()), context.getString(com.horcrux.svg.R.string.search_menu_title)};
                    String amountText = String.format(format, Arrays.copyOf(args, args.length));
                    amountTextView.setText(amountText);
                }

                TextView redTimeTextView;
                CardView statusCard;
                // Status 2 hides the badge, while 3 and 4 show red labels styled like the refund
                // cases. Status 1 shows an orange-toned badge and starts a countdown; it sets no
                // label text itself.
                switch (data.getStatus()) {
                    case 1:
                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            org.jetbrains.anko.Ua.b(redTimeTextView, InnerUtils.colorFromHex("#E25300"));
                        }

                        statusCard = transactionHolder.getStatusCard();
                        if (statusCard != null) {
                            statusCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFECD2"));
                        }

                        statusCard = transactionHolder.getStatusCard();
                        if (statusCard != null) {
                            statusCard.setVisibility(View.VISIBLE);
                        }

                        // the red packet expires one day after it was created
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(data.getCreateAt());
                        // Field 5 is Calendar.DATE, so this adds one calendar day to createAt and
                        // rolls the month or year over when needed.
                        calendar.add(5, 1);
                        Date redPacketDate = calendar.getTime();
                        long redPacketTime = redPacketDate.getTime();
                        long now = (new Date()).getTime();
                        // diff is the milliseconds left until that deadline. Example: created
                        // yesterday at 10:00 and bound today at 09:30 gives diff = 1,800,000. Once
                        // the deadline has passed, diff is zero or negative.
                        long diff = redPacketTime - now;
                        // The timer gets the deadline, this holder, diff as its duration and a
                        // 1000 ms tick interval. start() returns the timer itself, which is stored
                        // on the holder so onViewRecycled can cancel it.
                        transactionHolder.setTimer((new TransactionCountdownTimer(this, redPacketDate, holder, diff, 1000L)).start());
                        break;
                    case 2:
                        statusCard = transactionHolder.getStatusCard();
                        if (statusCard != null) {
                            statusCard.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            redTimeTextView.setText(context.getString(R.string.transaction_refunded));
                        }

                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            org.jetbrains.anko.Ua.b(redTimeTextView, InnerUtils.colorFromHex("#E60505"));
                        }

                        statusCard = transactionHolder.getStatusCard();
                        if (statusCard != null) {
                            statusCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFEAEA"));
                        }

                        statusCard = transactionHolder.getStatusCard();
                        if (statusCard != null) {
                            statusCard.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            redTimeTextView.setText(context.getString(R.string.red_packet_transfer_failed));
                        }

                        redTimeTextView = transactionHolder.getStatusText();
                        if (redTimeTextView != null) {
                            org.jetbrains.anko.Ua.b(redTimeTextView, InnerUtils.colorFromHex("#E60505"));
                        }

                        statusCard = transactionHolder.getStatusCard();
                        if (statusCard != null) {
                            statusCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFEAEA"));
                        }

                        statusCard = transactionHolder.getStatusCard();
                        if (statusCard != null) {
                            statusCard.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the footer view with FooterLayout inside the parent's context, not attached to
        // the parent. It wraps the view in a FooterViewHolder2 built with the adapter's context
        // and remembers that holder in currentHolder.
        if (viewType != 1) {
            FooterLayout footerLayout = new FooterLayout();
            org.jetbrains.anko.Ia.a_2 ankoCompanion = org.jetbrains.anko.Ia.b;
            Context parentContext = parent.getContext();
            View footerView = footerLayout.createView(org.jetbrains.anko.Ia.a_2.a(ankoCompanion, parentContext, parent, false, 4, null));
            this.currentHolder = new FooterViewHolder2(footerView, this.context);
            // The footer's starting state depends on how many transactions exist when the footer
            // is created. Fewer than 15 selects state 5, otherwise state 1. Example: 12 items give
            // 5, and 15 or 30 items give 1. The state is set only here, not on rebinding.
            if (this.transactions.getSize() < 15) {
                this.currentHolder.setFooterState(5);
            } else {
                this.currentHolder.setFooterState(1);
            }
            return this.currentHolder;
        }

        // Transaction rows are built in code: a root row holding a fixed-width icon column and a
        // content column. Each view gets a resource id and is created against its container's
        // context before being added to that container.
        Context itemContext = this.context;
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout itemView = org.jetbrains.anko.xa.t.d().a(internals.a(itemContext, 0));
        itemView.setId(R.id.transaction_list_item);

        // left column with the transaction type icon
        g.f.a.b_2<Context, _LinearLayout> iconColumnFactory = org.jetbrains.anko.d_2.d.a();
        _LinearLayout iconColumn = iconColumnFactory.a(internals.a(internals.a(itemView), 0));
        g.f.a.b_2<Context, ImageView> imageFactory = org.jetbrains.anko.da.Y_2.f();
        ImageView bizTypeTag = imageFactory.a(internals.a(internals.a(iconColumn), 0));
        bizTypeTag.setId(R.id.transaction_list_biz_type_tag);
        org.jetbrains.anko.Ua.a(bizTypeTag, R.drawable.ic_transaction_red_packet);
        internals.a(iconColumn, bizTypeTag);
        // LayoutParams start as (-2, -2), which is WRAP_CONTENT in both directions, and individual
        // fields are then overwritten. Gravity 17 is Gravity.CENTER. The icon's size and top
        // margin come from 44 and 20 through Ta.a.
        LinearLayout.LayoutParams bizTypeTagParams = new LinearLayout.LayoutParams(-2, -2);
        bizTypeTagParams.width = org.jetbrains.anko.Ta.a(iconColumn.getContext(), 44);
        bizTypeTagParams.height = org.jetbrains.anko.Ta.a(iconColumn.getContext(), 44);
        bizTypeTagParams.gravity = 17;
        bizTypeTagParams.topMargin = org.jetbrains.anko.Ta.a(iconColumn.getContext(), 20);
        bizTypeTag.setLayoutParams(bizTypeTagParams);
        internals.a(itemView, iconColumn);
        LinearLayout.LayoutParams iconColumnParams = new LinearLayout.LayoutParams(-2, -2);
        // The icon column's width comes from 70 through Ta.a. That fixed width is what keeps the
        // icon area the same on every row.
        iconColumnParams.width = org.jetbrains.anko.Ta.a(itemView.getContext(), 70);
        iconColumnParams.height = org.jetbrains.anko.Ra.a();
        iconColumn.setLayoutParams(iconColumnParams);

        // right column with the details and a divider below
        g.f.a.b_2<Context, _LinearLayout> contentColumnFactory = org.jetbrains.anko.d_2.d.a();
        _LinearLayout contentColumn = contentColumnFactory.a(internals.a(internals.a(itemView), 0));
        g.f.a.b_2<Context, _RelativeLayout> relativeLayoutFactory = org.jetbrains.anko.xa.t.e();
        _RelativeLayout contentLayout = relativeLayoutFactory.a(internals.a(internals.a(contentColumn), 0));
        g.f.a.b_2<Context, _LinearLayout> descriptionColumnFactory = org.jetbrains.anko.d_2.d.a();
        _LinearLayout descriptionColumn = descriptionColumnFactory.a(internals.a(internals.a(contentLayout), 0));

        g.f.a.b_2<Context, _LinearLayout> comeFromRowFactory = org.jetbrains.anko.xa.t.d();
        _LinearLayout comeFromRow = comeFromRowFactory.a(internals.a(internals.a(descriptionColumn), 0));
        g.f.a.b_2<Context, TextView> textFactory = org.jetbrains.anko.da.Y_2.i();
        // comeFromStart has no text or visibility fixed at creation. Binding sets its text and
        // makes it visible for type 1 rows, and sets it to GONE for the others.
        TextView comeFromStart = textFactory.a(internals.a(internals.a(comeFromRow), 0));
        comeFromStart.setId(R.id.transaction_list_come_from_start);
        org.jetbrains.anko.Ua.b(comeFromStart, InnerUtils.colorFromHex("#AAAAAA"));
        comeFromStart.setTextSize(14.0F);
        comeFromStart.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.Ua.a(comeFromStart, true);
        internals.a(comeFromRow, comeFromStart);
        TextView comeFromCenter = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(comeFromRow), 0));
        comeFromCenter.setId(R.id.transaction_list_come_from_center);
        org.jetbrains.anko.Ua.b(comeFromCenter, InnerUtils.colorFromHex("#333333"));
        comeFromCenter.setTextSize(14.0F);
        comeFromCenter.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.Ua.a(comeFromCenter, true);
        // The name is capped through setMaxWidth from 122 and ellipsized at the end. A long user
        // name is cut short instead of growing without limit.
        comeFromCenter.setMaxWidth(org.jetbrains.anko.Ta.a(comeFromCenter.getContext(), 122));
        internals.a(comeFromRow, comeFromCenter);
        LinearLayout.LayoutParams comeFromCenterParams = new LinearLayout.LayoutParams(-2, -2);
        // Ra.a receives these params and a value from 3 through Ta.a; the result sets the spacing
        // between the label and the name.
        org.jetbrains.anko.Ra.a(comeFromCenterParams, org.jetbrains.anko.Ta.a(comeFromRow.getContext(), 3));
        comeFromCenter.setLayoutParams(comeFromCenterParams);
        internals.a(descriptionColumn, comeFromRow);
        LinearLayout.LayoutParams comeFromRowParams = new LinearLayout.LayoutParams(-2, -2);
        comeFromRowParams.topMargin = org.jetbrains.anko.Ta.a(descriptionColumn.getContext(), 18);
        comeFromRowParams.width = org.jetbrains.anko.Ra.a();
        comeFromRow.setLayoutParams(comeFromRowParams);

        g.f.a.b_2<Context, _LinearLayout> descriptionRowFactory = org.jetbrains.anko.xa.t.d();
        _LinearLayout descriptionRow = descriptionRowFactory.a(internals.a(internals.a(descriptionColumn), 0));
        TextView descriptionStart = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(descriptionRow), 0));
        descriptionStart.setId(R.id.transaction_list_description_start);
        org.jetbrains.anko.Ua.b(descriptionStart, InnerUtils.colorFromHex("#333333"));
        descriptionStart.setTextSize(16.0F);
        descriptionStart.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.Ua.a(descriptionStart, true);
        internals.a(descriptionRow, descriptionStart);
        LinearLayout.LayoutParams descriptionStartParams = new LinearLayout.LayoutParams(-2, -2);
        // Only descriptionStart carries weight, so any spare or missing width in the row goes to
        // it rather than to the closing bracket beside it.
        descriptionStartParams.weight = 1.0F;
        descriptionStart.setLayoutParams(descriptionStartParams);
        TextView descriptionEnd = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(descriptionRow), 0));
        // Starts GONE but already holds the closing bracket. Binding makes it visible only in the
        // cases where descriptionStart begins with the opening bracket.
        descriptionEnd.setVisibility(View.GONE);
        descriptionEnd.setId(R.id.transaction_list_description_end);
        descriptionEnd.setText("】");
        org.jetbrains.anko.Ua.b(descriptionEnd, InnerUtils.colorFromHex("#333333"));
        descriptionEnd.setTextSize(16.0F);
        descriptionEnd.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.Ua.a(descriptionEnd, true);
        internals.a(descriptionRow, descriptionEnd);
        internals.a(descriptionColumn, descriptionRow);
        LinearLayout.LayoutParams descriptionRowParams = new LinearLayout.LayoutParams(-2, -2);
        descriptionRowParams.topMargin = org.jetbrains.anko.Ta.a(descriptionColumn.getContext(), 4);
        descriptionRow.setLayoutParams(descriptionRowParams);

        TextView date = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(descriptionColumn), 0));
        date.setId(R.id.transaction_list_date);
        org.jetbrains.anko.Ua.b(date, InnerUtils.colorFromHex("#AAAAAA"));
        date.setTextSize(13.0F);
        date.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.Ua.a(date, true);
        internals.a(descriptionColumn, date);
        LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(-2, -2);
        dateParams.topMargin = org.jetbrains.anko.Ta.a(descriptionColumn.getContext(), 8);
        date.setLayoutParams(dateParams);
        internals.a(contentLayout, descriptionColumn);
        RelativeLayout.LayoutParams descriptionColumnParams = new RelativeLayout.LayoutParams(-2, -2);
        descriptionColumnParams.height = org.jetbrains.anko.Ra.a();
        descriptionColumnParams.width = org.jetbrains.anko.Ra.a();
        // The right margin from 90 keeps the description column clear of the amount column. Both
        // sit in the same RelativeLayout, and the amount column is pinned to its right edge.
        descriptionColumnParams.rightMargin = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 90);
        descriptionColumn.setLayoutParams(descriptionColumnParams);

        // amount and status badge on the right
        g.f.a.b_2<Context, _LinearLayout> amountColumnFactory = org.jetbrains.anko.d_2.d.a();
        _LinearLayout amountColumn = amountColumnFactory.a(internals.a(internals.a(contentLayout), 0));
        TextView amount = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(amountColumn), 0));
        amount.setId(R.id.transaction_list_amount);
        org.jetbrains.anko.Ua.b(amount, InnerUtils.colorFromHex("#333333"));
        amount.setTextSize(17.0F);
        internals.a(amountColumn, amount);
        LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(-2, -2);
        amountParams.topMargin = org.jetbrains.anko.Ta.a(amountColumn.getContext(), 32);
        // Gravity 5 is Gravity.RIGHT, so the amount and the badge line up on the right side of
        // their column.
        amountParams.gravity = 5;
        amount.setLayoutParams(amountParams);
        g.f.a.b_2<Context, _CardView> cardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        _CardView statusCard = cardFactory.a(internals.a(internals.a(amountColumn), 0));
        statusCard.setId(R.id.transaction_list_status_card_view);
        statusCard.setRadius(org.jetbrains.anko.Ta.a(statusCard.getContext(), 3));
        // This background is only a default. Every bind path that makes the badge visible sets its
        // own card colour first.
        statusCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FF5151"));
        statusCard.setElevation(0.0F);
        TextView statusText = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(statusCard), 0));
        statusText.setId(com.aliyun.player.R.id.uniform);
        org.jetbrains.anko.Ua.b(statusText, InnerUtils.colorFromHex("#660C0A"));
        statusText.setTextSize(13.0F);
        // Gravity 48 is Gravity.TOP for the text inside the view. The layout gravity 17 below
        // centers the view within the card.
        statusText.setGravity(48);
        internals.a(statusCard, statusText);
        FrameLayout.LayoutParams statusTextParams = new FrameLayout.LayoutParams(-2, -2);
        statusTextParams.gravity = 17;
        org.jetbrains.anko.Ra.a(statusTextParams, org.jetbrains.anko.Ta.a(statusCard.getContext(), 6));
        statusText.setLayoutParams(statusTextParams);
        internals.a(amountColumn, statusCard);
        LinearLayout.LayoutParams statusCardParams = new LinearLayout.LayoutParams(-2, -2);
        statusCardParams.height = org.jetbrains.anko.Ta.a(amountColumn.getContext(), 20);
        statusCardParams.topMargin = org.jetbrains.anko.Ta.a(amountColumn.getContext(), 12);
        statusCardParams.gravity = 5;
        statusCard.setLayoutParams(statusCardParams);
        internals.a(contentLayout, amountColumn);
        RelativeLayout.LayoutParams amountColumnParams = new RelativeLayout.LayoutParams(-2, -2);
        amountColumnParams.height = org.jetbrains.anko.Ra.a();
        amountColumnParams.width = org.jetbrains.anko.Ra.b();
        amountColumnParams.rightMargin = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 16);
        // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT; with a right margin from 16 it places the
        // amount column at the row's right edge.
        amountColumnParams.addRule(11);
        amountColumn.setLayoutParams(amountColumnParams);
        internals.a(contentColumn, contentLayout);
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        contentLayoutParams.width = org.jetbrains.anko.Ra.a();
        contentLayoutParams.height = org.jetbrains.anko.Ra.a();
        // Weight 1 on the RelativeLayout lets it take the content column's remaining space. The
        // divider added after it keeps its own thin height from 0.5.
        contentLayoutParams.weight = 1.0F;
        contentLayout.setLayoutParams(contentLayoutParams);

        g.f.a.b_2<Context, View> viewFactory = org.jetbrains.anko.da.Y_2.j();
        View divider = viewFactory.a(internals.a(internals.a(contentColumn), 0));
        // The divider is a plain view filled with #E0E0E0 and placed as the last child of the
        // content column, below the row's details.
        org.jetbrains.anko.Ua.a(divider, InnerUtils.colorFromHex("#E0E0E0"));
        internals.a(contentColumn, divider);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        dividerParams.height = org.jetbrains.anko.Ta.a(contentColumn.getContext(), 0.5F);
        dividerParams.width = org.jetbrains.anko.Ra.a();
        divider.setLayoutParams(dividerParams);
        internals.a(itemView, contentColumn);
        LinearLayout.LayoutParams contentColumnParams = new LinearLayout.LayoutParams(-2, -2);
        contentColumnParams.width = org.jetbrains.anko.Ra.a();
        contentColumnParams.height = org.jetbrains.anko.Ra.a();
        contentColumn.setLayoutParams(contentColumnParams);

        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-2, -2);
        itemParams.width = org.jetbrains.anko.Ra.a();
        // The row's height comes from 104 through Ta.a, and its width from Ra.a(). The item id set
        // earlier, transaction_list_item, belongs to this root.
        itemParams.height = org.jetbrains.anko.Ta.a(itemView.getContext(), 104);
        itemView.setLayoutParams(itemParams);
        internals.a(itemContext, itemView);
        // The holder wraps only the root view; onBindViewHolder reads every child it needs through
        // the holder's getters.
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only transaction holders can carry a timer. Cancelling stops ticks from reaching a view
        // that is about to show another row. Clearing the reference keeps a later recycle from
        // cancelling the same finished timer again.
        if (holder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionHolder = (TransactionViewHolder) holder;
            if (transactionHolder.getTimer() != null) {
                CountDownTimer timer = transactionHolder.getTimer();
                timer.cancel();
                transactionHolder.setTimer(null);
            }
        }

    }

    public TransactionAdapter(Context context, String language) {
        super();
        this.context = context;
        this.language = language;
        // RecyclerView rejects this call once the adapter has observers, so it has to happen here,
        // before the adapter is attached. From then on, getItemId decides how views are matched to
        // rows.
        this.setHasStableIds(true);
        // The holder is created last and receives this adapter. The context and language fields
        // are already assigned by this point.
        this.transactions = new TransactionDataHolder(this);
    }

    /**
     * Holds no members beyond a private constructor. Its only instance is the static Companion
     * field declared at the top of the adapter.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
