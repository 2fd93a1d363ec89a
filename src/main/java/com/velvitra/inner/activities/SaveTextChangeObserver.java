package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

/** Keeps the repository's value equal to the text being typed. */
final class SaveTextChangeObserver implements Consumer<CharSequence> {
    private final UpdateStringActivity activity;

    SaveTextChangeObserver(UpdateStringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CharSequence text) {
        UpdateStringActivity.getRepository(activity).setValue(text.toString());
    }
}
