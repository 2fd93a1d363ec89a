/*
 * Holds six column indices plus maxColumnIndexValue. The constructor passes 0 to super and sets
 * none of them, so each stays 0 until a(src, dst) overwrites it from another instance.
 */
package io.realm;

final class VersionInfoColumnInfo extends io.realm.internal.c_2 {

    long maxColumnIndexValue;
    long firstColumnIndex;
    long secondColumnIndex;
    long thirdColumnIndex;
    long fourthColumnIndex;
    long fifthColumnIndex;
    long sixthColumnIndex;

    /**
     * Copies all seven fields; both arguments must be VersionInfoColumnInfo or the casts throw.
     */
    @Override
    protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
        final VersionInfoColumnInfo src = (VersionInfoColumnInfo) rawSrc;
        final VersionInfoColumnInfo dst = (VersionInfoColumnInfo) rawDst;
        dst.firstColumnIndex = src.firstColumnIndex;
        dst.secondColumnIndex = src.secondColumnIndex;
        dst.thirdColumnIndex = src.thirdColumnIndex;
        dst.fourthColumnIndex = src.fourthColumnIndex;
        dst.fifthColumnIndex = src.fifthColumnIndex;
        dst.sixthColumnIndex = src.sixthColumnIndex;
        dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }

    protected VersionInfoColumnInfo() {
        super(0);
    }
}
