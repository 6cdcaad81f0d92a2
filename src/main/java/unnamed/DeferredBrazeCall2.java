package unnamed;

import android.content.Context;

import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class DeferredBrazeCall2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredBrazeCall2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // A kind that does not match its arguments fails with ClassCastException only when invoke
        // runs, not at construction.
        switch (this.kind) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.k((String) this.first, (String) this.second);
            default:
                return com.braze.storage.n.a((Context) this.first, (com.braze.storage.n) this.second);
        }
    }
}
