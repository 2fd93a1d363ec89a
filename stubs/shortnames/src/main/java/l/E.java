package l;

/** Shortened name of retrofit2's Response (a final class): hands on to the served one. */
public final class E<T> {
    private final retrofit2.Response<T> response;

    public E(retrofit2.Response<T> response) {
        this.response = response;
    }

    /** body */
    public T a() {
        return response.body();
    }
}
