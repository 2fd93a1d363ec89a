/*
 * Looks up an item of the activity's draft data by position, reading the draft again on every
 * call.
 */
package com.velvitra.inner.activities;

final class InnerItemGetter extends g.f.b.j_2 implements g.f.a.b_2 {
    final NewInnerActivity activity;

    public final Object itemAt(int it) {
        return NewInnerActivity.getDraftData(this.activity).getItems().get(it);
    }

    @Override
    public Object a(Object o) {
        // Any Number works because it is truncated by intValue: 2L and 2.7 both give index 2.
        return this.itemAt(((Number)o).intValue());
    }

    InnerItemGetter(NewInnerActivity activity) {
        super(1);
        this.activity = activity;
    }
}
