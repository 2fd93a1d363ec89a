package com.velvitra.inner.util;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.aliyun.player.AliPlayer;

public final class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {
  final AliPlayer player;

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    return false;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    this.player.redraw();
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    // Every time a texture becomes available, a new Surface is wrapped around it and handed to the
    // player.
    Surface playerSurface = new Surface(surface);
    this.player.setSurface(playerSurface);
    this.player.redraw();
  }

   public PlayerSurfaceListener(AliPlayer player) {
      this.player = player;
   }
}
