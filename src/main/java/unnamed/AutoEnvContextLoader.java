/*
 * A Callable that defers work for one ContextKind. call() passes the stored kind to modifier.a.b
 * and returns its result, so nothing runs until the Callable is called.
 */
package unnamed;

import com.launchdarkly.sdk.ContextKind;
import com.launchdarkly.sdk.android.AutoEnvContextModifier;

import java.util.concurrent.Callable;

public final class AutoEnvContextLoader implements Callable {
    public final AutoEnvContextModifier modifier;
    public final ContextKind kind;

    public AutoEnvContextLoader(AutoEnvContextModifier modifier, ContextKind kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return modifier.a.b(kind);
    }
}
