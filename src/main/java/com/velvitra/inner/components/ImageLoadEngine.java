package com.velvitra.inner.components;

import com.zhihu.matisse.engine.ImageEngine;

/** The thumbnail loader the inapp image picker (InappImagePickerModule) hands the picker. */
public final class ImageLoadEngine implements ImageEngine {
}
