// Shim: eightbitlab.com.blurview.RenderScriptBlur under its shortened name j_2.
package eightbitlab.com.blurview;

import android.content.Context;

public class j_2 extends RenderScriptBlur {
    public j_2(Context context) {
        super(context);
    }
}
