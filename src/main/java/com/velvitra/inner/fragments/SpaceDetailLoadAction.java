/*
 * Loads state for the space of the Inner held in innerRef, then runs a SpaceDetailLoadedAction.
 * While the RuntimeSettings crash-reporting flag is set, it clears the flag and fetches that space
 * through the repository. The fetch chain is given AndroidSchedulers.mainThread() and the
 * fragment's bindToLifecycle(), and ends in a SpaceDetailFetchConsumer that holds the follow-up
 * action. Otherwise it sets the fragment's visibility from whether the repository finds a joined
 * space with that id, and runs the follow-up at once.
 */
package com.velvitra.inner.fragments;

import com.velvitra.inner.services.Inner;
import com.velvitra.inner.RuntimeSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class SpaceDetailLoadAction extends Lambda implements Function0 {
   
   SpaceDetailLoadAction(SpaceDetailFragment fragment, int index, Ref.ObjectRef innerRef) {
      super(0);
      this.fragment = fragment;
      this.index = index;
      this.innerRef = innerRef;
   }

   @Override
   public Object invoke() {
      this.loadSpace();
      return Unit.INSTANCE;
   }

   public final void loadSpace() {
      Function0 onDone = new SpaceDetailLoadedAction(this);
      if(RuntimeSettings.INSTANCE.isCrashReporting()) {
         // The flag is cleared before fetching, so each time it is set only one load takes the
         // fetch path.
         RuntimeSettings.INSTANCE.setCrashReporting(false);
         SpaceDetailFragment.getRepository(this.fragment).fetchSpace(((Inner)this.innerRef.element).getSpaceId()).b(e.a.j.b_2.b()).a(AndroidSchedulers.mainThread()).a(this.fragment.bindToLifecycle()).a(new SpaceDetailFetchConsumer(this, onDone));
      } else {
         SpaceDetailFragment.setVisible(this.fragment, SpaceDetailFragment.getRepository(this.fragment).findJoinedSpace(((Inner)this.innerRef.element).getSpaceId()) != null);
         onDone.invoke();
      }

   }

   final SpaceDetailFragment fragment;
   final int index;
   final Ref.ObjectRef innerRef;
}
