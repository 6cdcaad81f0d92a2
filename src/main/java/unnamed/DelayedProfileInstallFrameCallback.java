/*
 * Frame callback that, when its frame arrives, posts a TaskRunner2 built with the context and code
 * 1 to the main looper after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final  class DelayedProfileInstallFrameCallback implements Choreographer.FrameCallback {
    public final   Context context;

    public DelayedProfileInstallFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(final long frameStartMs) {
        // Messages on an async handler are not held back by display sync barriers.
        final Handler handler = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay falls between 5000
        // and 5999 ms.
        int delayInMs =
                5000 + new Random().nextInt(Math.max(1000, (int) (1L)));
        handler.postDelayed(new TaskRunner2(this.context, 1), delayInMs);
    }
}
