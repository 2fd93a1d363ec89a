package com.velvitra.inner.components;

import android.content.Context;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Makes the round avatar view for the layouts built in code, as ShadowViewFactory makes the shadow
 * view. The layouts reach the one factory under several names.
 */
public final class AvatarViewFactory extends g.f.b.j_2<CircleImageView> implements g.f.a.b_2<Context, CircleImageView> {
    public static final AvatarViewFactory INSTANCE = new AvatarViewFactory();
    public static final AvatarViewFactory instance = INSTANCE;
    public static final AvatarViewFactory FACTORY = INSTANCE;
    public static final AvatarViewFactory factory = INSTANCE;
    public static final AvatarViewFactory CIRCLE_IMAGE_VIEW = INSTANCE;
    public static final AvatarViewFactory VIEW_FACTORY = INSTANCE;

    private AvatarViewFactory() {
        super(1);
    }

    @Override
    public final CircleImageView invoke(Context context) {
        return new CircleImageView(context);
    }
}
