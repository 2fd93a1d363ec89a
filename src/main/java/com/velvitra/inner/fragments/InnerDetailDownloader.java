/*
 * Records a download request on the fragment's state and then calls the fragment's
 * handleNavigationFor with 9. a(Object, Object) casts both arguments to String and passes them to
 * startDownload, which rejects a file name with a ".." path segment.
 */
package com.velvitra.inner.fragments;

import java.io.File;

final class InnerDetailDownloader extends g.f.b.j_2 implements g.f.a.c_2 {
    final InnerDetailNewFragment fragment;

    InnerDetailDownloader(InnerDetailNewFragment innerDetailNewFragment) {
        super(2);
        this.fragment = innerDetailNewFragment;
    }

    @Override
    public Object a(Object url, Object fileName) {
        startDownload((String) url, (String) fileName);
        return g.t.a;
    }

    public final void startDownload(String url, String fileName) {
        g.f.b.i_2.b(url, "url");
        g.f.b.i_2.b(fileName, "fileName");
        // The target path is the part of the url before its first dot, joined with the file name.
        String baseName = (String) g.j.g_2.a(url, new String[]{"."}, false, 0, 6, null).get(0);
        // The check runs before any state write, so a rejected name leaves the url, name and path
        // unchanged.
        if (leavesBaseFolder(fileName)) {
            throw new IllegalArgumentException("fileName");
        }
        fragment.getState().setDownloadUrl(url);
        fragment.getState().setDownloadFileName(fileName);
        fragment.getState().setDownloadRealPath(baseName + File.separator + fileName);
        InnerDetailNewFragment.handleNavigationFor(fragment, 9, false);
    }

    private static boolean leavesBaseFolder(String fileName) {
        // Splitting on both slash and backslash makes "a/../b" yield a, .., b and return true,
        // while "..b" or an empty name returns false.
        for (String part : fileName.split("[/\\\\]")) {
            if (part.equals("..")) {
                return true;
            }
        }
        return false;
    }
}
