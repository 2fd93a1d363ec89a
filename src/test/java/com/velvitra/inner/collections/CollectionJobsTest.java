/*
 * Exercises the collection screens through Robolectric: the user's collection list, the hot list
 * on the main screen, and a collection's detail with its score, comments and share sheets and the
 * comment menu. setUp logs in an owner and then the test user on two phone numbers that differ
 * only in the last digit. It publishes one collection for the owner with two articles in it and
 * keeps the collection's id and hashId. Because logIn switches the current user, the user logged
 * in last is the one who acts. The click, menu, row and find helpers locate views by their text,
 * the way a user reads the screen.
 */
package com.velvitra.inner.collections;

import static com.velvitra.inner.Screens.layout;
import static com.velvitra.inner.Screens.logIn;
import static com.velvitra.inner.Screens.texts;
import static com.velvitra.inner.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.CollectionDetailActivity;
import com.velvitra.inner.activities.InnerDetailNewActivity;
import com.velvitra.inner.activities.MainActivity;
import com.velvitra.inner.activities.ReportActivity;
import com.velvitra.inner.activities.UserCollectionsActivity;
import com.velvitra.inner.fragments.CollectionCommentsFragment;
import com.velvitra.inner.fragments.CollectionScoreFragment;
import com.velvitra.inner.fragments.CollectionsFragment;
import com.velvitra.inner.fragments.CollectionShareFragment;
import com.velvitra.inner.services.CollectionService;
import com.velvitra.xiner.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


