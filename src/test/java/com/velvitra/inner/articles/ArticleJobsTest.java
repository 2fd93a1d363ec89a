/*
 * Drives the article screens through Robolectric: ArticleDraftActivity opened by article id,
 * ArticleSimpleActivity opened by inner id, and the hot list on MainActivity, which opens
 * PrivateArticleActivity. setUp starts ApiHost, logs in a new user and publishes one article whose
 * HTML holds a paragraph and an attachment card. It keeps the article id and the id of the inner
 * that carries the article. The tests wait for the title to show, then read the page HTML through
 * the web view's shadow; the webView, cover and html helpers walk the view tree depth-first to
 * find what to check.
 */
package com.velvitra.inner.articles;

import static com.velvitra.inner.Screens.layout;
import static com.velvitra.inner.Screens.logIn;
import static com.velvitra.inner.Screens.texts;
import static com.velvitra.inner.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.ArticleDraftActivity;
import com.velvitra.inner.activities.ArticleSimpleActivity;
import com.velvitra.inner.activities.MainActivity;
import com.velvitra.inner.activities.PrivateArticleActivity;
import com.velvitra.inner.util.FileCache;
import com.velvitra.xiner.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 8, articles: the draft editor, the article view and a private article, with their pages. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    private Application app;
    private long me;
    /**
     * Both ids come from the reply to the publish call in setUp: articleId opens the draft screen,
     * and innerId opens the article screen and the private one.
     */
    private long articleId;
    private long innerId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        // Adding nanoTime modulo 100000000 to a fixed base makes the phone number vary between
        // runs; logIn gives back the user's id, which becomes the article's userId below.
        me = logIn(app, String.valueOf(13700000000L + System.nanoTime() % 100000000L));
        // Articles are written on the web admin and published as an inner: publish one through the API replacement.
        String content = "<p>Plant early</p><div data-card-type=\"attachment\" data-card-url=\"docs/plan.pdf\">"
                + "<span class=\"attachment-content-title\">plan" + me + ".pdf</span></div>";
        // The attachment's title embeds the user id, so the file name that showsTheDraft checks
        // and caches is tied to this user.
        JsonObject a = new JsonObject();
        a.addProperty("userId", me);
        a.addProperty("spaceId", 0L);
        a.addProperty("title", "On gardens");
        a.addProperty("authorName", "Ann");
        a.addProperty("cover", "covers/garden.png");
        a.addProperty("content", content);
        // The reply's data object replaces the request object; its id is the article, and its
        // tweetId is the inner that carries it.
        a = ApiHost.post("stub/article", a.toString()).getAsJsonObject("data");
        articleId = a.get("id").getAsLong();
        innerId = a.get("tweetId").getAsLong();
    }

    @Test
    public void showsTheDraft() throws Exception {
        // setup() takes the activity through create, start and resume, so loading has begun before
        // waitUntil polls.
        Activity activity = Robolectric.buildActivity(ArticleDraftActivity.class,
                new Intent(app, ArticleDraftActivity.class).putExtra("articleId", articleId)).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("On gardens"));
        // The author line is matched by its ending because the screen may put a label before the
        // name; the whole text list is the failure message.
        assertTrue(texts(root).toString(), texts(root).stream().anyMatch(s -> s.endsWith("Ann")));
        assertTrue(html(root).contains("Plant early"));

        // An attachment of the page opens, from the file cache, in an app that views it.
        String name = "plan" + me + ".pdf";
        // The page HTML must wire the attachment card to docClick with its URL and file name, the
        // same two arguments clickDoc receives below.
        assertTrue(html(root).contains("docClick('docs/plan.pdf','" + name + "')"));
        // A one-byte file is written under the cache's base path first, so the attachment is
        // already in the file cache when clickDoc runs.
        File cached = new File(FileCache.INSTANCE.getBasePath(), name);
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1});
        // The object registered as docListener is read from the web view's shadow, and clickDoc is
        // called by reflection, as the page's script would call it.
        Object docs = shadowOf(webView(root)).getJavascriptInterface("docListener");
        docs.getClass().getMethod("clickDoc", String.class, String.class).invoke(docs, "docs/plan.pdf", name);
        Intent[] opened = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        waitUntil(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // The view intent's data URI must point at the cached file's absolute path.
        assertEquals(cached.getAbsolutePath(), opened[0].getData().getPath());
    }

    @Test
    public void aDraftThatCannotBeReadLeavesNoSpinner() {
        // Article id 1 is not the one published in setUp, so the draft load fails.
        Activity activity = Robolectric.buildActivity(ArticleDraftActivity.class,
                new Intent(app, ArticleDraftActivity.class).putExtra("articleId", 1L)).setup().get();
        waitUntil(() -> activity.findViewById(R.id.article_simple_loading_layout).getVisibility() == View.GONE);
        // Idling the main looper for two seconds lets the spinner's delayed check run before the
        // spinner is checked as hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the spinner's delayed check
        assertFalse(activity.findViewById(R.id.article_simple_loading_tag).isShown());
    }

    @Test
    public void showsTheArticle() throws Exception {
        Activity activity = Robolectric.buildActivity(ArticleSimpleActivity.class,
                new Intent(app, ArticleSimpleActivity.class).putExtra("innerId", innerId)).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("On gardens"));
        assertTrue(html(root).contains("Plant early"));
        assertTrue(texts(root).contains(activity.getString(R.string.inner_list_article_author) + "Ann"));

        // The cover opens in the image preview.
        cover(root).performClick();
        Intent[] opened = new Intent[1];
        // Tapping the cover must start the image preview with a list holding exactly one image
        // path.
        waitUntil(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.velvitra.inner.activities.ImagePreviewActivity", opened[0].getComponent().getClassName());
        assertEquals(1, opened[0].getParcelableArrayListExtra("imagePaths").size());
    }

    /** The article's cover: the tappable image in a card. */
    private static View cover(View view) {
        // A cover is an ImageView with a click listener whose direct parent is a CardView; the
        // first such view in a depth-first walk is returned, or null if there is none.
        if (view instanceof ImageView && view.hasOnClickListeners() && view.getParent() instanceof CardView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cover(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCardOfASpaceNotJoinedOpensThePrivateArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getHotsFragment().getRecyclerView();
        // The hot list fills asynchronously, so the adapter, a finished layout and the title are
        // all polled before a row is clicked.
        waitUntil(() -> list.getAdapter() != null && layout(list) && texts(list).contains("On gardens"));
        // findViewById returns the first card in the list; for a space the user has not joined,
        // the tap must go to the private article screen.
        list.findViewById(R.id.inner_cardview).performClick();
        Intent[] opened = new Intent[1];
        waitUntil(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(PrivateArticleActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(innerId, opened[0].getLongExtra("innerId", 0L));

        // The intent the card started is reused as is, so the private screen receives the same
        // innerId.
        Activity activity = Robolectric.buildActivity(PrivateArticleActivity.class, opened[0]).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("On gardens"));
        assertTrue(html(root).contains("Plant early"));
    }

    private static WebView webView(View view) {
        // Depth-first search for the first WebView; returns null when the tree holds none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page data last loaded into the screen's web view. */
    private static String html(View view) {
        if (view instanceof WebView) {
            // getLastLoadDataWithBaseURL is null until the view has loaded data, hence the null
            // check; a web view with no page contributes an empty string.
            String data = shadowOf((WebView) view).getLastLoadDataWithBaseURL() == null ? null
                    : shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
            return data == null ? "" : data;
        }
        // For a group, the HTML of all descendants is joined, so a contains check works whichever
        // web view holds the page.
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(html(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
