/*
 * Schedules one event for a DefaultScheduler. It looks up the transport backend for the context's
 * backend name, lets that backend decorate the event, and persists the result inside the
 * scheduler's critical section. The callback gets null on success, or an exception when no backend
 * is found or a step throws.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.logging.Logger;

public final class SchedulerDispatchTask implements Runnable {
  public final DefaultScheduler scheduler;
  public final TransportContext transportContext;
  public final TransportScheduleCallback callback;
  public final EventInternal event;

  public SchedulerDispatchTask(
          DefaultScheduler defaultScheduler,
                        TransportContext transportContext,
                        TransportScheduleCallback transportScheduleCallback,
                        EventInternal event) {
    this.scheduler = defaultScheduler;
    this.transportContext = transportContext;
    this.callback = transportScheduleCallback;
    this.event = event;
  }

  @Override
  public final void run() {
    DefaultScheduler scheduler = this.scheduler;
    TransportContext transportContext = this.transportContext;
    TransportScheduleCallback transportScheduleCallback = this.callback;
    EventInternal eventInternal = this.event;
      Logger logger = DefaultScheduler.f;
      try {
          TransportBackend transportBackend = scheduler.c.get(transportContext.getBackendName());
          // A null backend takes the warning path below, so the callback gets an
          // IllegalArgumentException naming the backend rather than a NullPointerException.
          if (transportBackend != null) {
              EventInternal decorated = transportBackend.decorate(eventInternal);
              // The decorated event, not the original, is what gets persisted. The callback is
              // signalled only after the critical section returns.
              scheduler.e.runCriticalSection(new PersistEventCriticalSection(scheduler, transportContext, decorated));
              transportScheduleCallback.onSchedule(null);
              return;
          }
          String message = "Transport backend '" + transportContext.getBackendName() + "' is not " +
                  "registered";
          logger.warning(message);
          transportScheduleCallback.onSchedule(new IllegalArgumentException(message));
      } catch (Exception e) {
          logger.warning("Error scheduling event " + e.getMessage());
          transportScheduleCallback.onSchedule(e);
      }
  }
}
