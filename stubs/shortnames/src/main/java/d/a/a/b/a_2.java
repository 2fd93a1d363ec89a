package d.a.a.b;

import cafe.adriel.androidaudioconverter.model.AudioFormat;

/** Shortened name of the audio converter's AudioFormat (an enum): each constant stands for the stand-in's one of its name. */
public enum a_2 {
    MP3;

    public AudioFormat served() {
        return AudioFormat.valueOf(name());
    }
}
