package b.a.a.a;

/** Stand-in for the audio converter's load callback (see b.a.a.c_2): told whether the converter is ready. */
public interface b_2 {
    /** The converter is ready. */
    void onSuccess();

    /** The converter can't run: why. */
    void a(Exception error);
}
