package android.support.v7.widget;

import android.content.Context;

/** Shortened name of the support library's LinearSmoothScroller: hands on to the served one. */
public class ka extends LinearSmoothScroller {
    public ka(Context context) {
        super(context);
    }

    /** getVerticalSnapPreference */
    protected int j() {
        return super.getVerticalSnapPreference();
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return j();
    }
}
