/*
 * Holds one view's resource id plus its window position and size as an immutable value that can be
 * written to a Parcel, so it can be passed in an Intent or Bundle. writeToParcel writes the five
 * ints in the order resId, x, y, width, height. The Parcel constructor reads them back in that
 * same order through the main constructor. The nested creator is what the Parcelable machinery
 * calls to rebuild single instances and arrays.
 */
package com.velvitra.inner.util;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimShareElement implements Parcelable {
  /**
   * Parcelable requires a public static field named CREATOR, which the framework looks up by
   * reflection when it reads an instance back from a Parcel.
   */
  public static final AnimShareElementCreator CREATOR = new AnimShareElementCreator(null);
  
  private final int resId;
  
  private final int x;
  
  private final int y;
  
  private final int width;
  
  private final int height;
  
  public final int getResId() {
    return this.resId;
  }
  
  public final int getX() {
    return this.x;
  }
  
  public final int getY() {
    return this.y;
  }
  
  public final int getWidth() {
    return this.width;
  }
  
  public final int getHeight() {
    return this.height;
  }
  
  public AnimShareElement(int resId, int x, int y, int width, int height) {
    this.resId = resId;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
  
  public String toString() {
    return "AnimShareElement(resId=" + this.resId + ", x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
  }
  
  public int hashCode() {
    // Folds the five fields with multiplier 31, letting overflow wrap silently; for example resId
    // 1, x 2, y 3, width 4, height 5 gives 1*31+2=33, 33*31+3=1026, 1026*31+4=31810,
    // 31810*31+5=986115.
    return (((this.resId * 31 + this.x) * 31 + this.y) * 31 + this.width) * 31 + this.height;
  }
  
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AnimShareElement) {
        AnimShareElement animShareElement = (AnimShareElement)o;
        // Equal only when all five ints match; equals and hashCode use the same fields, so equal
        // elements always hash alike.
        if ((this.resId != animShareElement.resId || this.x != animShareElement.x || this.y != animShareElement.y || this.width != animShareElement.width || this.height != animShareElement.height))
          return false; 
      } else {
        return false;
      } 
    } else {
      return true;
    } 
    return true;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public AnimShareElement(@NotNull Parcel parcel) {
    // Java evaluates arguments left to right, so the first int read becomes resId and the last
    // becomes height, matching the write order in writeToParcel; both must change together.
    this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
  }
  
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeInt(this.resId);
    parcel.writeInt(this.x);
    parcel.writeInt(this.y);
    parcel.writeInt(this.width);
    parcel.writeInt(this.height);
  }
  
  public static final class AnimShareElementCreator implements Parcelable.Creator<AnimShareElement> {
    private AnimShareElementCreator() {
    }

    /**
     * Takes an ignored marker and delegates to the private constructor; CREATOR is built by
     * passing null.
     */
    public AnimShareElementCreator(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public AnimShareElement createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      return new AnimShareElement(parcel);
    }
    
    @NotNull
    public AnimShareElement[] newArray(int size) {
      return new AnimShareElement[size];
    }
  }
}
