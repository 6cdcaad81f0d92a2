/*
 * Merges a component's self-description into a diagnostics object being built.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.ObjectBuilder;
import com.launchdarkly.sdk.android.subsystems.ComponentConfigurer;
import com.launchdarkly.sdk.android.subsystems.DiagnosticDescription;

public abstract class DiagnosticsCopier {
    public static void copyDiagnostics(ObjectBuilder objectBuilder, ComponentConfigurer<?> componentConfigurer) {
        // Configurers that don't implement DiagnosticDescription add nothing. For the rest,
        // describeConfiguration is called with null, and each top-level key of the result is put
        // into the builder with its value.
        if (componentConfigurer instanceof DiagnosticDescription) {
            LDValue describeConfiguration = ((DiagnosticDescription) componentConfigurer).describeConfiguration(null);
            for (String str : describeConfiguration.keys()) {
                objectBuilder.put(str, describeConfiguration.get(str));
            }
        }
    }
}
