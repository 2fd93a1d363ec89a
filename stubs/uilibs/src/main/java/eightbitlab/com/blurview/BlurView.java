// Replacement for eightbitlab.com.blurview.BlurView (not served by Maven Central), written from
// the app's callers: a FrameLayout that draws, behind its children, a blurred copy of what the
// root view set up with setupWith shows under it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    // The copy of the root is drawn at a quarter of the size, which also widens the blur.
    private static final int SCALE = 4;
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private float blurRadius = 16f;
    private boolean autoUpdate;
    private boolean capturing;
    private Bitmap blurred;
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (isShown()) updateBlur();
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        if (algorithm == null) algorithm = new RenderScriptBlur(getContext());
        return facade;
    }

    /** setupWith under its shortened name. */
    public BlurViewFacade a(ViewGroup rootView) {
        return setupWith(rootView);
    }

    private void setAutoUpdate(boolean enabled) {
        if (autoUpdate != enabled) {
            autoUpdate = enabled;
            if (isAttachedToWindow()) {
                if (enabled) getViewTreeObserver().addOnPreDrawListener(preDraw);
                else getViewTreeObserver().removeOnPreDrawListener(preDraw);
            }
        }
    }

    private final BlurViewFacade facade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm blurAlgorithm) {
            algorithm = blurAlgorithm;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            return this;
        }

        @Override
        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            setAutoUpdate(enabled);
            return this;
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoUpdate) getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    /** Draws the root into a small bitmap, offset to this view's place, and blurs it. */
    private void updateBlur() {
        if (rootView == null || algorithm == null || getWidth() == 0 || getHeight() == 0) return;
        int w = Math.max(1, getWidth() / SCALE);
        int h = Math.max(1, getHeight() / SCALE);
        // The last picture, to redraw only when the blur changed (a redraw asks for the next frame).
        Bitmap before = blurred == null ? null : blurred.copy(Bitmap.Config.ARGB_8888, false);
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(0);
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = algorithm.blur(blurred, blurRadius / SCALE);
        if (before == null || !before.sameAs(blurred)) invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured, this view leaves itself out of the picture.
        if (capturing) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!autoUpdate && blurred == null) updateBlur();
        if (blurred != null) {
            int save = canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restoreToCount(save);
        }
        super.onDraw(canvas);
    }
}
