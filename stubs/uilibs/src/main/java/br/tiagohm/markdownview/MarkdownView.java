// Replacement for br.tiagohm.markdownview.MarkdownView (not served by Maven Central): the app only
// creates it, so this is the WebView it is, with the constructors the callers use.
package br.tiagohm.markdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MarkdownView extends WebView {
    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
