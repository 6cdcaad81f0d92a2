/*
 * Builds a LaunchDarkly object value describing the operating system, using the context modifier's
 * environment reporter.
 */
package unnamed;

import com.launchdarkly.sdk.ObjectBuilder;
import com.launchdarkly.sdk.android.AutoEnvContextModifier;
import com.launchdarkly.sdk.android.env.IEnvironmentReporter;

import java.util.concurrent.Callable;

public final class OsEnvironmentCallable
    implements Callable
{

    public final AutoEnvContextModifier contextModifier;

    public OsEnvironmentCallable(AutoEnvContextModifier contextModifier) {
        this.contextModifier = contextModifier;
    }

    @Override
    public final Object call() {
            // The reporter is queried on every call, so the object holds family, name and version
            // as they are at call time.
            IEnvironmentReporter reporter = contextModifier.b;
            return new ObjectBuilder()
                    .put("family", reporter.getOSFamily())
                    .put("name", reporter.getOSName()) 
                    .put("version", reporter.getOSVersion())
                    .build();
    }
}
