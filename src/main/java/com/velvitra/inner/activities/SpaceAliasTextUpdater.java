/*
 * Shows a space's alias in SpaceSettingActivity, or the not_write string when the alias is empty.
 * The text view is looked up by id and skipped if it is missing or is not a TextView.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.TextView;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class SpaceAliasTextUpdater<T> implements Consumer<String> {
    final SpaceSettingActivity activity;

    SpaceAliasTextUpdater(SpaceSettingActivity spaceSettingActivity) {
        this.activity = spaceSettingActivity;
    }

    @Override
    public final void accept(String alias) {
        // A null alias also takes this branch, since "".equals(null) is false, and
        // TextView.setText(null) then shows empty text rather than the fallback.
        if (!"".equals(alias)) {
            View aliasView = this.activity.findViewById(R.id.space_setting_alias_text);
            TextView textView = aliasView instanceof TextView ? (TextView) aliasView : null;
            if (textView != null) {
                textView.setText(alias);
                return;
            }
            return;
        }
        View aliasView = this.activity.findViewById(R.id.space_setting_alias_text);
        TextView textView = aliasView instanceof TextView ? (TextView) aliasView : null;
        if (textView != null) {
            textView.setText(this.activity.getString(R.string.not_write));
        }
    }
}
