// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. xa.t is the shortened holder of the framework view-group factories
// ($$Anko$Factories$Sdk25ViewGroup): each factory makes its real layout in the given context.
package org.jetbrains.anko;

import org.jetbrains.anko.a.ViewFactory;

public final class xa {
    public static final xa t = new xa();

    private final ViewFactory<_FrameLayout> frameLayout = new ViewFactory<>(_FrameLayout::new);
    private final ViewFactory<_GridLayout> gridLayout = new ViewFactory<>(_GridLayout::new);
    private final ViewFactory<_HorizontalScrollView> horizontalScrollView = new ViewFactory<>(_HorizontalScrollView::new);
    private final ViewFactory<_LinearLayout> linearLayout = new ViewFactory<>(_LinearLayout::new);
    private final ViewFactory<_RelativeLayout> relativeLayout = new ViewFactory<>(_RelativeLayout::new);
    private final ViewFactory<_ScrollView> scrollView = new ViewFactory<>(_ScrollView::new);

    private xa() {
    }

    public ViewFactory<_FrameLayout> a() {
        return frameLayout;
    }

    public ViewFactory<_GridLayout> b() {
        return gridLayout;
    }

    public ViewFactory<_HorizontalScrollView> c() {
        return horizontalScrollView;
    }

    /** Horizontal linear layout (the framework's default orientation). */
    public ViewFactory<_LinearLayout> d() {
        return linearLayout;
    }

    public ViewFactory<_RelativeLayout> e() {
        return relativeLayout;
    }

    public ViewFactory<_ScrollView> f() {
        return scrollView;
    }
}
