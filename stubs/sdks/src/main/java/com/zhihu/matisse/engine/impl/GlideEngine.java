// Part of the stand-in for Matisse (com.zhihu.matisse.engine.impl): the Glide thumbnail loader; see
// engine.ImageEngine.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
