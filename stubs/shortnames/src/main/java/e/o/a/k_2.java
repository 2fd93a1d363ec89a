package e.o.a;

import com.zhihu.matisse.SelectionCreator;

/** Another shortened name of Matisse's SelectionCreator: c.q.a.k_2 serves as it. */
public final class k_2 extends c.q.a.k_2 {
    k_2(SelectionCreator creator) {
        super(creator);
    }
}
