package l;

/**
 * Shortened name of retrofit2's Call. The call adapter l.a.a.h_2 gives an API method that returns
 * it the served call, seen through this type.
 */
public interface b_2<T> extends retrofit2.Call<T> {
}
