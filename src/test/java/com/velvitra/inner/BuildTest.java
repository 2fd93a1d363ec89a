package com.velvitra.inner;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.velvitra.xiner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void readsManifestAndResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.velvitra.xiner", app.getPackageName());
        assertEquals("Inner", app.getString(R.string.app_name));
        ApplicationInfo ai = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("http://localhost:8383/", ai.metaData.getString("apiurl"));
        // The manifest's application ran its whole onCreate: the settings come from the meta-data.
        assertEquals(InnerApplication.class, app.getClass());
        assertEquals(ai.metaData.getString("apiurl"), AppConfig.INSTANCE.getHost());
    }
}
