/*
 * Uploads one picked gallery image for a user on a background Anko context and reports back to its
 * GalleryViewModel. invoke is the one-argument entry point: it hands the receiver to uploadImage.
 * uploadImage picks the extension from the file name, builds a remote key, uploads synchronously
 * and stores any non-empty returned value as the owner's selected image. The owner's save-result
 * bus gets true after every call, so listeners must check the selected image to learn whether an
 * upload took place.
 */
package com.velvitra.inner.components;

import android.content.Context;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.ImageHelper;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import org.jetbrains.anko.AnkoAsyncContext;

final class GalleryUploadAction extends Lambda implements Function1 {
    final GalleryViewModel owner;
    final String filePath;
    final long userId;
    final Context context;

    @Override
    public Object invoke(Object receiver) {
        this.uploadImage((AnkoAsyncContext)receiver);
        return Unit.INSTANCE;
    }

    public final void uploadImage(final AnkoAsyncContext<GalleryViewModel> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Splitting on "." puts the extension last: "/sdcard/a.gif" gives ["/sdcard/a", "gif"].
        // The match below is case-sensitive, so "a.GIF" takes the JPG branch.
        List suffixList = (List)StringsKt.split((CharSequence)filePath, new String[]{"."}, false, 0);
        if(!Intrinsics.areEqual(filePath, "")) {
            if(Intrinsics.areEqual(suffixList.get(suffixList.size() - 1), "gif")) {
                StringCompanionObject companion = StringCompanionObject.INSTANCE;
                // The key joins InnerUtils.md5Timestamp of the user id with a hash of the path
                // plus the current time. Uploading the same file twice therefore gives two names.
                Object[] args = new Object[]{InnerUtils.md5Timestamp(userId), InnerUtils.md5(filePath + (new Date()).toString()) + ".gif"};
                String remotePath = String.format("xiner/public/img/personal/%s/gallery_%s", Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(remotePath, "java.lang.String.format(format, *args)");
                String imagePath = ImageHelper.INSTANCE.uploadImageSync(context, remotePath, filePath, false);
                if(!Intrinsics.areEqual(imagePath, "")) {
                    owner.setSelectedImage(imagePath);
                }
            } else {
                StringCompanionObject companion = StringCompanionObject.INSTANCE;
                Object[] args = new Object[]{InnerUtils.md5Timestamp(userId), InnerUtils.md5(filePath + (new Date()).toString()) + ".jpg"};
                String remotePath = String.format("xiner/public/img/personal/%s/gallery_%s", Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(remotePath, "java.lang.String.format(format, *args)");
                String fileKey = ImageHelper.INSTANCE.uploadImageSync(context, remotePath, filePath, true);
                if(!Intrinsics.areEqual(fileKey, "")) {
                    owner.setSelectedImage(fileKey);
                }
            }
        }

        // Runs even when the path was empty or the upload returned "".
        com.velvitra.inner.components.GalleryViewModel.access$getSaveResultData$p(owner).post(true);
    }

    GalleryUploadAction(GalleryViewModel owner, String filePath, long userId, Context context) {
        super(1);
        this.owner = owner;
        this.filePath = filePath;
        this.userId = userId;
        this.context = context;
    }
}
