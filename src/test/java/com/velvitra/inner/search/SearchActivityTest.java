/*
 * Runs the search screen against the stub API under Robolectric. Tests seed spaces, inners,
 * comments and articles through ApiHost.post, type keywords into the search field and fire the
 * search editor action. They then wait for texts to appear in the result tabs or in the keyword
 * records. setUp starts the API host and logs in one user before each test, and tests switch users
 * with Screens.logIn to check per-user keyword history. waitForText and collect walk the shown
 * view tree, not known row ids, so a check holds whichever tab or list holds the match.
 */
package com.velvitra.inner.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.SearchActivity;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** Job 11: search from the search screen against the API replacement, and the keyword history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        Screens.logIn(app, "13900000021");
    }

    /** A new search screen that searched each keyword, back at its keyword records. */
    private static SearchActivity search(String... keywords) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the keywords are typed.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(activity, keywords);
        ((EditText) activity.findViewById(R.id.search_edit_text)).setText("");
        return activity;
    }

    private static void search(SearchActivity activity, String... keywords) {
        EditText edit = activity.findViewById(R.id.search_edit_text);
        for (String keyword : keywords) {
            edit.setText(keyword);
            // Firing IME_ACTION_SEARCH acts as the keyboard's search key; each keyword is set and
            // submitted in turn, so the records gain them in this order.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
    }

    /** The shown texts that hold text, once the results show one. */
    private static List<TextView> waitForText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // The list is emptied on each poll so a retry keeps no views from an earlier pass; the
        // wait ends on the first pass that finds at least one match.
        Screens.waitUntil(() -> {
            found.clear();
            collect(root, text, found);
            return !found.isEmpty();
        });
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // Only shown views count, so text in a hidden tab page or a gone layout is not matched;
        // the loop guard lets non-group views end the walk with nothing to visit.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) found.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
    }

    @Test
    public void findsSpacesAndInnersAndKeepsTheKeyword() throws Exception {
        Screens.logIn(app, "13900000023");
        // Made while logged in as another user, this space is not the searcher's own, so the
        // search must reach beyond the searcher's spaces.
        ApiHost.post("v1/space/", "{\"spaceName\":\"Harbor club\"}");
        Screens.logIn(app, "13900000021");
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Quay\"}").getAsJsonObject("data").get("id").getAsLong();
        long innerId = ApiHost.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"Lights on the Harbor tonight\"}").getAsJsonObject("data").get("id").getAsLong();
        // The comment's lowercase "harbor" is looked for in the fourth tab later, as a match that
        // differs in case from the keyword.
        ApiHost.post("v2/comment/" + innerId, "{\"content\":\"See you at the harbor gate\"}");

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit_text);
        edit.setText("Harbor");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = activity.findViewById(R.id.search_result_layout);
        waitForText(results, "Harbor club");

        // The inners tab (third) brings its page up and loads it: the inner once, its match coloured.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.search_tab_layout)).getChildAt(0);
        // Tab views sit inside the tab layout's first child, so index 2 is the third tab.
        tabs.getChildAt(2).performClick();
        List<TextView> inner = waitForText(results, "Harbor tonight");
        assertEquals(1, inner.size());
        assertEquals("Lights on the Harbor tonight", inner.get(0).getText().toString());
        // "Lights on the Harbor tonight" is 28 characters, so 0 to 28 spans all of it; "Harbor"
        // begins after "Lights on the " at index 14, where the first colour span must start.
        ForegroundColorSpan[] match = ((Spanned) inner.get(0).getText()).getSpans(0, 28, ForegroundColorSpan.class);
        assertEquals(14, ((Spanned) inner.get(0).getText()).getSpanStart(match[0]));
        tabs.getChildAt(3).performClick();
        waitForText(results, "harbor gate");

        edit.setText("");
        // Clearing the field brings the keyword records back, where the searched "Harbor" must now
        // be kept.
        waitForText(activity.findViewById(R.id.search_keyword_record), "Harbor");
    }

    @Test
    public void keepsEachUsersOwnKeywordsAndClearsOnlyThem() {
        // Three searches are made, one of them only spaces; the records must keep "tide" and
        // "reef" and leave out the blank one.
        ViewGroup records = search("tide", "  ", "reef").findViewById(R.id.search_keyword_record);
        waitForText(records, "reef");
        List<String> texts = Screens.texts(records);
        assertTrue(texts.toString(), texts.contains("tide") && !texts.contains("  "));

        // Another user on the device sees and clears only their own keywords.
        Screens.logIn(app, "13900000022");
        SearchActivity activity = search("kelp");
        ViewGroup others = activity.findViewById(R.id.search_keyword_record);
        waitForText(others, "kelp");
        assertFalse(Screens.texts(others).contains("reef"));
        // The header's second child is the clear control.
        ((ViewGroup) ((ViewGroup) others.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        // The clear's work is posted to the main looper, so the looper is idled before the records
        // and the view are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSearchHistory().getRecords().isEmpty());
        assertEquals(0, others.getChildCount());
        Screens.logIn(app, "13900000021");
        // The same activity's history, read after switching back, still holds the first user's
        // keywords, so the clear removed only the second user's records.
        assertTrue(activity.getSearchHistory().getRecords().containsAll(Arrays.asList("reef", "tide")));
    }

    /** Publishes n articles titled with word, as the web admin would. */
    private static void articles(String word, int n) throws Exception {
        // Each title is word followed by its index, so all n articles match a search for word.
        for (int i = 0; i < n; i++) ApiHost.post("stub/article", "{\"spaceId\":0,\"title\":\"" + word + " " + i + "\",\"content\":\"<p>x</p>\"}");
    }

    @Test
    public void aRecreatedScreenLoadsEachArticlePageOnce() throws Exception {
        // The nano time suffix keeps these articles apart from those any other test published on
        // the same stub.
        String word = "Quill" + System.nanoTime();
        articles(word, 10);
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        search(screen.get(), word);
        Screens.waitUntil(() -> screen.get().findViewById(R.id.search_article_result_list) != null);
        // A rotation: the fragment manager makes the result pages again.
        SearchActivity activity = screen.recreate().get();
        search(activity, word);
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.search_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        Screens.waitUntil(() -> activity.findViewById(R.id.search_article_result_list) != null);
        RecyclerView list = activity.findViewById(R.id.search_article_result_list);
        // A full first page of 10 and the footer.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);

        // The API's pages hold 20: with 22 articles its second page is the last two, a short page.
        articles(word, 12);
        list.scrollBy(0, 100000);
        // Each poll moves the main looper's clock on a second so delayed work after the scroll
        // runs; 13 is the 10 first-page rows, the 2 rows of the short second page and the footer.
        Screens.waitUntil(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return list.getAdapter().getItemCount() == 13; });
        list.scrollBy(0, 100000);
        // After the second scroll the looper is advanced, real time is given to any further
        // request, and the looper is drained again, so any extra load lands before the count is
        // read; 13 here means page two was added once and nothing more followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
