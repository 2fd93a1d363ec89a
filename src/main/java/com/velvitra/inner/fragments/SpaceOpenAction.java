/*
 * Opens a space by id, always starting the activity from the fragment. If the repository finds no
 * joined space with that id, it starts SpaceDetailActivity with isJoined false. Otherwise it
 * starts MainActivity with isJumpToInner true and isNewJoin and isReadDataFromDb false.
 */
package com.velvitra.inner.fragments;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velvitra.inner.activities.MainActivity;
import com.velvitra.inner.activities.SpaceDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SpaceOpenAction extends Lambda implements Function1 {
   
   SpaceOpenAction(SpaceDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object spaceId) {
      // The boxed argument must be a Number, and any Number is narrowed with longValue.
      this.openSpace(((Number)spaceId).longValue());
      return Unit.INSTANCE;
   }

   public final void openSpace(long spaceId) {
      Intent intent;
      Fragment host;
      if(SpaceDetailFragment.getRepository(this.fragment).findJoinedSpace(spaceId) == null) {
         intent = new Intent(this.fragment.getContext(), SpaceDetailActivity.class);
         intent.putExtra("isJoined", false);
         intent.putExtra("spaceId", spaceId);
         host = (Fragment)this.fragment;
      } else {
         intent = new Intent(this.fragment.getContext(), MainActivity.class);
         intent.putExtra("isJumpToInner", true);
         intent.putExtra("isNewJoin", false);
         intent.putExtra("isReadDataFromDb", false);
         intent.putExtra("spaceId", spaceId);
         host = (Fragment)this.fragment;
         // 32768 and 268435456 are FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK.
         // MainActivity therefore starts in a new task, and the task's existing activities are
         // cleared.
         intent.addFlags(32768);
         intent.addFlags(268435456);
      }

      host.startActivity(intent);
   }

   final SpaceDetailFragment fragment;
}
