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

import com.google.gson.JsonParser;
import com.velvitra.inner.services.Inapp;
import com.velvitra.inner.services.InappService;
import com.velvitra.inner.services.NoticeReadMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.ApiServer;

/**
 * The start command (see README): starts the program as Android would, with Robolectric as its
 * host: the manifest's application, then the launcher activity (or -Dstart.activity with
 * -Dstart.extras "key=value;..."; "inapp=@ID" puts the inapp ID as InappService fetches it from the
 * API replacement into the program's store; "noticeReadMsg=notice:UNREAD/READ" puts a NoticeReadMsg of
 * those comma-separated user ids), then performs -Dstart.actions ("tap:id;type:id=text;back"
 * ..., in a dialog or popup over the activity too; "tap:id#N" taps the Nth shown view of the id,
 * "tap:id/N" its Nth child (id/N/M that child's Mth), "hold:id" long-presses, "text:WORDS" taps the
 * shown text WORDS (its clickable holder or list row);
 * "type:sms_code=sms:PHONE" types the SMS code the API replacement issued for PHONE; "pick:PATH"
 * answers the system picker with that file (an intent for another app is printed, "Asked: ACTION DATA TYPE"); "open" opens
 * -Dstart.activity there, the launcher opening first), following each activity that is started (a
 * finished one returns, with its result, to the one it covered, which resumes; FLAG_ACTIVITY_CLEAR_TASK
 * ends the ones below);
 * prints the resumed screen's visible texts and ids and writes a PNG of it to -Dstart.png (default
 * target/start.png). The API replacement runs on loopback meanwhile, on -Dapi.port (default 8383, the
 * manifest's apiurl); one already running there (seeded through its routes) is used instead. Its
 * oss/ routes are the bucket's web address (imageHost): they serve what the OSSClient stand-in stores
 * (in its files folder, or -Doss.dir, which a running one must then be given too).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the display that layOut and the PNG give: 1080×1920 pixels
public class StartProgram {
    private Activity current;
    /** The last intent for a system screen (a picker), which pick: answers. */
    private Intent asked;
    private org.robolectric.android.controller.ActivityController<? extends Activity> controller;
    /** The stopped activities under the current one; a finished one gives way to the one it covered, which resumes. */
    private final java.util.ArrayDeque<org.robolectric.android.controller.ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();

    @Test
    public void start() throws Exception {
        int port = Integer.getInteger("api.port", ApiServer.DEFAULT_PORT);
        ApiServer server = null;
        try {
            server = ApiServer.start(port);
        } catch (IllegalStateException e) {
            System.out.println("Using the API replacement running on port " + port);
        }
        AppConfig.INSTANCE.setHost("http://localhost:" + (server == null ? port : server.port()) + "/");
        if (server != null) server.setOssDir(new File(RuntimeEnvironment.getApplication().getFilesDir(), "oss"));
        AppConfig.INSTANCE.setImageHost(AppConfig.INSTANCE.getHost() + "oss/" + AppConfig.getOssBucket() + "/");
        // An unprepared MediaPlayer ignores start() on Android (the inner detail calls it); Robolectric's throws unless told to emulate.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Robolectric's MediaPlayer decodes nothing: a played file's length comes from its header (javax.sound reads WAV, AIFF and AU).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(StartProgram::mediaInfo);
        try {
            run();
        } finally {
            if (server != null) server.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No user is here to answer a permission dialog: what the manifest asks for is granted, as at install.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        String actions = System.getProperty("start.actions", "");
        open(System.getProperty("start.activity", "").isEmpty() || (";" + actions + ";").contains(";open;")
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) : target());
        for (String action : actions.split(";")) {
            if (action.isEmpty()) continue;
            System.out.println("> " + action);
            layOut(current.getWindow().getDecorView()); // as the PNG shows it, so that a list binds the rows it shows
            android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
            task.numActivities = below.size() + 1; // the task as getRunningTasks tells it
            shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(task));
            if (action.equals("open")) {
                open(target());
            } else if (action.startsWith("pick:")) { // answers the system picker with a file
                shadowOf(current).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new java.io.File(action.substring(5)))));
            } else if (action.equals("back")) {
                current.onBackPressed();
            } else if (action.startsWith("text:")) { // taps the shown text: its clickable holder, its list row, or else where it shows
                View view = shown(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(action.substring(5)), 1), at = view;
                while (!at.isClickable() && at.getParent() instanceof View && !(at.getParent() instanceof android.widget.AdapterView)) at = (View) at.getParent();
                android.widget.AdapterView<?> list = at.getParent() instanceof android.widget.AdapterView ? (android.widget.AdapterView<?>) at.getParent() : null;
                if (at.isClickable()) at.performClick();
                else if (list != null) list.performItemClick(at, list.getPositionForView(at), 0);
                else touch(view);
            } else {
                String arg = action.substring(action.indexOf(':') + 1);
                String[] path = (arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg).split("/"), id = path[0].split("#");
                int resId = current.getResources().getIdentifier(id[0], "id", app.getPackageName());
                View view = shown(v -> v.getId() == resId, id.length > 1 ? Integer.parseInt(id[1]) : 1);
                for (int i = 1; i < path.length; i++) view = ((ViewGroup) view).getChildAt(Integer.parseInt(path[i]) - 1); // ID/N: its Nth child
                if (action.startsWith("tap:")) view.performClick();
                else if (action.startsWith("hold:")) view.performLongClick();
                else ((TextView) view).setText(text(arg.substring(arg.indexOf('=') + 1)));
            }
            follow();
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        View root = current.getWindow().getDecorView();
        System.out.println("Screen: " + current.getClass().getName());
        for (View window : windows()) print(window, "");
        layOut(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
    }

    /** A touch (down, up) at the middle of the view, to what lies there. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }

    private static org.robolectric.shadows.ShadowMediaPlayer.MediaInfo mediaInfo(org.robolectric.shadows.util.DataSource source) {
        try {
            java.lang.reflect.Field path = source.getClass().getDeclaredField("dataSource");
            path.setAccessible(true);
            javax.sound.sampled.AudioFileFormat format = javax.sound.sampled.AudioSystem.getAudioFileFormat(new File((String) path.get(source)));
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) (format.getFrameLength() * 1000 / format.getFormat().getFrameRate()), 0);
        } catch (Exception e) {
            throw new IllegalArgumentException("no media info for the played file", e);
        }
    }

    /** -Dstart.activity with -Dstart.extras. */
    private static Intent target() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), System.getProperty("start.activity"));
        for (String extra : System.getProperty("start.extras", "").split(";")) {
            if (extra.contains("=")) {
                String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
                if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
                else if (value.matches("-?\\d+")) intent.putExtra(key, Long.parseLong(value));
                else if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
                else if (value.startsWith("@")) intent.putExtra(key, inapp(Long.parseLong(value.substring(1))));
                else if (value.startsWith("notice:")) intent.putExtra(key, noticeReadMsg(value.substring(7).split("/", -1)));
                else intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** "notice:UNREAD/READ", each a comma-separated list of user ids: who has not read a notice inner and who has. */
    private static NoticeReadMsg noticeReadMsg(String[] lists) {
        return new NoticeReadMsg(ids(lists[0]), ids(lists[1]));
    }

    private static java.util.List<Long> ids(String list) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (String id : list.split(",")) if (!id.isEmpty()) ids.add(Long.parseLong(id));
        return ids;
    }

    /** "@ID": the program fetches the inapps into its store (InappService.getInapps) and reads inapp ID back. */
    private static Inapp inapp(long id) throws Exception {
        boolean[] fetched = {false};
        InappService.INSTANCE.getInappsObservable().take(1).subscribe(result -> fetched[0] = true);
        InappService.INSTANCE.getInapps();
        for (int i = 0; i < 100 && !fetched[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return InappService.INSTANCE.getInappFromDb(id);
    }

    /** "sms:PHONE" types the SMS code that the API replacement last issued for the phone (its stub/smscode). */
    private static String text(String value) throws Exception {
        if (!value.startsWith("sms:")) return value;
        try (InputStream in = new URL(AppConfig.INSTANCE.getHost() + "stub/smscode?phone=" + value.substring(4)).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsString();
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Open: " + cls.getName() + " " + intent.getExtras());
        boolean clear = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0; // the task's activities go
        while (clear && !below.isEmpty()) below.pop().destroy();
        if (controller != null && (clear || current.isFinishing())) controller.pause().stop().destroy();
        else if (controller != null) below.push(controller.pause().stop());
        controller = Robolectric.buildActivity(cls, intent).setup();
        current = controller.get();
        follow();
    }

    private void follow() throws Exception {
        // The API's answers arrive on the main looper from Rx's threads; delayed posts run too.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() == null) {
            asked = next;
            System.out.println("Asked: " + next.getAction() + " " + next.getData() + " " + next.getType());
        } else if (next != null) {
            open(next);
        } else if (current.isFinishing() && !below.isEmpty()) {
            Activity done = current;
            controller.pause().stop().destroy();
            controller = below.pop();
            try { // to the one that started it for a result
                shadowOf(controller.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
            }
            controller.restart().resume();
            current = controller.get();
            follow();
        }
    }

    /** The nth shown view that matches (pages and tabs out of sight hold the same ids), in a dialog or popup over the activity first. */
    private View shown(java.util.function.Predicate<View> match, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        for (View window : windows()) shown(window, match, found);
        if (found.size() < n) throw new IllegalArgumentException("no such shown view (" + n + ")");
        return found.get(n - 1);
    }

    private static void shown(View view, java.util.function.Predicate<View> match, java.util.List<View> found) {
        if (view.isShown() && match.test(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), match, found);
    }

    /** The latest dialog and popup while they show, then the current activity. */
    private java.util.List<View> windows() {
        java.util.List<View> windows = new java.util.ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) windows.add(dialog.getWindow().getDecorView());
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) windows.add(popup.getContentView().getRootView());
        windows.add(current.getWindow().getDecorView());
        return windows;
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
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
