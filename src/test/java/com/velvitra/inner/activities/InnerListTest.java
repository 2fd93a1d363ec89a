package com.velvitra.inner.activities;

import static com.velvitra.inner.activities.PublishInnerTest.await;
import static com.velvitra.inner.activities.PublishInnerTest.listed;
import static com.velvitra.inner.activities.PublishInnerTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.velvitra.inner.fragments.NoteBoardListFragment;
import com.velvitra.xiner.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: a space's inner list pages on at its end; its note board list and its sticky row open. */
@RunWith(RobolectricTestRunner.class)
public class InnerListTest {
    private Application app;
    private long spaceId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        spaceId = PublishInnerTest.signInWithSpace(app);
    }

    private long postInner(String content) throws Exception {
        return new JsonParser().parse(post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"" + content + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
    }

    private InnerActivity openSpace() {
        return Robolectric.buildActivity(InnerActivity.class,
                new Intent(app, InnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
    }

    @Test
    public void loadsTheNextPageAtTheEnd() throws Exception {
        for (int i = 1; i <= 21; i++) postInner("Note " + i);
        InnerActivity space = openSpace();
        await(() -> listed(space) != null && listed(space).size() == 20);
        assertEquals("Note 21", listed(space).get(0).getContent());

        RecyclerView list = space.findViewById(R.id.inner_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> listed(space).size() == 21);
        assertEquals("Note 1", listed(space).get(20).getContent());
    }

    @Test
    public void opensTheNoteBoardListFromTheSpace() throws Exception {
        InnerActivity space = openSpace();
        await(() -> listed(space) != null);
        space.openNoteBoard();
        Intent board = shadowOf(space).getNextStartedActivity();
        assertEquals(spaceId, board.getLongExtra("spaceId", 0));
        NoteBoardListActivity notes = Robolectric.buildActivity(NoteBoardListActivity.class, board).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.space_profile_setting_note_board),
                ((TextView) notes.findViewById(R.id.appbar_title)).getText().toString());
        assertTrue(notes.getSupportFragmentManager().getFragments().get(0) instanceof NoteBoardListFragment);
    }

    @Test
    public void showsTheStickyRowThatOpensTheStickyInners() throws Exception {
        postInner("Plain");
        long pinned = postInner("Pinned");
        post("v1/tweet/top?tweetId=" + pinned + "&spaceId=" + spaceId, "{}");
        InnerActivity space = openSpace();
        await(() -> listed(space) != null && listed(space).size() == 2 && space.findViewById(R.id.inner_extra_item_sticky) != null
                && space.findViewById(R.id.inner_extra_item_sticky).getVisibility() == View.VISIBLE);

        space.findViewById(R.id.inner_extra_item_sticky).performClick();
        await(() -> shadowOf(space).peekNextStartedActivity() != null);
        Intent sticky = shadowOf(space).getNextStartedActivity();
        assertEquals(StickyInnerActivity.class.getName(), sticky.getComponent().getClassName());
        StickyInnerActivity stickyList = Robolectric.buildActivity(StickyInnerActivity.class, sticky).setup().get();
        await(() -> listed(stickyList) != null && listed(stickyList).size() == 1);
        assertEquals("Pinned", listed(stickyList).get(0).getContent());
    }
}
