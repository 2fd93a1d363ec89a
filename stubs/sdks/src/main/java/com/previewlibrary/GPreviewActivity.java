// Stand-in for the preview library's screen (com.previewlibrary.GPreviewActivity): its zoomable
// pager is not rebuilt; the screen shows the picture at "startImageId" of the "imagePaths" extra
// (paths or URLs) with Glide, filling the window, and shows nothing when the index is out of range.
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
        ArrayList<String> paths = getIntent().getStringArrayListExtra("imagePaths");
        int index = getIntent().getIntExtra("startImageId", 0);
        if (paths != null && index >= 0 && index < paths.size()) {
            Glide.with(this).load(paths.get(index)).into(imageView);
        }
    }
}
