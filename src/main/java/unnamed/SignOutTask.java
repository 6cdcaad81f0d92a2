/*
 * Hands the second zaaj to the base status task and, when runTask executes, calls zab(null)
 * through the first zaaj's a.o chain.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaj;

public final class SignOutTask extends BaseStatusTask {

    public final zaaj client;

    public SignOutTask(zaaj zaajVar, zaaj zaajVar2) {
        super(zaajVar2);
        this.client = zaajVar;
    }

    @Override
    public final void runTask() {
        this.client.a.o.zab(null);
    }
}
