// Replacement for eightbitlab.com.blurview.BlurAlgorithm (BlurView is not served by Maven
// Central): blurs a bitmap by a radius, as BlurView asks.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
