/*
 * Connects a TextureView's surface to a player. It owns one Surface wrapper at a time and releases
 * it when the wrapper is replaced or the texture is destroyed.
 */
package com.velvitra.inner.util;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.aliyun.player.AliPlayer;

public final class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {
  final AliPlayer player;
  private Surface playerSurface;

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // The player is detached before the Surface is released, so it never holds a released surface.
    this.player.setSurface(null);
    if (this.playerSurface != null) {
      this.playerSurface.release();
      this.playerSurface = null;
    }
    // Returning true lets the TextureView release the SurfaceTexture itself.
    return true;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    this.player.redraw();
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    // A surface left over from an earlier texture is released before the new one replaces it.
    if (this.playerSurface != null) {
      this.playerSurface.release();
    }
    this.playerSurface = new Surface(surface);
    this.player.setSurface(this.playerSurface);
    this.player.redraw();
  }

   public PlayerSurfaceListener(AliPlayer player) {
      this.player = player;
   }
}
