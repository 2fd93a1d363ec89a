// Part of the stand-in for Matisse (com.zhihu.matisse.engine): the thumbnail loader a pick is given.
// The system picker the stand-in hands on to draws its own thumbnails, so nothing is asked of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
