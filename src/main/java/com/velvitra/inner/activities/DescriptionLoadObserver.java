package com.velvitra.inner.activities;

import android.widget.EditText;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/** Puts the loaded current value into the text field, with the cursor at its end. */
final class DescriptionLoadObserver implements Consumer<String> {
    private final UpdateStringActivity activity;

    DescriptionLoadObserver(UpdateStringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String value) {
        EditText field = activity.findViewById(R.id.update_string);
        if (field == null || value == null) {
            return;
        }
        field.setText(value);
        field.setSelection(value.length());
    }
}
