/*
 * Runnable that holds an object and a string. When run, it calls c on the object with
 * Boolean.FALSE first and then that string.
 */
package unnamed;

public final class DeferredReportTask implements Runnable {

    public final com.google.firebase.crashlytics.internal.common.c crashlytics;

    public final String value;

    public DeferredReportTask(com.google.firebase.crashlytics.internal.common.c crashlytics, String value) {
        this.crashlytics = crashlytics;
        this.value = value;
    }

    @Override
    public final void run() {
        String value = this.value;
        Boolean flag = Boolean.FALSE;
        this.crashlytics.c(flag, value);
    }
}
