/*
 * Kotlin function object of arity one, set by super(1), that builds a ShadowView from a Context.
 * The shared INSTANCE lets callers pass it as a factory without allocating.
 */
package com.velvitra.inner.components;

import android.content.Context;

import com.loopeer.shadow.ShadowView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadowViewCreator
  extends Lambda<ShadowView>
  implements Function1<Context, ShadowView>
{
  public static final ShadowViewCreator INSTANCE = new ShadowViewCreator();
  
  public ShadowViewCreator()
  {
    super(1);
  }
  
  @Override
  public final ShadowView invoke(Context ctx)
  {
    // Follows the same mask scheme as SpaceComeFromView: mask 6 sets bits 2 and 4, so the passed
    // null attributes and 0 style are replaced by ShadowView's defaults.
    return new ShadowView(ctx, null, 0, 6, null);
  }
}
