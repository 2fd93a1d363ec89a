/*
 * Runs a space action from the inner detail screen. It first picks a space name, role and space
 * code: from the related Inner when that Inner's space id differs from the current one, otherwise
 * from the current Inner and the view model's own role and code. With role -2, unless the action
 * is an unconfirmed type 3, it either requests the related space from the presenter or shows an
 * alert built from getAlertTexts. Every other case posts a code-0 FrontResult, pairing the action
 * type with a blank SpaceData, to the view model's space subject.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.InnerUtils;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class SpaceRequestAction extends Lambda implements Function0 {
   
   SpaceRequestAction(NavigationAction parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      NavigationAction action = this.parent;
      // This is true only for action type 3 that is not yet confirmed. Such a call bypasses the -2
      // branch and posts the success result even for role -2.
      boolean skipJoinCheck = action.actionType == 3 && !action.confirmed;
      // Starts as an empty string, is set to the chosen space code once the labelled block
      // finishes, and is handed to ShareDialogBuilder.
      Ref.ObjectRef<String> resultRef = new Ref.ObjectRef<>();
      resultRef.element = "";
      String spaceName;
      int role;
      String spaceCode;
      // The related-space branch breaks out early with all three values set. Falling through means
      // the current Inner and the view model supply them.
      spaceInfo: {
         if(InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedInner() != null) {
            Inner relatedInner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedInner();
            if(relatedInner == null) {
               Intrinsics.throwNpe();
            }

            long relatedSpaceId = relatedInner.getSpaceId();
            Inner currentInner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getInner();
            if(currentInner == null) {
               Intrinsics.throwNpe();
            }

            if(relatedSpaceId != currentInner.getSpaceId()) {
               Inner otherInner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedInner();
               if(otherInner == null) {
                  Intrinsics.throwNpe();
               }

               spaceName = otherInner.getSpaceName();
               if(spaceName == null) {
                  Intrinsics.throwNpe();
               }

               // On the auto-play path, the stored related role is used and auto-play is switched
               // off. The next run then computes the role from the joined-space lookup.
               if(InnerDetailNewFragment.isAutoPlay(this.parent.fragment)) {
                  role = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedRole();
                  InnerDetailNewFragment.setAutoPlay(this.parent.fragment, false);
               } else {
                  InnerDetailPresenter presenter = InnerDetailNewFragment.getViewModel(this.parent.fragment);
                  Inner targetInner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedInner();
                  if(targetInner == null) {
                     Intrinsics.throwNpe();
                  }

                  // -2 marks a space that has not been joined
                  role = presenter.findJoinedSpace(targetInner.getSpaceId()) != null ? 0 : -2;
               }

               spaceCode = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedSpaceCode();
               if(spaceCode == null) {
                  Intrinsics.throwNpe();
               }

               break spaceInfo;
            }
         }

         // Reached when there is no related Inner or it shares the current Inner's space id.
         Inner inner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getInner();
         if(inner == null) {
            Intrinsics.throwNpe();
         }

         spaceName = inner.getSpaceName();
         if(spaceName == null) {
            Intrinsics.throwNpe();
         }

         role = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRole();
         spaceCode = InnerDetailNewFragment.getViewModel(this.parent.fragment).getSpaceCode();
         if(spaceCode == null) {
            Intrinsics.throwNpe();
         }
      }

      resultRef.element = spaceCode;
      // For example, role -2 with action type 3 unconfirmed skips this branch, while role -2 with
      // any other action type enters it.
      if(role == -2 && !skipJoinCheck) {
         if(InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedInner() != null) {
            Inner relatedInner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedInner();
            if(relatedInner == null) {
               Intrinsics.throwNpe();
            }

            long relatedSpaceId = relatedInner.getSpaceId();
            Inner currentInner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getInner();
            if(currentInner == null) {
               Intrinsics.throwNpe();
            }

            // Same related-versus-current space test as above. A different related space is
            // requested through the presenter, and the method then returns.
            if(relatedSpaceId != currentInner.getSpaceId()) {
               InnerDetailPresenter presenter = InnerDetailNewFragment.getViewModel(this.parent.fragment);
               Inner otherInner = InnerDetailNewFragment.getViewModel(this.parent.fragment).getRelatedInner();
               if(otherInner == null) {
                  Intrinsics.throwNpe();
               }

               presenter.requestSpace(otherInner.getSpaceId());
               return;
            }
         }

         // Otherwise getAlertTexts returns title, message and action texts for the action type and
         // space name. The action text goes to the ShareDialogBuilder, and the fragment's activity
         // hosts the dialog.
         Context context = this.parent.fragment.getContext();
         if(context == null) {
            Intrinsics.throwNpe();
         }

         Triple<String, String, String> alertTexts = InnerUtils.getAlertTexts(context, this.parent.actionType, spaceName);
         String titleText = alertTexts.component1();
         String messageText = alertTexts.component2();
         String actionText = alertTexts.component3();
         Fragment hostFragment = this.parent.fragment;
         ShareDialogBuilder dialogBuilder = new ShareDialogBuilder(this, actionText, resultRef);
         FragmentActivity activity = hostFragment.requireActivity();
         org.jetbrains.anko.Ea.a(activity, messageText, titleText, dialogBuilder).show();
      } else {
         FrontResult result = new FrontResult<>();
         // Built only from zeros, nulls and empty strings.
         SpaceData data = new SpaceData(0L, 0L, 0, null, "", null, "", null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, 0, null);
         result.setData(new Pair<>(this.parent.actionType, data));
         result.setCode(0);
         // Code 0 is set before posting, so the result is posted as a success.
         InnerDetailNewFragment.getViewModel(this.parent.fragment).getSpaceSubject().post(result);
      }

   }

   final NavigationAction parent;
}
