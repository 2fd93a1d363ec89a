// Stand-in for the preview library's screen (com.previewlibrary.GPreviewActivity): its zoomable
// pager is not rebuilt; the screen shows the picture at "position" of what the app sends (the
// Parcelable items under "imagePaths", each shown by the url its toString gives, else the paths
// or URLs under "images") with Glide, filling the window, and shows nothing when the index is out
// of range.
package com.previewlibrary;

import android.os.Bundle;
import android.os.Parcelable;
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
        ArrayList<Parcelable> items = getIntent().getParcelableArrayListExtra("imagePaths");
        if (items != null) {
            for (Parcelable item : items) paths.add(String.valueOf(item));
        }
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        if (paths.isEmpty() && images != null) paths.addAll(images);
        int index = getIntent().getIntExtra("position", 0);
        if (index >= 0 && index < paths.size()) {
            Glide.with(this).load(paths.get(index)).into(imageView);
        }
    }
}
