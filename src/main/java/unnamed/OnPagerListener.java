/*
 * Callbacks through which a pager layout reports page scrolls, page selection and a return to
 * idle.
 */
package unnamed;

import android.view.View;

public interface OnPagerListener {
    void onPageScrolled(boolean forward, int position, View view);

    void onPageSelected(int position, boolean isLast, View view);

    void onPagerIdle();
}
