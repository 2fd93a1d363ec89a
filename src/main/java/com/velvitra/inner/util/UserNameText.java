/*
 * Value object holding what is needed to draw a user name: context, vip level, text, size and
 * color, plus optional typeface, line limit, ellipsizing and width limit. Fields are set only by
 * the constructors, and getters exist for all but context and vip. equals, hashCode and toString
 * cover all nine fields, so two instances built from equal arguments compare equal and hash alike.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserNameText {
  @NotNull private Context context;
  private int vip;
  @NotNull private String userName;
  private float textSize;
  private int textColor;
  @Nullable private Typeface typeface;
  @Nullable private Integer maxLines;
  @Nullable private TextUtils.TruncateAt ellipsize;
  @Nullable private Integer maxWidth;

  @NotNull public final String getUserName() {
    return this.userName;
  }

  public final float getTextSize() {
    return this.textSize;
  }

  public final int getTextColor() {
    return this.textColor;
  }

  @Nullable public final Typeface getTypeface() {
    return this.typeface;
  }

  @Nullable public final Integer getMaxLines() {
    return this.maxLines;
  }

  @Nullable public final TextUtils.TruncateAt getEllipsize() {
    return this.ellipsize;
  }

  @Nullable public final Integer getMaxWidth() {
    return this.maxWidth;
  }

  public UserNameText(@NotNull Context context, int vip, @NotNull String userName, float textSize, int textColor, Typeface typeface, Integer maxLines, TextUtils.TruncateAt ellipsize, Integer maxWidth) {
    super();
    this.context = context;
    this.vip = vip;
    this.userName = userName;
    this.textSize = textSize;
    this.textColor = textColor;
    this.typeface = typeface;
    this.maxLines = maxLines;
    this.ellipsize = ellipsize;
    this.maxWidth = maxWidth;
  }

  // Bits of mask mark the trailing arguments that fall back to null
  public UserNameText(Context context, int vip, String userName, float textSize, int textColor, Typeface typeface, Integer maxLines, TextUtils.TruncateAt ellipsize, Integer maxWidth, int mask, DefaultConstructorMarker marker) {
    // Bit 0x20 is typeface, 0x40 maxLines, 0x80 ellipsize and 0x100 maxWidth; for example mask
    // 0x60 sets typeface and maxLines to null and keeps ellipsize and maxWidth, and lower bits
    // have no effect here.
    this(context, vip, userName, textSize, textColor, (mask & 0x20) != 0 ? null : typeface, (mask & 0x40) != 0 ? null : maxLines,
        (mask & 0x80) != 0 ? null : ellipsize, (mask & 0x100) != 0 ? null : maxWidth);
  }

  public String toString() {
    return "UserNameText(context=" + this.context + ", vip=" + this.vip + ", userName=" + this.userName + ", textSize=" + this.textSize + ", textColor=" + this.textColor + ", typeface=" + this.typeface + ", maxLines=" + this.maxLines + ", ellipsize=" + this.ellipsize + ", maxWidth=" + this.maxWidth + ")";
  }

  public int hashCode() {
    // Null-safe 31-multiplier fold over all nine fields in declaration order; floatToIntBits for
    // textSize agrees with Float.compare in equals, so two NaN sizes both hash alike and compare
    // equal.
    return ((((((((this.context != null?this.context.hashCode():0) * 31 + this.vip) * 31 + (this.userName != null?this.userName.hashCode():0)) * 31 + Float.floatToIntBits(this.textSize)) * 31 + this.textColor) * 31 + (this.typeface != null?this.typeface.hashCode():0)) * 31 + (this.maxLines != null?this.maxLines.hashCode():0)) * 31 + (this.ellipsize != null?this.ellipsize.hashCode():0)) * 31 + (this.maxWidth != null?this.maxWidth.hashCode():0);
  }

  public boolean equals(Object o) {
    if(this != o) {
      if(o instanceof UserNameText) {
        UserNameText other = (UserNameText)o;
        // areEqual counts two nulls as equal; context takes part in equality like every other
        // field.
        if(Intrinsics.areEqual(this.context, other.context) && this.vip == other.vip && Intrinsics.areEqual(this.userName, other.userName)
            && Float.compare(this.textSize, other.textSize) == 0 && this.textColor == other.textColor
            && Intrinsics.areEqual(this.typeface, other.typeface) && Intrinsics.areEqual(this.maxLines, other.maxLines)
            && Intrinsics.areEqual(this.ellipsize, other.ellipsize) && Intrinsics.areEqual(this.maxWidth, other.maxWidth)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