/** Job 7, collections: the user's list, a collection's detail, its score, comments and share. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {
    private Application app;
    private long me;
    private long collectionId;
    private long owner;
    private String hashId;
    private String phone;
    private String ownerPhone;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        phone = String.valueOf(13900000000L + System.nanoTime() % 100000000L);
        // ownerPhone keeps the first ten digits and sets the last digit to 1, or to 2 when phone
        // already ends in 1, so the two numbers always differ.
        ownerPhone = phone.substring(0, 10) + (phone.endsWith("1") ? "2" : "1");
        owner = logIn(app, ownerPhone);
        // The test user logs in last, so it is the current user and the collection published below
        // belongs to someone else.
        me = logIn(app, phone);
        // Collections and their articles are made on the web admin: publish one through the API replacement.
        JsonObject c = ApiHost.post("stub/collection", "{\"userId\":" + owner
                + ",\"title\":\"Reading list\",\"description\":\"Good reads\"}").getAsJsonObject("data");
        collectionId = c.get("id").getAsLong();
        hashId = c.get("hashId").getAsString();
        // Two articles, Article 1 and Article 2, go into the collection, both pointing at inner 5
        // in space 1; the detail lists them numbered, e.g. "2.Article 2".
        for (int i = 1; i <= 2; i++) {
            ApiHost.post("stub/article", "{\"favouriteId\":" + collectionId + ",\"title\":\"Article " + i
                    + "\",\"content\":\"<p>text " + i + "</p>\",\"spaceId\":1,\"tweetId\":5}");
        }
    }

    @Test
    public void listsTheUsersCollections() throws Exception {
        UserCollectionsActivity activity = Robolectric.buildActivity(UserCollectionsActivity.class,
                new Intent(app, UserCollectionsActivity.class).putExtra("userId", owner)).setup().get();
        RecyclerView list = activity.findViewById(R.id.content);
        // The title appends the collection count in brackets; with the single collection from
        // setUp it reads personal_collection followed by "(1)".
        waitUntil(() -> list.getAdapter() != null && layout(list) && list.getAdapter().getItemCount() > 0);
        TextView title = activity.findViewById(R.id.appbar_title);
        assertEquals(activity.getString(R.string.personal_collection) + "(1)", title.getText().toString());
        assertTrue(texts(list).contains("Reading list"));

        // A collection opens its detail.
        list.findViewById(R.id.collection_item).performClick();
        // Idling the main looper runs the click's posted work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(collectionId, next.getLongExtra("collectionId", 0L));
    }

    @Test
    public void listsHotCollectionsOnTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CollectionsFragment fragment = activity.getCollectionsFragment();
        waitUntil(() -> fragment.getRecyclerView() != null && fragment.getRecyclerView().getAdapter() != null
                && layout(fragment.getRecyclerView()) && texts(fragment.getRecyclerView()).contains("Reading list"));
    }

    @Test
    public void closesOnACollectionTheServerDoesNotHave() {
        CollectionDetailActivity activity = Robolectric.buildActivity(CollectionDetailActivity.class,
                new Intent(app, CollectionDetailActivity.class).putExtra("collectionId", collectionId + 7)).setup().get();
        waitUntil(activity::isFinishing);
    }

    @Test
    public void likesCopiesDeletesAndReportsComments() throws Exception {
        // Each comment is added while its author is logged in: "Theirs" by the owner with 5 and
        // "Mine" by the test user with 3; logging in the test user last makes "Mine" the user's
        // own.
        logIn(app, ownerPhone);
        CollectionService.INSTANCE.addComment(collectionId, "Theirs", 5);
        logIn(app, phone);
        CollectionService.INSTANCE.addComment(collectionId, "Mine", 3);
        CollectionDetailActivity activity = Robolectric.buildActivity(CollectionDetailActivity.class,
                new Intent(app, CollectionDetailActivity.class).putExtra("collectionId", collectionId)).setup().get();
        RecyclerView list = activity.findViewById(R.id.collection_article_list);
        waitUntil(() -> list.getAdapter() != null && layout(list) && texts(list).contains("Mine"));
        activity.findViewById(R.id.collection_comment_view_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comments sheet is a fragment tagged "Dialog", and its mainView holds the comment
        // list.
        CollectionCommentsFragment comments = (CollectionCommentsFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        RecyclerView commentList = comments.mainView.findViewById(R.id.collection_comment_list);
        waitUntil(() -> commentList.getAdapter() != null && layout(commentList) && texts(commentList).contains("Mine"));

        // A like is counted on the row.
        row(commentList, "Mine").findViewById(R.id.collection_comment_favour).performClick();
        // The row is looked up again on each poll because the list may rebind it after the like;
        // the count must read "1".
        waitUntil(() -> layout(commentList)
                && "1".equals(((TextView) row(commentList, "Mine").findViewById(R.id.collection_comment_favour_count)).getText().toString()));

        // A long press opens the comment's menu: copy, and delete for the user's own comment.
        menu(commentList, "Mine", activity.getString(R.string.copy));
        // Copy puts the comment text on the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Mine", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(commentList, "Mine", activity.getString(R.string.delete));
        // Delete asks for confirmation; the positive button confirms it, and the list must reload
        // with "Theirs" but without "Mine".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> layout(commentList) && texts(commentList).contains("Theirs") && !texts(commentList).contains("Mine"));

        // Another's comment is reported instead.
        menu(commentList, "Theirs", activity.getString(R.string.report));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Picking the first item of the report dialog must start ReportActivity with a nonzero
        // collectionCommentId.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getLongExtra("collectionCommentId", 0L) != 0L);
    }

    /** Long-presses the comment row showing text, and picks the item of its menu. */
    private static void menu(RecyclerView list, String text, String item) {
        // The long press goes to the row's collection_comment_item view; idling then shows the
        // menu dialog so it can be read.
        row(list, text).findViewById(R.id.collection_comment_item).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = menu.getListView();
        // Items are compared by their toString with the label; the first match is clicked and the
        // looper idled so its action runs, and a label that is not found fails the test.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " not in the menu");
    }

    /** The list's row showing text. */
    private static View row(View list, String text) {
        // find returns the first TextView with exactly this text; climbing parents until the
        // direct child of the list gives the whole row, whose ids are then looked up.
        View view = find(list, text);
        assertNotNull(text, view);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    @Test
    public void showsTheDetailScoresCommentsAndShares() throws Exception {
        CollectionDetailActivity activity = Robolectric.buildActivity(CollectionDetailActivity.class,
                new Intent(app, CollectionDetailActivity.class).putExtra("collectionId", collectionId)).setup().get();
        RecyclerView list = activity.findViewById(R.id.collection_article_list);
        // Articles are numbered from 1, so the second one reads "2.Article 2"; the collection's
        // title shows in the same list.
        waitUntil(() -> list.getAdapter() != null && layout(list) && texts(list).contains("2.Article 2"));
        assertTrue(texts(list).contains("Reading list"));

        // Score: four stars and a text, through the score sheet that "write a comment" opens;
        // with neither, confirming does nothing.
        click(list, activity.getString(R.string.collection_comment_write));
        CollectionScoreFragment score = (CollectionScoreFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        View scoreView = score.mainView;
        // With no stars and no text, confirming leaves the sheet showing.
        scoreView.findViewById(R.id.collection_score_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(score.getDialog().isShowing());
        // The star row is the first child of the star list; child 3 is the fourth star, which sets
        // the four-star tip.
        ViewGroup stars = (ViewGroup) ((ViewGroup) scoreView.findViewById(R.id.collection_score_star_list)).getChildAt(0);
        stars.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.collection_comment_four_star_tips),
                ((TextView) scoreView.findViewById(R.id.collection_score_star_tips)).getText().toString());
        ((EditText) scoreView.findViewById(R.id.collection_score_content)).setText("Worth it");
        scoreView.findViewById(R.id.collection_score_confirm_button).performClick();
        // After a valid score the sheet closes; getDialog may be null once it is dismissed, hence
        // both checks.
        waitUntil(() -> score.getDialog() == null || !score.getDialog().isShowing());

        // Comments: the detail loads again and shows the comment, the score on its 10 scale and
        // "My comment"; "view more" lists all of them.
        waitUntil(() -> layout(list) && texts(list).contains("Worth it"));
        // Four of five stars, scaled to 10, shows as 8.0.
        assertTrue(texts(list).toString(), texts(list).contains("8.0"));
        assertTrue(texts(list).contains(activity.getString(R.string.collection_comment_my_comment)));
        activity.findViewById(R.id.collection_comment_view_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollectionCommentsFragment comments = (CollectionCommentsFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        RecyclerView commentList = comments.mainView.findViewById(R.id.collection_comment_list);
        waitUntil(() -> commentList.getAdapter() != null && layout(commentList) && texts(commentList).contains("Worth it"));
        // The share sheet below is also looked up by the "Dialog" tag.
        comments.dismiss();

        // Share, from the "more" menu: the copied link names the collection.
        activity.findViewById(R.id.collection_detail_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The "more" menu is a PopupWindow, taken from the application's shadow as the latest one
        // shown.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        click(popup.getContentView(), activity.getString(R.string.share));
        CollectionShareFragment share = (CollectionShareFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        share.mainView.findViewById(R.id.inner_share_copy_url).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must end with the hashId kept in setUp.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(hashId));

        // An article row opens the inner that carries the article.
        waitUntil(() -> layout(list) && find(list, "2.Article 2") != null);
        click(list, "2.Article 2");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerDetailNewActivity.class.getName(), next.getComponent().getClassName());
        // The row opens inner 5 from setUp at articleIndex 1, one less than the row number 2.
        assertEquals(5L, next.getLongExtra("innerId", 0L));
        assertEquals(1, next.getIntExtra("articleIndex", -1));
    }

    /** Taps the first view showing the text, or the row holding it, as a user would. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly, depth-first in child order; returns the first match, or
        // null if there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
