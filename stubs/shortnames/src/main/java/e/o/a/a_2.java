package e.o.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.Matisse;

import java.util.List;
import java.util.Set;

/** Another shortened name of Matisse's Matisse: hands on to the Matisse stand-in in stubs/sdks. */
public final class a_2 {
    private final Matisse matisse;

    private a_2(Matisse matisse) {
        this.matisse = matisse;
    }

    /** from(Activity) */
    public static a_2 a(Activity activity) {
        return new a_2(Matisse.from(activity));
    }

    /** choose */
    public k_2 a(Set<b_2> mimeTypes) {
        return new k_2(matisse.choose(b_2.served(mimeTypes)));
    }

    /** obtainResult */
    public static List<Uri> a(Intent data) {
        return Matisse.obtainResult(data);
    }
}
