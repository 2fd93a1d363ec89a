/*
 * Handles the server result of a favour or unfavour request for the item shown in an
 * InnerDetailFragment, reached through the owner's presenter field. It first clears the fragment's
 * favour loading flag and then branches on the result code. Code 0 updates the item's favoured
 * state, count, icon and count text, shows a toast, and posts the request direction on the
 * fragment's RxBus. Code 404 shows a deleted-item toast, 403 shows a restricted tip, and any other
 * code goes to InnerUtils.handleError.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.Ua;

import io.reactivex.functions.Consumer;

final class FavourResultConsumer<T> implements Consumer<FrontResult<Boolean>> {
    final JoinSpaceResultConsumer owner;

    FavourResultConsumer(JoinSpaceResultConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(FrontResult<Boolean> it) {
        Activity activity;
        String string2;
        // The flag is cleared before the code check, so every outcome, errors included, ends the
        // loading state.
        InnerDetailFragment.setFavourLoading(this.owner.presenter, false);
        if (it.getCode() == 0) {
            // isFavourRequest picks the direction: true adds the favour and false removes it. The
            // same flag is read again later for the bus post.
            if (InnerDetailFragment.isFavourRequest(this.owner.presenter)) {
                Inner innerData = this.owner.presenter.getViewModel().getInnerData();
                innerData.setFavoured(true);
                View findViewById = this.owner.presenter.getRootView().findViewById(R.id.inner_detail_favour_icon);
                if (!(findViewById instanceof ImageView)) {
                    findViewById = null;
                }
                ImageView imageView = (ImageView) findViewById;
                if (imageView != null) {
                    Ua.a(imageView, R.drawable.ic_favour);
                }
                // The count is read from the view model and written back plus one, so 7 becomes 8.
                // getFavoursCount must be non-null because it is unboxed.
                Inner innerData2 = this.owner.presenter.getViewModel().getInnerData();
                Inner betterInner = this.owner.presenter.getViewModel().getInnerData();
                Integer favoursCount = betterInner.getFavoursCount();
                innerData2.setFavoursCount(favoursCount.intValue() + 1);
                View findViewById2 = this.owner.presenter.getRootView().findViewById(R.id.inner_detail_favour_count);
                if (!(findViewById2 instanceof TextView)) {
                    findViewById2 = null;
                }
                TextView textView = (TextView) findViewById2;
                if (textView != null) {
                    // The text is built from the count just stored, so it shows the new value.
                    Inner innerData3 = this.owner.presenter.getViewModel().getInnerData();
                    Integer currentCount = innerData3.getFavoursCount();
                    textView.setText(InnerUtils.formatBadgeCount(currentCount.intValue()));
                }
                View findViewById3 = this.owner.presenter.getRootView().findViewById(R.id.inner_detail_favour_count);
                if (!(findViewById3 instanceof TextView)) {
                    findViewById3 = null;
                }
                TextView textView2 = (TextView) findViewById3;
                if (textView2 != null) {
                    // The count text colour follows the state: this hex colour when favoured, a
                    // different one in the unfavour branch.
                    Ua.b(textView2, InnerUtils.colorFromHex("#EB5E5E"));
                }
                // Each branch only chooses the activity and the message; the toast is built once,
                // after the branches.
                activity = InnerDetailFragment.getActivity(this.owner.presenter);
                string2 = InnerDetailFragment.getActivity(this.owner.presenter).getString(R.string.inner_detail_favour_success);
            } else {
                Inner innerData4 = this.owner.presenter.getViewModel().getInnerData();
                innerData4.setFavoured(false);
                View findViewById4 = this.owner.presenter.getRootView().findViewById(R.id.inner_detail_favour_icon);
                if (!(findViewById4 instanceof ImageView)) {
                    findViewById4 = null;
                }
                ImageView imageView2 = (ImageView) findViewById4;
                if (imageView2 != null) {
                    Ua.a(imageView2, R.drawable.ic_no_favour_black);
                }
                // This mirrors the favour branch: the stored count drops by one, so 8 becomes 7,
                // and the icon switches to the not-favoured drawable.
                Inner innerData5 = this.owner.presenter.getViewModel().getInnerData();
                InnerDetailViewModel viewModel = this.owner.presenter.getViewModel();
                Inner countSource;
                if (viewModel != null) {
                    countSource = viewModel.getInnerData();
                } else {
                    countSource = null;
                }
                Integer favoursCount = countSource.getFavoursCount();
                innerData5.setFavoursCount(favoursCount.intValue() - 1);
                View findViewById5 = this.owner.presenter.getRootView().findViewById(R.id.inner_detail_favour_count);
                if (!(findViewById5 instanceof TextView)) {
                    findViewById5 = null;
                }
                TextView countView = (TextView) findViewById5;
                if (countView != null) {
                    Inner innerData6 = this.owner.presenter.getViewModel().getInnerData();
                    Integer currentCount = innerData6.getFavoursCount();
                    countView.setText(InnerUtils.formatBadgeCount(currentCount.intValue()));
                }
                View findViewById6 = this.owner.presenter.getRootView().findViewById(R.id.inner_detail_favour_count);
                if (!(findViewById6 instanceof TextView)) {
                    findViewById6 = null;
                }
                TextView textView = (TextView) findViewById6;
                if (textView != null) {
                    Ua.b(textView, InnerUtils.colorFromHex("#555555"));
                }
                activity = InnerDetailFragment.getActivity(this.owner.presenter);
                string2 = InnerDetailFragment.getActivity(this.owner.presenter).getString(R.string.inner_detail_cancel_favour_success);
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(activity, string2, 0);
            toast.show();
            // Only a successful result posts to the bus. It carries true after a favour and false
            // after an unfavour, so subscribers to that bus learn the new direction.
            InnerDetailFragment.getRxBus(this.owner.presenter).post(InnerDetailFragment.isFavourRequest(this.owner.presenter));
        } else if (it.getCode() == 404) {
            Inner inner = this.owner.presenter.getViewModel().getInnerData();
            // The 404 message depends on whether the item carries article data: the
            // deleted-article text if it does, the deleted-item text if not.
            if (inner.getArticleData() != null) {
                activity = InnerDetailFragment.getActivity(this.owner.presenter);
                string2 = InnerDetailFragment.getActivity(this.owner.presenter).getString(R.string.messages_article_delete_tips);
            } else {
                activity = InnerDetailFragment.getActivity(this.owner.presenter);
                string2 = InnerDetailFragment.getActivity(this.owner.presenter).getString(R.string.messages_inner_delete);
            }
            Toast toast = Toast.makeText(activity, string2, 0);
            toast.show();
        } else if (it.getCode() == 403) {
            Inner inner = this.owner.presenter.getViewModel().getInnerData();
            // A 403 shows a restricted tip instead of a toast, passing 8 when article data is
            // present and 1 otherwise.
            if (inner.getArticleData() != null) {
                InnerDetailFragment.showRestrictedTip(this.owner.presenter, 8, true);
            } else {
                InnerDetailFragment.showRestrictedTip(this.owner.presenter, 1, true);
            }
        } else {
            // Any other code is passed, with the fragment's activity, to InnerUtils.handleError;
            // the two extra arguments are null.
            InnerUtils.handleError(InnerDetailFragment.getActivity(this.owner.presenter), it.getCode(), null, null);
        }
    }
}
