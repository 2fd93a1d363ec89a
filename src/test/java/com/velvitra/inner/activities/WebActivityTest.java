package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.velvitra.inner.ApiHost;
import com.velvitra.xiner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: the web page screen opens its URL with the page's title and menu; protocol pages by type. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ApiHost.start(app);
    }

    @Test
    public void opensTheUrlTakesItsTitleAndCopiesItFromTheMenu() {
        String url = ApiHost.url() + "page.html";
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", url)).setup().get();
        WebView webView = activity.agentWeb.getWebCreator().getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
        // The title line takes the page's title (Robolectric's WebView titles a page by its address).
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.TextView title = (android.widget.TextView) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals(webView.getTitle(), title.getText().toString());

        PopupMenu menu = activity.showMenu();
        assertEquals(4, menu.getMenu().size());
        menu.getMenu().performIdentifierAction(R.id.copy_url, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(webView.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void protocolPagesLoadByTypeAndNoneForAnUnknownType() {
        ProtocolActivity agreement = Robolectric.buildActivity(ProtocolActivity.class,
                new Intent(app, ProtocolActivity.class).putExtra("protocolType", "USER_AGREEMENT")).setup().get();
        String loaded = shadowOf(agreement.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("app/public/global/user_agreement.html"));

        ProtocolActivity unknown = Robolectric.buildActivity(ProtocolActivity.class,
                new Intent(app, ProtocolActivity.class).putExtra("protocolType", "OTHER")).setup().get();
        assertEquals(null, unknown.pageUrl());
    }
}
