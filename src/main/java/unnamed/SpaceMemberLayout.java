/*
 * Builds a row of round member avatars with org.jetbrains.anko classes. buildAvatarRow creates a
 * _LinearLayout in an Anko context for the activity. For each of the first seven members at most,
 * it wraps a CircleImageView in a _RelativeLayout and passes the value from
 * InnerUtils.resolveAvatar, with R.drawable.default_avatar, through the c.a.a chain onto that
 * view. It then sizes and spaces both views. The finished row is added to the context and
 * returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.anko.Ia;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.xa;

/**
 *
 *
 * 空間/社交圈 成員介面元素. 包含: 頭像
 *
 */
public final class SpaceMemberLayout {

    /**
     * The only instance, since the constructor is private.
     */
    public static final SpaceMemberLayout INSTANCE = new SpaceMemberLayout();

    private SpaceMemberLayout() {}

    // linear --(subviews)--> relative(1) --(subviews)--> img
    public final View buildAvatarRow(Activity activity, List<SpaceMemberData> spaceMemberDatas) {
        Ia ankoContext = Ia.a_2.a(Ia.b, activity, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        g.f.a.b_2<Context, _LinearLayout> linearLayoutFactory = xa.t.d();
        // The row is created inside ankoContext and cast to _LinearLayout so that item views can
        // be added to it.
        View row = linearLayoutFactory.a(internals.a(internals.a(ankoContext), 0));
        _LinearLayout linearLayoutContext = (_LinearLayout) row;

        // Example: with 10 members, indices 0 to 6 produce seven avatars; an empty list returns an
        // empty row.
        for(int i = 0, size = spaceMemberDatas.size(); i < size; ++i) {
            // 最多顯示 7 個頭像
            if (i > 6)
                break;

            g.f.a.b_2<Context, _RelativeLayout> relativeLayoutFactory = xa.t.e();
            View itemRow = relativeLayoutFactory.a(internals.a(internals.a(linearLayoutContext), 0));
            _RelativeLayout relativeLayoutContext = (_RelativeLayout) itemRow;
            // The factory is used as a raw type, so its result is cast first to View and then to
            // CircleImageView.
            g.f.a.b_2 avatarFactory = AvatarViewFactory.CIRCLE_IMAGE_VIEW;
            View avatarView = (View) avatarFactory.a(internals.a(internals.a(relativeLayoutContext), 0));
            CircleImageView avatarImgView = (CircleImageView) avatarView;
            ((c.a.a.k_2) c.a.a.c_2.a(avatarImgView).a(
                    InnerUtils.resolveAvatar(
                            spaceMemberDatas.get(i).getAvatar(), spaceMemberDatas.get(i).getStatus()))
                    .b(R.drawable.default_avatar)).a(avatarImgView);
            // The avatar is added to its item first; the setLayoutParams call below then replaces
            // its default params.
            internals.a(relativeLayoutContext, avatarView);

            // The -2 starting sizes are overwritten right away, so width and height both come from
            // Ta.a(context, 34).
            RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(
                    -2, -2);
            imgLayoutParams.width = Ta.a(relativeLayoutContext.getContext(), 34);
            imgLayoutParams.height = Ta.a(relativeLayoutContext.getContext(), 34);
            avatarImgView.setLayoutParams(imgLayoutParams);

            // The item is added to the row before its own params are set below.
            internals.a(linearLayoutContext, itemRow);

            LinearLayout.LayoutParams relLayoutParams = new LinearLayout.LayoutParams(-2, -2);
            relLayoutParams.width = Ta.a(linearLayoutContext.getContext(), 34);
            relLayoutParams.height = Ta.a(linearLayoutContext.getContext(), 34);
            // Ta.a(context, 10) as a right margin separates neighbouring avatars; the last item
            // gets it too.
            relLayoutParams.rightMargin = Ta.a(linearLayoutContext.getContext(), 10);
            relLayoutParams.gravity = 48;
            itemRow.setLayoutParams(relLayoutParams);

        }

        // The row is handed to ankoContext only after every item is built.
        internals.a(ankoContext, row);

        return row;
    }
}
