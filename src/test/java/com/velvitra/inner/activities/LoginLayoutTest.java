package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.AnkoContextKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1/2: the anko login screen, put into its activity as the app does, with its ids and texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginLayoutTest {

    @Test
    public void buildsTheLoginScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = AnkoContextKt.setContentView(new LoginLayout(), activity);
        assertSame(root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        ImageView logo = activity.findViewById(R.id.login_logo);
        assertNotNull(logo.getDrawable());
        assertNotNull(activity.findViewById(R.id.login_slogan));

        View agreement = activity.findViewById(R.id.launch_agreement_and_privacy_layout);
        assertEquals(View.GONE, agreement.getVisibility());
        TextView exit = activity.findViewById(R.id.launch_agreement_and_privacy_exit);
        assertEquals(activity.getString(R.string.app_exit), exit.getText().toString());
        TextView accept = (TextView) ((ViewGroup) activity.findViewById(com.aliyun.player.R.id.line3)).getChildAt(0);
        assertEquals(activity.getString(R.string.accept_continue), accept.getText().toString());
        assertNotNull(activity.findViewById(com.aliyun.player.R.id.listMode));
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        assertTrue(texts.contains(activity.getString(R.string.settings_copyright)));
        assertTrue(texts.contains(activity.getString(R.string.settings_agreement_and_privacy)));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
