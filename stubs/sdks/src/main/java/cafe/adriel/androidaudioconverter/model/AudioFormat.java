// Part of the stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter.model): the
// formats a conversion may aim at.
package cafe.adriel.androidaudioconverter.model;

public enum AudioFormat {
    AAC, MP3, M4A, WMA, WAV, FLAC
}
