/*
 * Holds eight column indices plus maxColumnIndexValue with no schema lookup. The constructor
 * passes 0 to super and sets nothing, so every index stays 0 until a(src, dst) copies one
 * instance's values into another.
 */
package io.realm;

final class EightColumnInfo extends io.realm.internal.c_2 {

    long maxColumnIndexValue;
    long firstColumnIndex;
    long secondColumnIndex;
    long thirdColumnIndex;
    long fourthColumnIndex;
    long fifthColumnIndex;
    long sixthColumnIndex;
    long seventhColumnIndex;
    long eighthColumnIndex;

    /**
     * Both arguments must be EightColumnInfo or the casts throw; all nine fields are copied.
     */
    @Override
    protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
        final EightColumnInfo src = (EightColumnInfo) rawSrc;
        final EightColumnInfo dst = (EightColumnInfo) rawDst;
        dst.firstColumnIndex = src.firstColumnIndex;
        dst.secondColumnIndex = src.secondColumnIndex;
        dst.thirdColumnIndex = src.thirdColumnIndex;
        dst.fourthColumnIndex = src.fourthColumnIndex;
        dst.fifthColumnIndex = src.fifthColumnIndex;
        dst.sixthColumnIndex = src.sixthColumnIndex;
        dst.seventhColumnIndex = src.seventhColumnIndex;
        dst.eighthColumnIndex = src.eighthColumnIndex;
        dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }

    protected EightColumnInfo() {
        super(0);
    }
}
