package io.realm;

import android.content.Context;

import java.io.File;

/** Part of the in-memory Realm stand-in: a realm's name and schema version (see H). */
public class RealmConfiguration extends H {

    RealmConfiguration(String path, long schemaVersion) {
        super(path, schemaVersion);
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;

        public Builder() {
        }

        /** The file name. */
        public Builder a(String name) {
            this.name = name;
            return this;
        }

        public Builder a(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Deletes the realm when its schema changes: nothing is kept between runs here anyway. */
        public Builder c() {
            return this;
        }

        /** Allows writes on the UI thread: always allowed here. */
        public Builder b() {
            return this;
        }

        public RealmConfiguration a() {
            Context context = Realm.applicationContext;
            String path = context == null ? name : new File(context.getFilesDir(), name).getPath();
            return new RealmConfiguration(path, schemaVersion);
        }
    }
}
