/*
 * Two column indices and maxColumnIndexValue, all starting at 0; a(src, dst) is the only code that
 * changes them, copying all three from another SecondPairColumnInfo.
 */
package io.realm;

final class SecondPairColumnInfo extends io.realm.internal.c_2 {

    long maxColumnIndexValue;
    long firstColumnIndex;
    long secondColumnIndex;

    @Override
    protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
        final SecondPairColumnInfo src = (SecondPairColumnInfo) rawSrc;
        final SecondPairColumnInfo dst = (SecondPairColumnInfo) rawDst;
        dst.firstColumnIndex = src.firstColumnIndex;
        dst.secondColumnIndex = src.secondColumnIndex;
        dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }

    protected SecondPairColumnInfo() {
        super(0);
    }
}
