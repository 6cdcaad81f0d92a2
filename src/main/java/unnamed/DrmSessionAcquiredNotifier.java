/*
 * Runnable that forwards a DRM-session-acquired event to the listener held in field h of the
 * owner's enclosing object. It unpacks a Pair whose first element is an Integer index and whose
 * second is a media period id, and passes the stored int along unchanged.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public final class DrmSessionAcquiredNotifier implements Runnable {
   public final MediaSourceList.a_2 owner;
   public final Pair periodId;
   public final int eventIndex;
   public DrmSessionAcquiredNotifier(MediaSourceList.a_2 owner, Pair periodId, int eventIndex) {
      this.owner = owner;
      this.periodId = periodId;
      this.eventIndex = eventIndex;
   }
   @Override
   public final void run() {
      MediaSourceList.a_2 owner = this.owner;
      DrmSessionEventListener listener = owner.this$0.h;
      Pair pair = this.periodId;
      // The pair must hold an Integer first and a MediaPeriodId second, or the casts throw
      // ClassCastException; a null first fails on unboxing with NullPointerException.
      listener.onDrmSessionAcquired(((Integer)pair.first).intValue(), (MediaSource.MediaPeriodId)pair.second, eventIndex);
   }
}
