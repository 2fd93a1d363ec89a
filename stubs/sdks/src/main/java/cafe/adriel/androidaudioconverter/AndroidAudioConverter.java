// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter): the real one runs an
// FFmpeg binary built for Android, which can't run on this machine, so no conversion is made:
// convert() reports a failure to the callback (a missing source file is reported as such first).
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

public class AndroidAudioConverter {
    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter(Context context) {
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter(context);
    }

    public AndroidAudioConverter setFile(File audioFile) {
        this.audioFile = audioFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        if (callback == null) {
            return;
        }
        if (audioFile == null || !audioFile.exists()) {
            callback.onFailure(new FileNotFoundException("No audio file to convert: " + audioFile));
            return;
        }
        callback.onFailure(new IOException("No audio encoder on this machine for " + format));
    }
}
