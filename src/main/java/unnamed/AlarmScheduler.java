/*
 * Schedules and cancels exact wake-up alarms for WorkManager work specs through the system
 * AlarmManager. Each work spec gets an integer id, stored in the WorkDatabase, which is used as
 * the PendingIntent request code. scheduleAlarm looks up that stored SystemIdInfo. When one
 * exists, it cancels the old alarm through cancelAlarm and re-arms with the same id; otherwise it
 * allocates a new id from IdGenerator, saves it and then arms. cancelAlarm can only find an alarm
 * when the request code and intent match the ones used at scheduling.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public final class AlarmScheduler {

    /**
     * Logger tag used for the debug output of both methods.
     */
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Cancels any pending alarm for the {@code workSpecId}.
     */
    public static void cancelAlarm(final Context context, final int systemId, final String workSpecId) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE makes getService return null instead of building a new PendingIntent when
        // none matches, so a work spec that never had an alarm leads to no cancel call at all. The
        // lookup only hits if systemId and the CommandHandler.a intent equal those passed in
        // scheduleAlarm.
        final PendingIntent pendingIntent = PendingIntent.getService(
                context,
                systemId,
                CommandHandler.a(context, workSpecId),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE
        );
        // A null PendingIntent means there is nothing to cancel, and a missing AlarmManager
        // service means nothing can be cancelled, so either case ends silently.
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + systemId + ")");
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Schedules an {@code exact} and wakeful alarm using the {@link AlarmManager}.
     */
    public static void scheduleAlarm(final Context context, final WorkManagerImpl workManager, String workSpecId, final long triggerAt) {
        final WorkDatabase workDatabase = workManager.getWorkDatabase();

        final SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        // The stored row decides the path: reusing its id keeps one request code per work spec
        // across repeated scheduling.
        final SystemIdInfo info = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (info != null) {
            // Cancels the earlier alarm for this id before arming the new trigger time.
            cancelAlarm(context, info.systemId, workSpecId);
            final int systemId = info.systemId;
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_UPDATE_CURRENT keeps a matching PendingIntent but replaces its extras with
            // those of the freshly built intent.
            final PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    systemId,
                    CommandHandler.a(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            if (alarmManager != null) {
                // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes
                // the device; setExact asks for delivery at that moment rather than in a batched
                // window.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        } else {
            final IdGenerator idGenerator = new IdGenerator(workDatabase);
            final int systemId = idGenerator.nextAlarmManagerId();
            final SystemIdInfo newInfo = new SystemIdInfo(workSpecId, systemId);
            // The new id is saved before the alarm is armed, so later cancelAlarm or scheduleAlarm
            // calls for this work spec find the same request code.
            systemIdInfoDao.insertSystemIdInfo(newInfo);
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            final PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    systemId,
                    CommandHandler.a(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }
}
