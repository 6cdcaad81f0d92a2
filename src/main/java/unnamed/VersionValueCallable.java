/*
 * Callable whose result is always an LDValue holding the string 1.0.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class VersionValueCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return LDValue.of("1.0");
    }
}
