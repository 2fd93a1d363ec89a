// Part of the stand-in for the BGA QR code library (cn.bingoogolapple.qrcode.zxing): the scanner
// view that decodes with zxing; see core.QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processBitmapData(Bitmap frame) {
        return QRCodeDecoder.syncDecodeQRCode(frame);
    }
}
