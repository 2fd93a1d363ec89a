// Stand-in for the preview library's screen (com.previewlibrary.GPreviewActivity): its zoomable
// pager is not rebuilt; the screen shows one picture with Glide, filling the window. It reads both
// forms the app sends: the list under "imagePaths" (Parcelable items, each shown by the url its
// toString gives, or plain paths/URLs), else the paths or URLs under "images"; the index under
// "position", else "startImageId". It shows nothing when the index is out of range.
package com.previewlibrary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GPreviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        ArrayList<String> paths = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        Object items = extras != null ? extras.get("imagePaths") : null;
        if (items instanceof ArrayList) {
            for (Object item : (ArrayList<?>) items) paths.add(String.valueOf(item));
        }
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        if (paths.isEmpty() && images != null) paths.addAll(images);
        int index = getIntent().hasExtra("position") ? getIntent().getIntExtra("position", 0)
                : getIntent().getIntExtra("startImageId", 0);
        if (index >= 0 && index < paths.size()) {
            Glide.with(this).load(paths.get(index)).into(imageView);
        }
    }
}
