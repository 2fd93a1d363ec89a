// Replacement for net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout (not served by
// Maven Central): the served design library's CollapsingToolbarLayout, which does the collapsing,
// with the setMaxLines the app calls. The served title helper draws one line, so the title keeps
// to one line, ellipsized, whatever the maximum.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The served title helper draws the title on one line, so a larger maximum changes nothing. */
    public void setMaxLines(int maxLines) {
    }
}
