// Stand-in for MaterialFilePicker (com.nbsp.materialfilepicker.MaterialFilePicker): its own file
// browser is not rebuilt; start() hands on to the system's document picker (ACTION_GET_CONTENT)
// for the given request code, with the filter's document types. The filter, hidden-files and
// directory settings are kept; that picker applies its own.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.regex.Pattern;

public class MaterialFilePicker {
    private static final String[] DOCUMENT_TYPES = {
            "text/plain", "application/pdf", "application/msword", "application/vnd.ms-powerpoint",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};

    private Activity activity;
    private int requestCode;
    private Pattern filter;
    private boolean filterDirectories;
    private boolean showHidden;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withFilter(Pattern filter) {
        this.filter = filter;
        return this;
    }

    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.showHidden = show;
        return this;
    }

    public void start() {
        if (activity == null) {
            throw new IllegalStateException("No activity to start the picker from");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_TYPES);
        activity.startActivityForResult(intent, requestCode);
    }
}
