package c.q.a.c.a;

/**
 * Shortened name of Matisse's CaptureStrategy (whether a photo taken in the picker is public, and
 * the FileProvider authority it is stored through): the stand-in's system picker takes no photo.
 */
public final class c_2 {
    public c_2(boolean isPublic, String authority) {
    }
}
