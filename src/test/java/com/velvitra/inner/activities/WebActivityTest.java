/*
 * Registers a USER_AGREEMENT page with the ApiHost server, opens the login screen, and follows its
 * agreement link into ProtocolActivity. The test calls the WebView client's callbacks itself, then
 * checks the loaded address, the title bar, the copy-address menu action and the home action.
 */
package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.Screens;
import com.velvitra.xiner.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 16: the login screen's user agreement opens the page whose address the server gives
 * (getProtocolUrl) on the web page screen: its title bar takes the page's title and goes back,
 * its menu copies the address.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theUserAgreementOpensTheServedPageUnderATitleBarWithBack() throws Exception {
        ApiHost.start(app);
        // The server answers with the page's address in data, which the later checks compare
        // against.
        String page = ApiHost.post("stub/page", "{\"paramKey\":\"USER_AGREEMENT\",\"html\":\"<title>Agreement</title>\"}").get("data").getAsString();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The link text is matched exactly, so the 《 》 brackets around the string resource must be
        // included.
        withText(login.getWindow().getDecorView(), "《" + login.getString(R.string.settings_about_user_agreement) + "》").performClick();
        Screens.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        ProtocolActivity agreement = Robolectric.buildActivity(ProtocolActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        WebView webView = agreement.agentWeb.getWebCreator().getWebView();
        Screens.waitUntil(() -> page.equals(shadowOf(webView).getLastLoadedUrl()));
        // Reading the address directly shows the server hosts exactly the posted html.
        try (InputStream served = new URL(page).openStream()) {
            assertEquals("<title>Agreement</title>", new String(served.readAllBytes(), StandardCharsets.UTF_8));
        }

        // The shadow WebView does not run these callbacks itself, so start and finish are called
        // here to trigger the title update.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        // Robolectric's WebView titles a page by its address.
        Screens.waitUntil(() -> webView.getTitle().equals(((TextView) agreement.findViewById(R.id.appbar_title)).getText().toString()));
        agreement.showMenu().getMenu().performIdentifierAction(R.id.copy_url, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // copy_url places the WebView's current address as the first clip item.
        assertEquals(webView.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(agreement).clickMenuItem(android.R.id.home);
        assertTrue(agreement.isFinishing());
    }

    /**
     * Returns the first view in depth-first order whose text matches exactly, or null when there
     * is none; the loop condition also stops at views that are not groups.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
