/*
 * Produces a Context whose resources use the app's chosen language. wrap looks up the locale
 * through InnerUtils.getLanguageLocale, sets it on the resources' Configuration, builds a
 * configuration context from it and wraps that in this class. The static wrap, the companion field
 * and the Companion field all reach the same Companion instance, so Java and Kotlin callers share
 * one code path.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {
    /**
     * Both static fields point at this one Companion object.
     */
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;

    public LocaleContextWrapper(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "base");
    }

    /** For the Kotlin callers, which call wrap on the class. */
    public static LocaleContextWrapper wrap(@NotNull Context context) {
        return companion.wrap(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        @NotNull
        public final LocaleContextWrapper wrap(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Locale locale = InnerUtils.getLanguageLocale(context);
            Resources res = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(res, "res");
            Configuration configuration = res.getConfiguration();
            configuration.setLocale(locale);
            // createConfigurationContext returns a new context with resources built for this
            // configuration; it, not the passed context, becomes the base of the returned wrapper.
            Context newBase = context.createConfigurationContext(configuration);
            Intrinsics.checkExpressionValueIsNotNull(newBase, "newBase.createConfigurationContext(configuration)");
            return new LocaleContextWrapper(newBase);
        }
    }
}
