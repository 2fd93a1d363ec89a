package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvitra.xiner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 15: a picked video plays on the video list's page, one page a video; none without a path. */
@RunWith(RobolectricTestRunner.class)
public class InnerVideoActivityTest {

    @Test
    public void showsThePickedVideoOnItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerVideoActivity.class)
                .putExtra("videoPath", "/sdcard/clip.mp4").putExtra("videoDuration", 12);
        ActivityController<InnerVideoActivity> controller = Robolectric.buildActivity(InnerVideoActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.video_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("/sdcard/clip.mp4", list.getChildAt(0).getContentDescription());
        controller.pause().stop().destroy();

        InnerVideoActivity none = Robolectric.buildActivity(InnerVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InnerVideoActivity.class)).setup().get();
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.video_list)).getAdapter().getItemCount());
    }
}
