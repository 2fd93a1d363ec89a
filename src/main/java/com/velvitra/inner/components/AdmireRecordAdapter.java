/*
 * Feeds a RecyclerView with admire records followed by a footer row. Records are kept in an
 * AdmireRecordHolder built around this adapter and grow through addData. getItemCount adds
 * Constants.getOne() to the record count, and getItemViewType marks only the last position as type
 * 2, which onCreateViewHolder turns into a FooterViewHolder2; every other position gets a record
 * row built in code with Anko. onBindViewHolder fills that row from its record, shows or hides the
 * title and amount from the style and level fixed at construction, and attaches click handlers to
 * the name and title. Stable ids come from record hash codes.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.horcrux.svg.R;
import com.velvitra.inner.services.AdmireRecordData;
import com.velvitra.inner.util.InnerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko._LinearLayout;

public final class AdmireRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final AdmireRecordAdapter.Companion companion = new AdmireRecordAdapter.Companion((DefaultConstructorMarker)null);
  /**
   * Used for the amount suffix string, the footer holder and the record row's root view, and
   * returned by access$getContext$p.
   */
  final Context context;
  /**
   * Read only in onBindViewHolder: values below 3 keep the amount visible, anything else hides it.
   */
  private final int level;
  /**
   * Read only in onBindViewHolder: 1 keeps the article title visible, any other value hides it.
   */
  private final int style;
  /**
   * Created in the constructor with this adapter; it backs getItemCount, getItemId and the record
   * looked up for each bound row.
   */
  private final AdmireRecordHolder dataList;
  /**
   * Replaced each time onCreateViewHolder builds a footer, so it holds the newest footer holder
   * and stays null until the first one is built.
   */
  private FooterViewHolder2 footerHolder;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    // Footer holders match no branch and are left as onCreateViewHolder set them up.
    if (holder instanceof AdmireRecordViewHolder) {
      // Position indexes the records directly, because only the last position is the footer and so
      // never reaches this line.
      final AdmireRecordData data = this.dataList.getRecord(position);
      AdmireRecordViewHolder recordHolder = (AdmireRecordViewHolder)holder;
      ImageView avatarView = recordHolder.getAvatar();
      if (avatarView != null) {
        InnerUtils.loadAvatarImage(avatarView, data.getAvatar());
      }

      TextView usernameView = recordHolder.getUsername();
      if (usernameView != null) {
        usernameView.setText(data.getUserName());
      }

      TextView titleView = recordHolder.getArticleTitle();
      if (titleView != null) {
        titleView.setText(data.getArticleTitle());
      }

      TextView dateView = recordHolder.getDate();
      if (dateView != null) {
        dateView.setText(InnerUtils.formatDateMinuteLong(data.getCreateAt()));
      }

      TextView amountView = recordHolder.getAmount();
      if (amountView != null) {
        // The text is the formatted transfer amount followed by the resource string: if
        // formatPercent returns P and the resource is S, the view shows "PS".
        String format = "%s%s";
        Object[] args = new Object[]{InnerUtils.formatPercent(data.getTransAmount()), this.context.getString(R.string.search_menu_title)};
        // Arrays.copyOf hands String.format a copy of args as its varargs array, giving the same
        // text as passing args directly.
        String amountText = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(amountText, "java.lang.String.format(format, *args)");
        amountView.setText(amountText);
      }

      // Style and level never change after construction, so every record row of one adapter gets
      // the same visibility, yet both branches still run on each bind.
      if (this.style == 1) {
        titleView = recordHolder.getArticleTitle();
        if (titleView != null) {
          titleView.setVisibility(0);
        }
      } else {
        titleView = recordHolder.getArticleTitle();
        if (titleView != null) {
          titleView.setVisibility(8);
        }
      }

      if (this.level < 3) {
        amountView = recordHolder.getAmount();
        if (amountView != null) {
          amountView.setVisibility(0);
        }
      } else {
        amountView = recordHolder.getAmount();
        if (amountView != null) {
          amountView.setVisibility(8);
        }
      }

      usernameView = recordHolder.getUsername();
      if (usernameView != null) {
        // The handler is attached again on every bind with the record for this position, so a
        // recycled row acts on the record it now shows.
        InnerUtils.onNoDoubleClick(usernameView, null, new AdmireRecordUserClick(this, data));
      }

      titleView = recordHolder.getArticleTitle();
      if (titleView != null) {
        // The title gets its handler even when style has hidden it.
        InnerUtils.onNoDoubleClick(titleView, null, new AdmireRecordDetailClick(this, data));
      }
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // getItemViewType returns only 1 or 2, so the footer branch runs for type 2.
    if (viewType != 1) {
      FooterLayout footerLayout = new FooterLayout();
      org.jetbrains.anko.Ia.a_2 ankoContextFactory = org.jetbrains.anko.Ia.b;
      Context parentContext = parent.getContext();
      Intrinsics.checkExpressionValueIsNotNull(parentContext, "parent.context");
      View footerView = footerLayout.createView(org.jetbrains.anko.Ia.a_2.a(ankoContextFactory, parentContext, parent, false, 4, null));
      // The new holder overwrites the field, and getFooterHolder returns this newest one.
      this.footerHolder = new FooterViewHolder2(footerView, this.context);
      FooterViewHolder2 footer;
      // Starting state depends on how many records are loaded: with 14 records the footer starts
      // in state 5, with 15 or more in state 1.
      if (this.dataList.getRecordCount() < 15) {
        footer = this.footerHolder;
        if (footer == null) {
          Intrinsics.throwNpe();
        }

        footer.setFooterState(5);
      } else {
        footer = this.footerHolder;
        if (footer == null) {
          Intrinsics.throwNpe();
        }

        footer.setFooterState(1);
      }

      footer = this.footerHolder;
      if (footer == null) {
        Intrinsics.throwNpe();
      }

      return footer;
    }

    // Record row: a root holding a fixed-width avatar column and a content column, which stacks a
    // text-and-amount row over a divider.
    org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
    Context ctx = this.context;
    View rootView = (View)org.jetbrains.anko.xa.t.d().a(internals.a(ctx, 0));
    _LinearLayout root = (_LinearLayout)rootView;

    // avatar column
    g.f.a.b_2<Context, _LinearLayout> avatarColumnFactory = org.jetbrains.anko.d_2.d.a();
    // Avatar column; the circular avatar inside it gets the id, crop mode, size and margins below.
    View avatarColumnView = avatarColumnFactory.a(internals.a(internals.a(root), 0));
    _LinearLayout avatarColumn = (_LinearLayout)avatarColumnView;
    g.f.a.b_2 avatarFactory = AvatarViewFactory.instance;
    View avatarView = (View)avatarFactory.a(internals.a(internals.a(avatarColumn), 0));
    CircleImageView avatar = (CircleImageView)avatarView;
    // Ids are set only on the five views that onBindViewHolder fills; the admire label and the
    // divider get none.
    avatar.setId(com.velvitra.xiner.R.id.admire_record_avatar);
    avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
    internals.a(avatarColumn, avatarView);
    // -2 is LayoutParams.WRAP_CONTENT; the width and height set next replace it.
    LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
    Context layoutContext = avatarColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    // The 46 width and height and the 16 margins are each passed to Ta.a with the avatar column's
    // context.
    avatarParams.width = org.jetbrains.anko.Ta.a(layoutContext, 46);
    layoutContext = avatarColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    avatarParams.height = org.jetbrains.anko.Ta.a(layoutContext, 46);
    layoutContext = avatarColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    avatarParams.leftMargin = org.jetbrains.anko.Ta.a(layoutContext, 16);
    layoutContext = avatarColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    avatarParams.topMargin = org.jetbrains.anko.Ta.a(layoutContext, 16);
    avatar.setLayoutParams(avatarParams);
    // The avatar column joins the root first, so it sits before the content column; its width
    // comes from Ta.a with 70.
    internals.a(root, avatarColumnView);
    LinearLayout.LayoutParams avatarColumnParams = new LinearLayout.LayoutParams(-2, -2);
    layoutContext = root.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    avatarColumnParams.width = org.jetbrains.anko.Ta.a(layoutContext, 70);
    avatarColumnParams.height = org.jetbrains.anko.Ra.a();
    avatarColumnView.setLayoutParams(avatarColumnParams);

    // content column: text row plus divider
    g.f.a.b_2<Context, _LinearLayout> contentColumnFactory = org.jetbrains.anko.d_2.d.a();
    // Content column: a row holding the text column and the amount column, then the divider under
    // that row.
    View contentColumnView = contentColumnFactory.a(internals.a(internals.a(root), 0));
    _LinearLayout contentColumn = (_LinearLayout)contentColumnView;
    g.f.a.b_2<Context, _LinearLayout> contentRowFactory = org.jetbrains.anko.xa.t.d();
    View contentRowView = contentRowFactory.a(internals.a(internals.a(contentColumn), 0));
    _LinearLayout contentRow = (_LinearLayout)contentRowView;
    g.f.a.b_2<Context, _LinearLayout> textColumnFactory = org.jetbrains.anko.d_2.d.a();
    View textColumnView = textColumnFactory.a(internals.a(internals.a(contentRow), 0));
    _LinearLayout textColumn = (_LinearLayout)textColumnView;
    g.f.a.b_2<Context, _LinearLayout> nameRowFactory = org.jetbrains.anko.xa.t.d();
    View nameRowView = nameRowFactory.a(internals.a(internals.a(textColumn), 0));
    _LinearLayout nameRow = (_LinearLayout)nameRowView;

    // Username view, filled in bind; weight 1 below gives it the spare width of the name row,
    // which keeps the admire label right after it.
    g.f.a.b_2<Context, TextView> usernameFactory = org.jetbrains.anko.da.Y_2.i();
    View usernameView = usernameFactory.a(internals.a(internals.a(nameRow), 0));
    TextView username = (TextView)usernameView;
    username.setId(com.velvitra.xiner.R.id.admire_record_username);
    org.jetbrains.anko.Ua.b(username, InnerUtils.colorFromHex("#333333"));
    username.setTextSize(14.0F);
    username.setEllipsize(TextUtils.TruncateAt.END);
    org.jetbrains.anko.Ua.a(username, true);
    internals.a(nameRow, usernameView);
    LinearLayout.LayoutParams usernameParams = new LinearLayout.LayoutParams(-2, -2);
    usernameParams.weight = 1.0F;
    username.setLayoutParams(usernameParams);

    // Admire label: fixed text from resources, grey, with no id, so bind never changes it.
    g.f.a.b_2<Context, TextView> admireLabelFactory = org.jetbrains.anko.da.Y_2.i();
    View admireLabelView = admireLabelFactory.a(internals.a(internals.a(nameRow), 0));
    TextView admireLabel = (TextView)admireLabelView;
    admireLabel.setText(admireLabel.getContext().getString(com.velvitra.xiner.R.string.admire_admire_the_article));
    org.jetbrains.anko.Ua.b(admireLabel, InnerUtils.colorFromHex("#AAAAAA"));
    admireLabel.setTextSize(14.0F);
    internals.a(nameRow, admireLabelView);
    LinearLayout.LayoutParams admireLabelParams = new LinearLayout.LayoutParams(-2, -2);
    layoutContext = nameRow.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    admireLabelParams.leftMargin = org.jetbrains.anko.Ta.a(layoutContext, 6);
    admireLabel.setLayoutParams(admireLabelParams);
    // The name row is the first child of the text column, with an 18 top margin from Ta.a.
    internals.a(textColumn, nameRowView);
    LinearLayout.LayoutParams nameRowParams = new LinearLayout.LayoutParams(-2, -2);
    layoutContext = textColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    nameRowParams.topMargin = org.jetbrains.anko.Ta.a(layoutContext, 18);
    nameRowView.setLayoutParams(nameRowParams);

    // Article title under the name row; bind sets its text and, from style, its visibility.
    g.f.a.b_2<Context, TextView> titleFactory = org.jetbrains.anko.da.Y_2.i();
    View titleView = titleFactory.a(internals.a(internals.a(textColumn), 0));
    TextView title = (TextView)titleView;
    title.setId(com.velvitra.xiner.R.id.admire_record_article_title);
    org.jetbrains.anko.Ua.b(title, InnerUtils.colorFromHex("#333333"));
    title.setTextSize(16.0F);
    title.setEllipsize(TextUtils.TruncateAt.END);
    org.jetbrains.anko.Ua.a(title, true);
    internals.a(textColumn, titleView);
    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
    layoutContext = textColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    titleParams.topMargin = org.jetbrains.anko.Ta.a(layoutContext, 6);
    title.setLayoutParams(titleParams);

    // Date line, last in the text column; its 18 bottom margin from Ta.a sets the space below the
    // texts.
    g.f.a.b_2<Context, TextView> dateFactory = org.jetbrains.anko.da.Y_2.i();
    View dateView = dateFactory.a(internals.a(internals.a(textColumn), 0));
    TextView date = (TextView)dateView;
    date.setId(com.velvitra.xiner.R.id.admire_record_date);
    org.jetbrains.anko.Ua.b(date, InnerUtils.colorFromHex("#AAAAAA"));
    date.setTextSize(13.0F);
    date.setEllipsize(TextUtils.TruncateAt.END);
    org.jetbrains.anko.Ua.a(date, true);
    internals.a(textColumn, dateView);
    LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(-2, -2);
    layoutContext = textColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    dateParams.topMargin = org.jetbrains.anko.Ta.a(layoutContext, 8);
    layoutContext = textColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    dateParams.bottomMargin = org.jetbrains.anko.Ta.a(layoutContext, 18);
    date.setLayoutParams(dateParams);
    // Weight 1 lets the text column take what the amount column leaves in the content row.
    internals.a(contentRow, textColumnView);
    LinearLayout.LayoutParams textColumnParams = new LinearLayout.LayoutParams(-2, -2);
    textColumnParams.height = org.jetbrains.anko.Ra.a();
    textColumnParams.width = org.jetbrains.anko.Ra.a();
    textColumnParams.weight = 1.0F;
    layoutContext = contentRow.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    textColumnParams.rightMargin = org.jetbrains.anko.Ta.a(layoutContext, 15);
    textColumnView.setLayoutParams(textColumnParams);

    // Amount column at the right end of the content row, 16 from the edge through its right
    // margin.
    g.f.a.b_2<Context, _LinearLayout> amountColumnFactory = org.jetbrains.anko.xa.t.d();
    View amountColumnView = amountColumnFactory.a(internals.a(internals.a(contentRow), 0));
    _LinearLayout amountColumn = (_LinearLayout)amountColumnView;
    g.f.a.b_2<Context, TextView> amountFactory = org.jetbrains.anko.da.Y_2.i();
    View amountView = amountFactory.a(internals.a(internals.a(amountColumn), 0));
    TextView amount = (TextView)amountView;
    amount.setId(com.velvitra.xiner.R.id.admire_record_amount);
    org.jetbrains.anko.Ua.b(amount, InnerUtils.colorFromHex("#EC1453"));
    amount.setTextSize(18.0F);
    internals.a(amountColumn, amountView);
    LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(-2, -2);
    // 17 is Gravity.CENTER, which centres the amount inside its column.
    amountParams.gravity = 17;
    amount.setLayoutParams(amountParams);
    internals.a(contentRow, amountColumnView);
    LinearLayout.LayoutParams amountColumnParams = new LinearLayout.LayoutParams(-2, -2);
    amountColumnParams.height = org.jetbrains.anko.Ra.a();
    amountColumnParams.width = org.jetbrains.anko.Ra.b();
    layoutContext = contentRow.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    amountColumnParams.rightMargin = org.jetbrains.anko.Ta.a(layoutContext, 16);
    amountColumnView.setLayoutParams(amountColumnParams);
    internals.a(contentColumn, contentRowView);
    LinearLayout.LayoutParams contentRowParams = new LinearLayout.LayoutParams(-2, -2);
    contentRowParams.width = org.jetbrains.anko.Ra.a();
    contentRowParams.height = org.jetbrains.anko.Ra.a();
    contentRowParams.weight = 1.0F;
    contentRowView.setLayoutParams(contentRowParams);

    // divider line
    g.f.a.b_2<Context, View> dividerFactory = org.jetbrains.anko.da.Y_2.j();
    // Divider placed after the content row in the content column; its height comes from Ta.a with
    // 0.5F and its colour is set through Ua.a.
    View divider = dividerFactory.a(internals.a(internals.a(contentColumn), 0));
    org.jetbrains.anko.Ua.a(divider, InnerUtils.colorFromHex("#E0E0E0"));
    internals.a(contentColumn, divider);
    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
    layoutContext = contentColumn.getContext();
    Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
    dividerParams.height = org.jetbrains.anko.Ta.a(layoutContext, 0.5F);
    dividerParams.width = org.jetbrains.anko.Ra.a();
    divider.setLayoutParams(dividerParams);
    // The content column is added to the root after the avatar column, making it the second child.
    internals.a(root, contentColumnView);
    LinearLayout.LayoutParams contentColumnParams = new LinearLayout.LayoutParams(-2, -2);
    contentColumnParams.width = org.jetbrains.anko.Ra.a();
    contentColumnParams.height = org.jetbrains.anko.Ra.b();
    contentColumnView.setLayoutParams(contentColumnParams);
    LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
    rootParams.width = org.jetbrains.anko.Ra.a();
    rootParams.height = org.jetbrains.anko.Ra.b();
    root.setLayoutParams(rootParams);
    internals.a(ctx, rootView);
    LinearLayout rootLayout = (LinearLayout)rootView;
    // The holder gets only the root layout.
    return new AdmireRecordViewHolder(rootLayout);
  }

  /**
   * Records are handed straight to the holder; the adapter keeps no copy of its own.
   */
  public final void addData(Collection<AdmireRecordData> data) {
    this.dataList.addRecords(data);
  }

  /**
   * Returns null until onCreateViewHolder has built a footer.
   */
  public final FooterViewHolder2 getFooterHolder() {
    return this.footerHolder;
  }

  @Override
  public int getItemCount() {
    // With 10 records and Constants.getOne() returning 1 the count is 11, and the extra position
    // is the footer.
    return this.dataList.getRecordCount() + Constants.getOne();
  }

  @Override
  public int getItemViewType(int position) {
    // Continuing that example, position 10 is type 2 (footer) and positions 0 to 9 are type 1
    // (records).
    return position == this.getItemCount() - 1 ? 2 : 1;
  }

  @Override
  public long getItemId(int position) {
    // Record positions use the record's hashCode, so records with equal hashes share an id; the
    // footer's id is the hash of the Integer Constants.getOne(), which equals that int itself.
    return position < this.getItemCount() - Constants.getOne() ? (long)this.dataList.getRecord(position).hashCode() : (long)Integer.valueOf(Constants.getOne()).hashCode();
  }

  /**
   * Static accessor that returns the adapter's context field.
   */
  public static final Context access$getContext$p(AdmireRecordAdapter $this) {
    return $this.context;
  }

  public AdmireRecordAdapter(Context context, int level, int style) {
    super();
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
    this.level = level;
    this.style = style;
    // setHasStableIds throws once the adapter has observers, so it has to run here, before any
    // RecyclerView is attached.
    this.setHasStableIds(true);
    this.dataList = new AdmireRecordHolder(this);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
