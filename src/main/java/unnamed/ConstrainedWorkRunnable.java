/*
 * Looks up one work spec by id and, only when it exists and has constraints, registers it with the
 * foreground dispatcher. While holding the monitor of the dispatcher's c field, it puts the spec
 * into f under its id, adds it to g, and then calls h.replace with the whole of g.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;

public final class ConstrainedWorkRunnable implements Runnable {
    public final SystemForegroundDispatcher dispatcher;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ConstrainedWorkRunnable(SystemForegroundDispatcher systemForegroundDispatcher, WorkDatabase workDatabase, String workSpecId) {
        this.dispatcher = systemForegroundDispatcher;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpec workSpec = this.workDatabase.workSpecDao().getWorkSpec(this.workSpecId);
        // A missing spec or one without constraints leaves the dispatcher unchanged.
        if (workSpec != null && workSpec.hasConstraints()) {
            // The three updates run inside one block on c, so no other block synchronized on c can
            // run between them.
            synchronized (this.dispatcher.c) {
                this.dispatcher.f.put(this.workSpecId, workSpec);
                this.dispatcher.g.add(workSpec);
                SystemForegroundDispatcher systemForegroundDispatcher = this.dispatcher;
                systemForegroundDispatcher.h.replace(systemForegroundDispatcher.g);
            }
        }
    }
}
