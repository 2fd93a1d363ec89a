package io.realm;

/**
 * Compares, tests equality and hashes by the {@link Long} value returned from {@link #a()}.
 */
public abstract class v implements Comparable<v>, io.realm.internal.h_2 {

    v() {}

    /**
     * Compares by the value of {@link #a()}; a null value sorts before any other.
     *
     * @param other the other object to be compared.
     * @return negative integer, 0, positive integer as this object is less than, equal to, or
     * greater than the specified object.
     */
    @Override
    public final int compareTo(v other) {
        Long thisKey = a();
        Long otherKey = other.a();
        if (thisKey == null) {
            return (otherKey == null) ? 0 : -1;
        }
        return (otherKey == null) ? 1 : thisKey.compareTo(otherKey);
    }

    public abstract Long a();

    /**
     * Any two v subclasses with equal a() values are equal.
     */
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof v)) return false;

        final v other = (v) obj;
        Long thisKey = this.a();
        Long thatKey = other.a();
        //noinspection SimplifiableIfStatement
        if (thisKey == null) {
            return (thatKey == null);
        }
        return thisKey.equals(thatKey);
    }

    @Override
    public final int hashCode() {
        Long key = this.a();
        // A null key hashes to 0, matching equals treating two null keys as equal.
        return (key == null) ? 0 : key.hashCode();
    }
}
