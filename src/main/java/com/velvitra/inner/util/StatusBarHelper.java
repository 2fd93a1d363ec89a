/*
 * Sets the colour of the status bar icons for an activity, choosing the approach by Build.BRAND.
 * An exact "Xiaomi" gets window flag changes plus the system UI visibility call. An exact "Meizu"
 * gets a reflective edit of meizuFlags, and every other brand gets the visibility call alone. The
 * class also reads the status bar height from the platform dimension resource. Every method is
 * static and no state is kept.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class StatusBarHelper {
    /** The status bar's height in pixels, from the system dimension; 0 where there is none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static final String getBrand() {
        String brand = Build.BRAND;
        Intrinsics.checkExpressionValueIsNotNull(brand, "android.os.Build.BRAND");
        return brand;
    }

    // 默认参数重载，disable 默认为 true
    public static void setStatusBarDarkIcon(Activity activity, boolean disable, int defaultMask, Object marker) {
        // Only bit 2 of defaultMask is checked. For example, mask 2 forces disable to true, mask 0
        // keeps the passed value, and marker is ignored.
        if ((defaultMask & 2) != 0) {
            disable = true;
        }

        setStatusBarDarkIcon(activity, disable);
    }

    public static final void setStatusBarDarkIcon(Activity activity, boolean disable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        String brand = getBrand();
        // The hashCode switch narrows the choice and equals confirms it, so a hash collision still
        // reaches the default path. The match is case-sensitive, so "xiaomi" or "meizu" also take
        // the default path.
        switch (brand.hashCode()) {
            case -1675632421:
                if (brand.equals("Xiaomi")) {
                    setXiaomiDarkIcon(activity, disable);
                    return;
                }
                break;
            case 74224812:
                if (brand.equals("Meizu")) {
                    setMeizuDarkIcon(activity, disable);
                    return;
                }
        }

        setStatusBarDefault(activity, disable);
    }

    private static final void setStatusBarDefault(Activity activity, boolean disable) {
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "activity.window.decorView");
        // setSystemUiVisibility replaces the decor view's whole flag set. Any other visibility
        // flags are therefore cleared, and disable picks between the single flag and 0.
        decorView.setSystemUiVisibility(disable ? 8192 : 0);
    }

    // 魅族通过反射修改 meizuFlags 设置状态栏图标颜色
    private static final boolean setMeizuDarkIcon(Activity activity, boolean disable) {
        // The boolean tells whether the reflection worked, but setStatusBarDarkIcon ignores it.
        if (activity.getWindow() == null) return false;
        try {
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Both fields are reached by reflection because they are not in the public
            // LayoutParams API. On builds without them, getDeclaredField throws, and the catch
            // returns false.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            Intrinsics.checkExpressionValueIsNotNull(darkFlag, "darkFlag");
            darkFlag.setAccessible(true);
            Intrinsics.checkExpressionValueIsNotNull(meizuFlags, "meizuFlags");
            meizuFlags.setAccessible(true);
            int darkValue = darkFlag.getInt((Object) null);
            int flags = meizuFlags.getInt(attributes);
            // true ORs the dark flag's bit into meizuFlags. false clears only that bit and keeps
            // the others.
            if (disable) {
                flags |= darkValue;
            } else {
                flags &= ~darkValue;
            }

            // Writing the field alone is not enough: setAttributes makes the window apply the
            // changed attributes.
            meizuFlags.setInt(attributes, flags);
            Window targetWindow = activity.getWindow();
            if (targetWindow != null) {
                targetWindow.setAttributes(attributes);
                return true;
            }
            Intrinsics.throwNpe();
        } catch (Exception e) {
            return false;
        }
        throw null;
    }

    private static final void setXiaomiDarkIcon(Activity activity, boolean disable) {
        Window window = activity.getWindow();
        // One window flag is added and another is cleared, and then the same visibility step as
        // the default path runs.
        window.addFlags(-2147483648);
        window.clearFlags(67108864);
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        decorView.setSystemUiVisibility(disable ? 8192 : 0);
    }
}
