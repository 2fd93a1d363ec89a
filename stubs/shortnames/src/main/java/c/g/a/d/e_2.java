package c.g.a.d;

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

/** Shortened name of rxbinding2's TextViewEditorActionEvent: hands on to the served one. */
public final class e_2 {
    private final TextViewEditorActionEvent event;

    public e_2(TextViewEditorActionEvent event) {
        this.event = event;
    }

    /** actionId */
    public int a() {
        return event.actionId();
    }
}
