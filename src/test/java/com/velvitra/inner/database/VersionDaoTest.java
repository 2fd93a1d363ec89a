/*
 * Checks the Realm cache in two parts. VersionDao stores releases, which LoginService reads back
 * as VersionData and whose read, ignore and red-point marks it sets by version number. UserDao
 * resets a stored user's status. ApiHost is started before each test on the plain Application set
 * in @Config.
 */
package com.velvitra.inner.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.Version;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.VersionData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 19, the local cache: releases that VersionDao stores in Realm, read back as the screens do; users UserDao keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionDaoTest {

    @Before
    public void setUp() {
        ApiHost.start(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an unsaved release with its id and number and a note made from the number, e.g. 2.0.0
     * gets "notes 2.0.0".
     */
    private static Version version(long id, String number) {
        Version version = new Version();
        version.setId(id);
        version.setVersionNumber(number);
        version.setReleaseNote("notes " + number);
        return version;
    }

    @Test
    public void storesReleasesAndKeepsTheirMarks() {
        // The store starts empty, so there is no latest release yet.
        assertNull(LoginService.INSTANCE.getVersionFromDb());
        VersionDao.instance.addVersion(version(7, "2.1.0"));
        // Id 5 is added after id 7, so the latest release is chosen by id and not by the order of
        // adding.
        VersionDao.instance.addVersion(version(5, "2.0.0"));
        assertEquals(2, VersionDao.instance.findAllVersions().size());
        assertEquals("notes 2.0.0", VersionDao.instance.findVersion("2.0.0").getReleaseNote());
        assertNull(VersionDao.instance.findVersion("9.9.9"));

        // The screens see the newest release (highest id), unread and with its red point.
        VersionData latest = LoginService.INSTANCE.getVersionFromDb();
        assertEquals("2.1.0", latest.getVersionNumber());
        assertEquals("notes 2.1.0", latest.getReleaseNote());
        assertFalse(latest.isRead());
        assertFalse(latest.isIgnore());
        assertTrue(latest.getHasSettingRedPoint());

        // Each mark is set by version number and changes only that release, as the checks on 2.0.0
        // below show.
        LoginService.INSTANCE.setVersionRead("2.1.0");
        LoginService.INSTANCE.setVersionIgnore("2.1.0");
        LoginService.INSTANCE.removeSettingRedPoint("2.1.0");
        latest = LoginService.INSTANCE.getVersionFromDb();
        assertTrue(latest.isRead());
        assertTrue(latest.isIgnore());
        assertFalse(latest.getHasSettingRedPoint());
        Version other = VersionDao.instance.findVersion("2.0.0");
        assertFalse(other.isRead());
        assertFalse(other.isIgnore());
        assertTrue(other.getHasSettingRedPoint());
    }

    @Test
    public void resetsTheStatusOfAStoredUserOnly() {
        User user = new User();
        user.setUserId(3);
        user.setStatus(2);
        // Stores user 3 with status 2 before the resets.
        new UserSaveBlock(user).invoke(null);

        // An id with no stored user changes nothing and leaves the store writable.
        UserDao.instance.resetUserStatus(4);
        assertNull(UserDao.instance.findUser(4));
        UserDao.instance.resetUserStatus(3);
        // Resetting a stored user sets its status to 0.
        assertEquals(0, UserDao.instance.findUser(3).getStatus());
    }
}
