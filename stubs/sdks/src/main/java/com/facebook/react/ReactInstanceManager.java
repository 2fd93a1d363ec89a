// Stand-in for React Native's host (com.facebook.react.ReactInstanceManager): no JavaScript engine
// can run here, so no bundle is loaded or run. When a root view starts the application, the host
// makes its context and from it the native modules and view managers of every package the app's
// host class hands it, so a module's methods can be called as the JavaScript side would
// (ReactContext.callNativeMethod). It follows the activity's life (the current activity, activity
// results to the modules' listeners), and as a JavaScript side with no back handler it hands every
// back press to the activity's default.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();
    private final List<ReactRootView> attachedRootViews = new ArrayList<>();
    private ReactApplicationContext currentReactContext;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        this.application = application;
        this.packages = new ArrayList<>(packages);
    }

    /** Null until a root view has started the application. */
    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    /** A view manager by name, so its @ReactProp setters can be called as JavaScript would. */
    public ViewManager getViewManager(String name) {
        return viewManagers.get(name);
    }

    void attachRootView(ReactRootView rootView) {
        if (currentReactContext == null) {
            ReactApplicationContext context = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : packages) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    context.registerNativeModule(module);
                }
                for (ViewManager manager : reactPackage.createViewManagers(context)) {
                    viewManagers.put(manager.getName(), manager);
                }
            }
            currentReactContext = context;
        }
        attachedRootViews.add(rootView);
        rootView.onAttachedToReactInstance();
    }

    void detachRootView(ReactRootView rootView) {
        attachedRootViews.remove(rootView);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        backBtnHandler = handler;
        if (currentReactContext != null) {
            currentReactContext.setCurrentActivity(activity);
        }
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (currentReactContext != null && currentReactContext.getCurrentActivity() == activity) {
            currentReactContext.setCurrentActivity(null);
        }
        backBtnHandler = null;
    }

    public void onBackPressed() {
        if (backBtnHandler != null) {
            backBtnHandler.invokeDefaultOnBackPressed();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (currentReactContext != null) {
            currentReactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
