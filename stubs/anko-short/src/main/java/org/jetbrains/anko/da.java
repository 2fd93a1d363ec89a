// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. da.Y_2 is the shortened holder of the framework view factories
// ($$Anko$Factories$Sdk25View): each factory makes its real widget in the given context.
package org.jetbrains.anko;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.jetbrains.anko.a.ViewFactory;

public final class da {
    public static final da Y_2 = new da();

    private final ViewFactory<Button> button = new ViewFactory<>(Button::new);
    private final ViewFactory<CheckBox> checkBox = new ViewFactory<>(CheckBox::new);
    private final ViewFactory<DatePicker> datePicker = new ViewFactory<>(DatePicker::new);
    private final ViewFactory<EditText> editText = new ViewFactory<>(EditText::new);
    private final ViewFactory<ImageView> imageView = new ViewFactory<>(ImageView::new);
    private final ViewFactory<Switch> switchView = new ViewFactory<>(Switch::new);
    private final ViewFactory<TextView> textView = new ViewFactory<>(TextView::new);
    private final ViewFactory<View> view = new ViewFactory<>(View::new);

    private da() {
    }

    public ViewFactory<Button> a() {
        return button;
    }

    public ViewFactory<CheckBox> b() {
        return checkBox;
    }

    public ViewFactory<DatePicker> c() {
        return datePicker;
    }

    public ViewFactory<EditText> d() {
        return editText;
    }

    public ViewFactory<ImageView> f() {
        return imageView;
    }

    public ViewFactory<Switch> h() {
        return switchView;
    }

    public ViewFactory<TextView> i() {
        return textView;
    }

    public ViewFactory<View> j() {
        return view;
    }
}
