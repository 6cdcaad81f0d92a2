/*
 * Runnable that reads an ExpandedControllerActivity and a RemoteMediaClient from a shared
 * arguments object and hands the client to the activity's m method.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ExpandedControllerUpdateTask implements Runnable {
   public final ExpandedControllerArguments arguments;
   public ExpandedControllerUpdateTask(final ExpandedControllerArguments arguments) {
      this.arguments = arguments;
   }
   @Override
   public final void run() {
      ExpandedControllerArguments arguments = this.arguments;
      // Nothing here checks for null, so a null activity makes the m call throw
      // NullPointerException.
      ExpandedControllerActivity activity = arguments.activity;
      RemoteMediaClient client = arguments.client;
      // Static field read that makes sure the activity class is initialised.
      int activityState = ExpandedControllerActivity.W;
      activity.m(client);
   }
}
