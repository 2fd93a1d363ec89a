/*
 * Adds a linear layout holding one DatePicker to the given ViewManager and hands the picker back
 * through the object passed to the constructor. The generic a(Object) casts its argument to
 * ViewManager.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.view.ViewManager;
import android.widget.DatePicker;

import org.jetbrains.anko._LinearLayout;

final class DatePickerLayoutAction extends g.f.b.j_2 implements g.f.a.b_2 {
    final g.f.b.r pickerRef;

	DatePickerLayoutAction(g.f.b.r pickerRef) {
        super(1);
        this.pickerRef = pickerRef;
    }

    // Untyped entry point; delegates to the ViewManager overload.
    @Override
	public Object a(Object o) {
        this.a((ViewManager) o);
        return g.t.a;
    }

    public final void a(ViewManager $receiver) {
        _LinearLayout layoutView = org.jetbrains.anko.d_2.d.a().a(
                org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a($receiver), 0));

        _LinearLayout layout = layoutView;
        g.f.b.r pickerRef = this.pickerRef;
        View pickerView = org.jetbrains.anko.da.Y_2.c().a(
                org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a((ViewManager) layout), 0));
        DatePicker datePicker = (DatePicker) pickerView;
        // Capping the max date at the current time blocks future dates; the cap is taken when the
        // layout is built.
        datePicker.setMaxDate(System.currentTimeMillis());
        org.jetbrains.anko.a.a_2.a.a(layout, pickerView);
        DatePicker picker = datePicker;
        // The picker is stored only after it has been added to the layout.
        pickerRef.a = picker;
        org.jetbrains.anko.a.a_2.a.a($receiver, layoutView);
    }
}
