package com.velvitra.inner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.ApiServer;

/**
 * The start command (see README): starts the program as Android would, with Robolectric as its
 * host: the manifest's application, then the launcher activity (or -Dstart.activity with
 * -Dstart.extras "key=value;..."), then performs -Dstart.actions ("tap:id;type:id=text;back" ...,
 * "type:sms_code=sms:PHONE" types the SMS code the API replacement issued for PHONE),
 * following each activity that is started; prints the resumed screen's visible texts and ids and
 * writes a PNG of it to -Dstart.png (default target/start.png). The API replacement runs on loopback
 * meanwhile, on -Dapi.port (default 8383, the manifest's apiurl).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private Activity current;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("api.port", ApiServer.DEFAULT_PORT));
        AppConfig.INSTANCE.setHost("http://localhost:" + server.port() + "/");
        // An unprepared MediaPlayer ignores start() on Android (the inner detail calls it); Robolectric's throws unless told to emulate.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        for (String extra : System.getProperty("start.extras", "").split(";")) {
            if (extra.contains("=")) {
                String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
                if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
                else if (value.matches("-?\\d+")) intent.putExtra(key, Long.parseLong(value));
                else intent.putExtra(key, value);
            }
        }
        open(intent);
        for (String action : System.getProperty("start.actions", "").split(";")) {
            if (action.isEmpty()) continue;
            System.out.println("> " + action);
            if (action.equals("back")) {
                current.onBackPressed();
            } else {
                String arg = action.substring(action.indexOf(':') + 1);
                String id = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
                View view = current.findViewById(current.getResources().getIdentifier(id, "id", app.getPackageName()));
                if (view == null) throw new IllegalArgumentException("no view with id " + id);
                if (action.startsWith("tap:")) view.performClick();
                else ((TextView) view).setText(text(arg.substring(arg.indexOf('=') + 1)));
            }
            follow();
        }
        View root = current.getWindow().getDecorView();
        System.out.println("Screen: " + current.getClass().getName());
        print(root, "");
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }

    /** "sms:PHONE" types the SMS code that the API replacement last issued for the phone. */
    private static String text(String value) {
        return value.startsWith("sms:") ? String.valueOf(ApiServer.smsCode(value.substring(4))) : value;
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Open: " + cls.getName() + " " + intent.getExtras());
        current = Robolectric.buildActivity(cls, intent).setup().get();
        follow();
    }

    private void follow() throws Exception {
        // The API's answers arrive on the main looper from Rx's threads; delayed posts run too.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) open(next);
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
