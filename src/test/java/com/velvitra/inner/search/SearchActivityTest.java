package com.velvitra.inner.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.SearchActivity;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 11: search from the search screen against the API replacement, and the keyword history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private Application app;
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        String phone = "13900000021";
        Screens.logIn(app, phone);
        token = PrefsHelper.INSTANCE.getString2(app, "accessToken");
    }

    private JsonObject api(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(ApiHost.url() + path).header("Authorization", "Bearer " + token);
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private List<String> waitForText(View root, String text) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts.clear();
            collectTexts(root, texts);
            if (texts.stream().anyMatch(t -> t.contains(text))) break;
            Thread.sleep(20);
        }
        return texts;
    }

    @Test
    public void findsSpacesAndInnersAndKeepsTheKeyword() throws Exception {
        long spaceId = api("POST", "v1/space/", "{\"spaceName\":\"Harbor club\"}").getAsJsonObject("data").get("id").getAsLong();
        long innerId = api("POST", "v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"Harbor lights tonight\"}").getAsJsonObject("data").get("id").getAsLong();
        api("POST", "v2/comment/" + innerId, "{\"content\":\"See you at the Harbor gate\"}");

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit_text);
        edit.setText("Harbor");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> texts = waitForText(activity.findViewById(R.id.search_result_layout), "Harbor club");
        assertTrue(texts.toString(), texts.contains("Harbor club"));

        // The inners tab (third) brings its page up and loads it.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.search_tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        texts = waitForText(activity.findViewById(R.id.search_result_layout), "Harbor lights");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Harbor lights")));
        tabs.getChildAt(3).performClick();
        texts = waitForText(activity.findViewById(R.id.search_result_layout), "Harbor gate");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Harbor gate")));

        edit.setText("");
        texts = waitForText(activity.findViewById(R.id.search_keyword_record), "Harbor");
        assertTrue(texts.toString(), texts.contains("Harbor"));
    }

    @Test
    public void keepsNoBlankKeywordAndClearsTheHistory() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit_text);
        for (String keyword : new String[] {"tide", "  ", "reef"}) {
            edit.setText(keyword);
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        edit.setText("");
        ViewGroup records = activity.findViewById(R.id.search_keyword_record);
        List<String> texts = waitForText(records, "reef");
        assertTrue(texts.toString(), texts.contains("reef") && texts.contains("tide") && !texts.contains("  "));

        // The header's second child is the clear control.
        ((ViewGroup) ((ViewGroup) records.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSearchHistory().getRecords().isEmpty());
        assertTrue(records.getChildCount() == 0);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
