/*
 * Builder over the audio converter: each a(...) setter forwards its value and returns this, and
 * a() starts the conversion.
 */
package d.a.a;

import android.content.Context;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;

import java.io.File;

/** Shortened name of the audio converter: hands on to the AndroidAudioConverter stand-in in stubs/sdks. */
public final class c_2 {
    private final AndroidAudioConverter converter;

    private c_2(AndroidAudioConverter converter) {
        this.converter = converter;
    }

    /** with */
    public static c_2 a(Context context) {
        return new c_2(AndroidAudioConverter.with(context));
    }

    /** setFile */
    public c_2 a(File file) {
        converter.setFile(file);
        return this;
    }

    /** setFormat */
    public c_2 a(d.a.a.b.a_2 format) {
        converter.setFormat(format.served());
        return this;
    }

    /** setCallback */
    public c_2 a(IConvertCallback callback) {
        converter.setCallback(callback);
        return this;
    }

    /** convert */
    public void a() {
        converter.convert();
    }
}
