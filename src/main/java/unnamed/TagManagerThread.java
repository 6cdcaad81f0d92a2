/*
 * Named background thread that runs queued Runnables one at a time, in arrival order. The
 * constructor starts the thread immediately, so tasks can be queued as soon as the object exists.
 * The loop never exits. An InterruptedException is logged and the loop waits for the next task.
 * Any other exception logs its stack trace and sets stopped, after which tasks are still taken
 * from the queue but discarded.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.gtm.zzho;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.LinkedBlockingQueue;

public final class TagManagerThread extends Thread implements TagManagerDispatcher {
    public static TagManagerThread instance;
    public final Context appContext;
    public final Clock clock;
    public volatile TagManagerContainer dispatcher;
    public final LinkedBlockingQueue queue;
    public volatile boolean stopped;

    public TagManagerThread(Context context) {
        super("GAThread");
        this.queue = new LinkedBlockingQueue();
        this.stopped = false;
        this.clock = DefaultClock.getInstance();
        // A null context leaves appContext null instead of throwing.
        if (context != null) {
            this.appContext = context.getApplicationContext();
        } else {
            this.appContext = null;
        }
        // Starting in the constructor means run may begin before the caller has stored the
        // reference.
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        while (true) {
            try {
                // take blocks until a task arrives, so an idle thread uses no CPU.
                Runnable runnable = (Runnable) this.queue.take();
                // Once stopped is set, each dequeued task is dropped without running.
                if (!this.stopped) {
                    runnable.run();
                }
            } catch (InterruptedException e) {
                zzho.zzc(e.toString());
            } catch (Exception e) {
                // The stack trace is written into memory so it can be logged as a single message.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                PrintStream printStream = new PrintStream(byteArrayOutputStream);
                e.printStackTrace(printStream);
                printStream.flush();
                zzho.zza("Error on Google TagManager Thread: ".concat(new String(byteArrayOutputStream.toByteArray())));
                zzho.zza("Google TagManager is shutting down.");
                this.stopped = true;
            }
        }
    }
}
