/*
 * Defers one of two Braze calls as a no-argument Kotlin function, choosing the call by kind only
 * when invoked.
 */
package unnamed;

import android.content.Context;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public BrazeDeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads first and second as strings; every other kind takes the context-and-storage
        // branch, so the stored objects must match the kind.
        switch (kind) {
            case 0:
                String key = (String) first;
                String value = (String) second;
                return BrazePushReceiver.Companion.m(key, value);
            default:
                return com.braze.storage.q.a((Context) first, (com.braze.storage.q) second);
        }
    }
}
