// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. l_2.f is the shortened holder of the support-v4 view-group factories
// ($$Anko$Factories$SupportV4ViewGroup): a() makes a _NestedScrollView, b() a _ViewPager.
package org.jetbrains.anko.support.v4;

import org.jetbrains.anko.a.ViewFactory;

public final class l_2 {
    public static final l_2 f = new l_2();

    private final ViewFactory<_NestedScrollView> nestedScrollView = new ViewFactory<>(_NestedScrollView::new);
    private final ViewFactory<_ViewPager> viewPager = new ViewFactory<>(_ViewPager::new);

    private l_2() {
    }

    public ViewFactory<_NestedScrollView> a() {
        return nestedScrollView;
    }

    public ViewFactory<_ViewPager> b() {
        return viewPager;
    }
}
