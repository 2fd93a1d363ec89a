/*
 * A no-argument function object whose invoke runs execute and returns g.t.a. It acts on a scanned
 * user, space, inner id, amount and admire flag, each held in a kotlin Ref box and read through
 * .element when execute runs. Scanning one's own id shows a toast. When the RuntimeSettings
 * crash-reporting flag is set, the flag is cleared and the space is looked up asynchronously.
 * Otherwise the action opens either SpaceDetailActivity or UserProfileActivity, depending on
 * whether the space is joined.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.xiner.R;

public final class ScanResultAction extends g.f.b.j_2 implements g.f.a.a_2 {
    /**
     * Ref boxes are shared with the code that created them, so execute sees the values current at
     * call time, not at construction.
     */
    final kotlin.jvm.internal.Ref.BooleanRef canAdmire;
    final QRScannerActivity.ScanResultHandler host;
    final kotlin.jvm.internal.Ref.LongRef innerId;
    final kotlin.jvm.internal.Ref.LongRef spaceId;
    final kotlin.jvm.internal.Ref.ObjectRef selectedAmount;
    final kotlin.jvm.internal.Ref.LongRef userId;

    ScanResultAction(QRScannerActivity.ScanResultHandler host, kotlin.jvm.internal.Ref.LongRef userId, kotlin.jvm.internal.Ref.LongRef spaceId, kotlin.jvm.internal.Ref.LongRef innerId, kotlin.jvm.internal.Ref.BooleanRef canAdmire, kotlin.jvm.internal.Ref.ObjectRef selectedAmount) {
        super(0);
        this.host = host;
        this.userId = userId;
        this.spaceId = spaceId;
        this.innerId = innerId;
        this.canAdmire = canAdmire;
        this.selectedAmount = selectedAmount;
    }

    @Override
    public Object invoke() {
        execute();
        return g.t.a;
    }

    public final void execute() {
        Activity activity;
        String str;
        Intent intent;
        // A scan of the current user's own id ends in a toast and finish, with no navigation.
        if (QRScannerActivity.getViewModel(this.host.activity()).getCurrentUserId() == this.userId.element) {
            activity = this.host.activity();
            str = activity.getString(R.string.admire_can_not_admire_yourself);
            Toast toast = Toast.makeText(activity, str, 0);
            toast.show();
        } else {
            // The flag is cleared before the lookup, so the next call with the flag still false
            // takes the join check below. This branch returns early and does not finish the
            // activity.
            if (RuntimeSettings.INSTANCE.isCrashReporting()) {
                RuntimeSettings.INSTANCE.setCrashReporting(false);
                // Loads the space with b(e.a.j.b_2.b()) and a(e.a.a.b.b_2.a()) applied, binds it
                // to the activity's lifecycle, and passes results to a ScanLookupObserver built on
                // this action.
                QRScannerActivity.getViewModel(this.host.activity()).loadSpace(this.spaceId.element).b(e.a.j.b_2.b()).a(e.a.a.b.b_2.a()).a(this.host.activity().bindToLifecycle()).b(new ScanLookupObserver(this));
                return;
            }
            // A null joined space sends the user to the space page with the admire target carried
            // in extras, and otherwise goes straight to the scanned user's profile.
            if (QRScannerActivity.getViewModel(this.host.activity()).getJoinedSpace(this.spaceId.element) == null) {
                intent = new Intent(this.host.activity(), SpaceDetailActivity.class);
                intent.putExtra("spaceId", this.spaceId.element);
                intent.putExtra("isJoined", false);
                intent.putExtra("isJumpToAdmire", true);
                intent.putExtra("admireUserId", this.userId.element);
                intent.putExtra("admireInnerId", this.innerId.element);
                // The cast requires selectedAmount.element to be a String or null, and any other
                // type throws ClassCastException.
                intent.putExtra("admireSelectedAmount", (String) this.selectedAmount.element);
                intent.putExtra("canAdmire", this.canAdmire.element);
                intent.putExtra("isJoined", false);
                activity = this.host.activity();
                str = activity.getString(R.string.admire_can_not_admire_join_space);
                Toast toast2 = Toast.makeText(activity, str, 0);
                toast2.show();
                activity = this.host.activity();
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
            } else {
                intent = new Intent(this.host.activity(), UserProfileActivity.class);
                intent.putExtra("hasMemberControl", false);
                intent.putExtra("hasAdmire", true);
                intent.putExtra("hasAdmireAutoPush", true);
                intent.putExtra("spaceId", this.spaceId.element);
                intent.putExtra("userId", this.userId.element);
                intent.putExtra("innerId", this.innerId.element);
                intent.putExtra("canAdmire", this.canAdmire.element);
                intent.putExtra("selectedAmount", (String) this.selectedAmount.element);
                activity = this.host.activity();
            }
            // Both navigation branches reach here with activity set to the host activity.
            activity.startActivity(intent);
        }
        // Runs after the own-id toast and after either navigation, but never after the
        // crash-reporting branch.
        this.host.activity().finish();
    }
}
