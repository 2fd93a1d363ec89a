// Stand-in for the BGA QR code scanner view (cn.bingoogolapple.qrcode.core.QRCodeView), under the
// shortened member names its callers use. No camera can be had on this machine: starting the
// camera (k) tells the delegate it could not be opened (a()). A frame handed in through scanFrame,
// as a camera would hand it, is decoded while spotting (m, until n or g) and a code found goes to
// the delegate (a(String)).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    /** The scan delegate: a(String) a code was read, a(boolean) the light changed, a() the camera failed to open. */
    public interface a_2 {
        void a(String result);

        void a(boolean isDark);

        void a();
    }

    private a_2 delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(a_2 delegate) {
        this.delegate = delegate;
    }

    /** startCamera */
    public void k() {
        if (delegate != null) {
            delegate.a();
        }
    }

    /** startSpotAndShowRect */
    public void m() {
        spotting = true;
    }

    /** stopCamera */
    public void n() {
        spotting = false;
    }

    /** onDestroy */
    public void g() {
        n();
        delegate = null;
    }

    /** Decodes one camera frame; the subclass names the decoder. */
    protected abstract String processBitmapData(Bitmap frame);

    /** A camera frame, as a camera would hand it: decoded while spotting. */
    public void scanFrame(Bitmap frame) {
        if (!spotting) {
            return;
        }
        String result = processBitmapData(frame);
        if (result != null && delegate != null) {
            delegate.a(result);
        }
    }
}
