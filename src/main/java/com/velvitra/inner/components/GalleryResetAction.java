/*
 * Handles an integer action for a GalleryPanel preview. Action 1 deletes the image named by the
 * panel's stored title through its GalleryViewModel, action 0 clears the preview state, and any
 * other value does nothing.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GalleryResetAction extends Lambda implements Function1 {
      final GalleryPanel owner;

      GalleryResetAction(GalleryPanel owner) {
        super(1);
        this.owner = owner;
      }

      @Override
      public Object invoke(Object action) {
        // The argument must be a Number; its int value picks the action.
        handleAction(((Number) action).intValue());
        return Unit.INSTANCE;
      }

      public final void handleAction(int action) {
        if (action != 0) {
          if (action == 1) {
            GalleryViewModel source = GalleryPanel.getDataSource(owner);
            String title = GalleryPanel.getTitle(owner);
            if (title == null) {
              throw new NullPointerException();
            }
            source.deleteGalleryImage(title);
          }
        }else {
          // Action 0 returns the preview image to full opacity, hides the delete bar and clears
          // both the image and the title. A later delete therefore needs a new selection.
          ImageView previewImage = GalleryPanel.getPreviewImage(owner);
          if (previewImage == null) {
            throw new NullPointerException();
          }
          previewImage.setAlpha(1f);
          View deleteView = owner.getMainView().findViewById(com.velvitra.xiner.R.id.inner_detail_delete_gallery);
          LinearLayout deleteLayout = deleteView instanceof LinearLayout ? (LinearLayout) deleteView : null;
          if (deleteLayout != null) {
            deleteLayout.setVisibility(View.GONE);
          }
          GalleryPanel.setPreviewImage(owner, null);
          GalleryPanel.setTitle(owner, null);
        }
      }
    }
