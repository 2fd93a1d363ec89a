/*
 * Singleton for Version storage: one lookup by version number, one listing of all versions, one
 * insert, and three updates that each change one flag on the version with a given number. Every
 * method gets its own Realm from Realm.t(). The insert and the three updates call close once their
 * work is done.
 */
package com.velvitra.inner.database;

import com.velvitra.inner.bean.Version;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import g.f.b.i_2;

// 版本信息数据接口
public final class VersionDao {

    public static final VersionDao instance = new VersionDao();

    private VersionDao() {
    }

    public final Version findVersion(final String versionNumber) {
        i_2.b(versionNumber, "versionNumber");
        Realm realm = Realm.t();
        realm.r();
        RealmQuery query = realm.c(Version.class);
        query.a("versionNumber", versionNumber);
        Version version = (Version) query.c();
        return version;
    }

    public final RealmResults<Version> findAllVersions() {
        Realm realm = Realm.t();
        realm.r();
        RealmResults<Version> result = realm.c(Version.class).b();
        i_2.a(result, "realm.where(Version::class.java).findAll()");
        return result;
    }

    /**
     * realm.a receives the given Version between h() and k(), with no lookup by versionNumber
     * before it.
     */
    public final void addVersion(Version version) {
        i_2.b(version, "version");
        Realm realm = Realm.t();
        realm.h();

        realm.a(version);
        realm.k();
        realm.close();
        System.out.println("Realm add version successfully!");
    }

    /**
     * Clears hasSettingRedPoint on the matching version. An unknown versionNumber changes nothing,
     * but h(), k() and close() still run in that order.
     */
    public final void clearSettingRedPoint(final String versionNumber) {
        i_2.b(versionNumber, "versionNumber");
        Realm realm = Realm.t();
        realm.h();

        RealmQuery query = realm.c(Version.class);
        query.a("versionNumber", versionNumber);
        Version version = (Version) query.c();
        if (version != null) {
            version.setHasSettingRedPoint(false);
            realm.b(version);
        }

        realm.k();
        realm.close();
        System.out.println("Realm set ignore successfully!");
    }

    /**
     * Same flow as clearSettingRedPoint, but sets ignore to true, so calling it twice still leaves
     * the flag true.
     */
    public final void setVersionIgnored(final String versionNumber) {
        i_2.b(versionNumber, "versionNumber");
        Realm realm = Realm.t();
        realm.h();

        RealmQuery query = realm.c(Version.class);
        query.a("versionNumber", versionNumber);
        Version version = (Version) query.c();
        if (version != null) {
            version.setIgnore(true);
            realm.b(version);
        }

        realm.k();
        realm.close();
        System.out.println("Realm set ignore successfully!");
    }

    /**
     * Same flow again, setting read to true on the version found for the number, if there is one.
     */
    public final void markVersionRead(final String versionNumber) {
        i_2.b(versionNumber, "versionNumber");
        Realm realm = Realm.t();
        realm.h();

        RealmQuery query = realm.c(Version.class);
        query.a("versionNumber", versionNumber);
        Version version = (Version) query.c();
        if (version != null) {
            version.setRead(true);
            realm.b(version);
        }

        realm.k();
        realm.close();
        System.out.println("Realm set ignore successfully!");
    }

}
