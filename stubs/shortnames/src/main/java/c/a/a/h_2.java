package c.a.a;

/** Shortened name of glide's Priority (an enum): each constant stands for the served one of its name. */
public enum h_2 {
    HIGH
}
