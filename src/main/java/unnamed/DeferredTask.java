/*
 * Runnable that runs one of two deferred actions, chosen by kind. Kind 0 writes the Crashlytics
 * on-demand recorded and dropped exception counts through the core's field h. It then hands the
 * throwable and the current thread to that object's h method. Any other kind passes the target and
 * an Integer argument to KindredImageView$loadFromUrl$1.a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.lorveren.browser_sdk.views.custom.KindredImageView;
import com.lorveren.browser_sdk.views.custom.KindredImageView$loadFromUrl$1;

import java.io.Serializable;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Serializable argument;

   public DeferredTask(Object target, Serializable argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Serializable argument = this.argument;
      Object target = this.target;
      switch (kind) {
         case 0:
            CrashlyticsCore core = (CrashlyticsCore)target;
            Throwable throwable = (Throwable)argument;
            com.google.firebase.crashlytics.internal.common.c controller = core.h;
            OnDemandCounter counter = core.c;
            // The counts are turned into decimal strings. Both are read when the task runs, not
            // when it was created.
            controller.j("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(counter.getRecordedOnDemandExceptions()));
            core.h.j("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(counter.getDroppedOnDemandExceptions()));
            controller = core.h;
            // The thread is taken at run time, so it is whichever thread executes this task, not
            // the one that created it.
            Thread thread = Thread.currentThread();
            SettingsProvider settingsProvider = controller.o;
            // Without a settings provider, only a warning is logged and the throwable is not
            // passed on.
            if (settingsProvider == null) {
               Logger.getLogger().w("settingsProvider not set");
            } else {
               controller.h(settingsProvider, thread, throwable, true);
            }
            break;
         default:
            // Here the argument must be an Integer and the target a KindredImageView, or a cast
            // throws ClassCastException.
            KindredImageView$loadFromUrl$1.a((KindredImageView)target, (Integer)argument);
      }

   }
}
