package c.j.a;

import android.app.Activity;
import android.content.Intent;

import java.util.regex.Pattern;

/**
 * Stand-in for a file picker library (not served): its own file browser is not rebuilt; start()
 * opens the system's document picker for result, which takes no name filter, directory or
 * hidden-file setting, so those are not applied.
 */
public final class a_2 {
    private Activity activity;
    private int requestCode;

    /** withActivity */
    public a_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** withRequestCode */
    public a_2 a(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** withFilter: the file names that may be picked. */
    public a_2 a(Pattern filter) {
        return this;
    }

    /** withFilterDirectories */
    public a_2 a(boolean filterDirectories) {
        return this;
    }

    /** withHiddenFiles */
    public a_2 b(boolean showHidden) {
        return this;
    }

    /** start */
    public void c() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
