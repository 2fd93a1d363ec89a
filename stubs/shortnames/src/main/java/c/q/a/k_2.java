package c.q.a;

import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Shortened name of Matisse's SelectionCreator: hands on to the stand-in's one. The system picker
 * that the stand-in opens has no theme and takes no photo, so theme and capture settings have no
 * effect there.
 */
public class k_2 {
    private final SelectionCreator creator;

    public k_2(SelectionCreator creator) {
        this.creator = creator;
    }

    /** theme */
    public k_2 c(int themeId) {
        return this;
    }

    /** countable */
    public k_2 b(boolean countable) {
        creator.countable(countable);
        return this;
    }

    /** maxSelectable */
    public k_2 b(int maxSelectable) {
        creator.maxSelectable(maxSelectable);
        return this;
    }

    /** capture */
    public k_2 a(boolean capture) {
        return this;
    }

    /** captureStrategy */
    public k_2 a(c.q.a.c.a.c_2 strategy) {
        return this;
    }

    /** imageEngine */
    public k_2 a(ImageEngine engine) {
        creator.imageEngine(engine);
        return this;
    }

    /** forResult */
    public void a(int requestCode) {
        creator.forResult(requestCode);
    }
}
