package e.o.a;

import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.Set;

/** Another shortened name of Matisse's MimeType (an enum): each constant stands for the stand-in's one of its name. */
public enum b_2 {
    JPEG, PNG, GIF, BMP;

    /** of */
    public static Set<b_2> a(b_2 type, b_2... rest) {
        return EnumSet.of(type, rest);
    }

    static Set<MimeType> served(Set<b_2> types) {
        Set<MimeType> served = EnumSet.noneOf(MimeType.class);
        for (b_2 type : types) served.add(MimeType.valueOf(type.name()));
        return served;
    }
}
