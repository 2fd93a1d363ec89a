package android.support.v7.widget;

import android.view.View;

/** Shortened name of the support library's PagerSnapHelper: hands on to the served one. */
public class va extends PagerSnapHelper {
    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** findSnapView */
    public View c(RecyclerView.LayoutManager layoutManager) {
        return findSnapView(layoutManager);
    }
}
