/*
 * Receives the result of a permission request for picking images. When it is granted, a selection
 * is configured on the host fragment for JPEG, PNG, BMP and GIF, with a theme, an ImageLoaderImpl
 * and an object built from a package-based string. When it is refused, a short toast asks for file
 * and camera permission.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.velvitra.inner.components.ImageLoaderImpl;
import com.velvitra.xiner.R;

final class ImagePickPermissionConsumer<T> implements e.a.d.f_2<Boolean> {
    final AddImageClickListener fragment;

    ImagePickPermissionConsumer(AddImageClickListener addImageClickListener) {
        this.fragment = addImageClickListener;
    }

    @Override
    public final void accept(Boolean bool) {
        g.f.b.i_2.a(bool, "isGranted");
        if (bool.booleanValue()) {
            c.q.a.k_2 selectionCreator = c.q.a.a_2.a(this.fragment.host).a(c.q.a.b_2.a(c.q.a.b_2.JPEG, c.q.a.b_2.PNG, c.q.a.b_2.BMP, c.q.a.b_2.GIF));
            selectionCreator.c(R.style.Matisse_Dracula);
            selectionCreator.b(true);
            selectionCreator.b(9);
            selectionCreator.a(true);
            StringBuilder append = new StringBuilder();
            Context context = this.fragment.host.getContext();
            if (context == null) {
                g.f.b.i_2.a();
                throw null;
            }
            g.f.b.i_2.a(context, "this@NoteBoardDetailFragment.context!!");
            // The string is the app's package name followed by .fileprovider, for example
            // com.example.app.fileprovider for the package com.example.app.
            selectionCreator.a(new c.q.a.c.a.c_2(false, append.append(context.getPackageName()).append(".fileprovider").toString()));
            selectionCreator.a(new ImageLoaderImpl());
            selectionCreator.a(0);
            return;
        }
        Fragment fragment = this.fragment.host;
        Context context2 = fragment.getContext();
        if (context2 == null) {
            g.f.b.i_2.a();
            throw null;
        }
        String string = context2.getString(R.string.permission_file_and_camera);
        g.f.b.i_2.a(string, "this@NoteBoardDetailFrag\u2026rmission_file_and_camera)");
        FragmentActivity requireActivity = fragment.requireActivity();
        g.f.b.i_2.a(requireActivity, "requireActivity()");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast makeText = Toast.makeText(requireActivity, string, 0);
        makeText.show();
        g.f.b.i_2.a(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
    }
}
