/*
 * Builds and carries the SDK client context together with four internal components: diagnostic
 * store, extra component, platform state and client dependencies. fromConfig assembles a full
 * context from configuration, building the HTTP configuration first and then, unless config.g is
 * set, a diagnostic store. createWithContext copies such a context with new SDK components,
 * evaluation context and flag values. All fields are final, so each derivation creates a new
 * object.
 */
package unnamed;

import android.os.Build;

import com.launchdarkly.logging.LDLogger;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.ObjectBuilder;
import com.launchdarkly.sdk.android.LDConfig;
import com.launchdarkly.sdk.android.LDUtil;
import com.launchdarkly.sdk.android.PlatformState;
import com.launchdarkly.sdk.android.env.IEnvironmentReporter;
import com.launchdarkly.sdk.android.subsystems.ClientContext;
import com.launchdarkly.sdk.android.subsystems.HttpConfiguration;
import com.launchdarkly.sdk.internal.events.DiagnosticStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Extended version of {@link ClientContext} that also carries the SDK's internal components.
 */
public final class SdkClientContext extends ClientContext {
    /**
     * The {@link DiagnosticStore} that collects diagnostic data for the client.
     * Null when the configuration turns diagnostics off, or when a plain ClientContext was wrapped.
     */
    public final DiagnosticStore diagnosticStore;

    /**
     * Set from fromConfig's extraComponent argument and null in a wrapped plain context;
     * createWithContext copies it without checking.
     */
    public final ExtraComponents extraComponent;
    /**
     * Read by fromConfig to derive its boolean flag; createWithContext logs an error and returns
     * null when it is absent.
     */
    public final PlatformState platformState;
    public final ClientDependencies clientDependencies;

    public SdkClientContext(
            ClientContext base,
            DiagnosticStore diagnosticStore,
            ExtraComponents extraComponent,
            PlatformState platformState,
            ClientDependencies clientDependencies) {
        super(base);
        this.diagnosticStore = diagnosticStore;
        this.extraComponent = extraComponent;
        this.platformState = platformState;
        this.clientDependencies = clientDependencies;
    }

    /**
     * Wraps the given context and applies both the internal components it carries and the given
     * evaluation context. Returns null if the internal components are missing.
     */
    public static SdkClientContext createWithContext(
            ClientContext context0,
            com.launchdarkly.sdk.android.c.c_2 sdkComponents,
            LDContext evaluationContext,
            boolean networkAvailable,
            Boolean inForegroundOverride) {
        // A plain ClientContext comes back with all four components null, so the checks below
        // reject it with a log entry and a null result.
        SdkClientContext context = SdkClientContext.wrap(context0);
        // Copies each value from context0 except the four the caller supplies, and always passes
        // false in the last slot, which fromConfig fills from config.isOffline().
        ClientContext baseNew = new ClientContext(
                context0.getMobileKey(),
                context0.getEnvironmentReporter(),
                context0.getBaseLogger(),
                context0.getConfig(),
                sdkComponents,
                context0.getEnvironmentName(),
                context0.isEvaluationReasons(),
                evaluationContext,
                context0.getHttp(),
                networkAvailable,
                inForegroundOverride,
                context0.getServiceEndpoints(),
                false
        );
        PlatformState platformState = context.platformState;
        if (platformState == null) {
            ErrorLogger.error("Attempted to use an SDK component without the necessary dependencies from LDClient;  this should never happen unless an application has tried to construct the component directly outside of normal SDK usage");
            return null;
        }
        ClientDependencies clientDependencies = context.clientDependencies;
        if (clientDependencies == null) {
            ErrorLogger.error("Attempted to use an SDK component without the necessary dependencies from LDClient;  this should never happen unless an application has tried to construct the component directly outside of normal SDK usage");
            return null;
        }
        // Only platform state and client dependencies are checked; a null diagnostic store or
        // extra component carries over as is.
        return new SdkClientContext(baseNew,
                context.diagnosticStore,
                context.extraComponent,
                platformState,
                clientDependencies);
    }

    public static SdkClientContext fromConfig(
            LDConfig config,
            String mobileKey,
            String environmentName,
            com.launchdarkly.sdk.android.f extraComponent,
            LDContext evaluationContext,
            LDLogger logger,
            PlatformState platformState,
            IEnvironmentReporter environmentReporter,
            ClientDependencies clientDependencies
    ) {
        // True only when a platform state exists and its l() returns false, so a null platform
        // state gives false. The value goes in the slot that createWithContext fills with
        // networkAvailable.
        boolean inBackground = platformState != null && !platformState.l();
        // This first context has no HTTP configuration, because building that configuration below
        // needs a context to read from.
        ClientContext baseContext = new ClientContext(
                mobileKey,
                environmentReporter,
                logger,
                config,
                null,
                environmentName,
                config.isEvaluationReasons(),
                evaluationContext,
                null,
                inBackground,
                null,
                config.b,
                config.isOffline()
        );

        HttpConfiguration httpConfig = config.f.build(baseContext);
        // Identical to baseContext except that it carries the HTTP configuration just built;
        // everything after this reads from this one.
        ClientContext clientContextWithHttp = new ClientContext(
                mobileKey,
                environmentReporter,
                logger,
                config,
                null,
                environmentName,
                config.isEvaluationReasons(),
                evaluationContext,
                httpConfig,
                inBackground,
                null,
                config.b,
                config.isOffline()
        );

        DiagnosticStore diagnosticStore = null;
        // When config.g is set, no diagnostic data is gathered and the store stays null, which is
        // the field's documented null case.
        if (!config.g) {
            LDConfig c = clientContextWithHttp.getConfig();
            String sdkKey = clientContextWithHttp.getMobileKey();

            // Each custom flag is true when the configured URI differs from the ServiceUris
            // default, so changing only the polling base URI makes customBaseURI true and the
            // other two false.
            ObjectBuilder diagnosticBuilder =
                    LDValue.buildObject()
                            .put("customBaseURI", !ServiceUris.POLLING_BASE_URI.equals(c.b.getPollingBaseUri()))
                            .put("customEventsURI", !ServiceUris.EVENTS_BASE_URI.equals(c.b.getEventsBaseUri()))
                            .put("customStreamURI", !ServiceUris.STREAMING_BASE_URI.equals(c.b.getStreamingBaseUri()))
                            .put("backgroundPollingDisabled", c.isDisableBackgroundPolling())
                            .put("evaluationReasonsRequested", c.isEvaluationReasons())
                            .put("mobileKeyCount", c.getMobileKeys().size())
                            .put("maxCachedUsers", c.n);

            // Hands the same builder to DiagnosticsCopier for config members d, e and f, in that
            // order, before it is built into the list below.
            DiagnosticsCopier.copyDiagnostics(diagnosticBuilder, c.d);
            DiagnosticsCopier.copyDiagnostics(diagnosticBuilder, c.e);
            DiagnosticsCopier.copyDiagnostics(diagnosticBuilder, c.f);

            Map<String, String> diagnosticHeaders = new HashMap<>();
            // Copies the default headers obtained through LDUtil.b into a new HashMap; when a key
            // repeats, the later entry's value replaces the earlier one.
            for (Map.Entry<String, String> entry : LDUtil.b(clientContextWithHttp).getDefaultHeaders()) {
                diagnosticHeaders.put(entry.getKey(), entry.getValue());
            }
            LDValue diagnosticConfiguration = LDValue.buildObject()
                    .put("androidSDKVersion", Build.VERSION.SDK_INT)
                    .build();
            // The configuration object is passed as a single-element list, while SDK name, version
            // and platform are fixed strings.
            DiagnosticStore.SdkDiagnosticParams diagnosticParams = new DiagnosticStore.SdkDiagnosticParams(
                    sdkKey,
                    "android-client-sdk",
                    "5.3.1",
                    "Android",
                    diagnosticConfiguration,
                    diagnosticHeaders,
                    Collections.singletonList(diagnosticBuilder.build())
            );
            diagnosticStore = new DiagnosticStore(diagnosticParams);
        }

        return new SdkClientContext(clientContextWithHttp, diagnosticStore, extraComponent, platformState,
                clientDependencies);
    }

    /**
     * Any argument that is not already an SdkClientContext is wrapped with all four component
     * fields null.
     */
    public static SdkClientContext wrap(ClientContext baseContext) {
        // Reuse the context as is when it already carries the internal components.
        if (baseContext instanceof SdkClientContext) {
            return (SdkClientContext) baseContext;
        } else {
            return new SdkClientContext(baseContext, null, null, null, null);
        }
    }

    /**
     * Replaces only the evaluation context, through the base class, and keeps all four components,
     * so the result passes createWithContext's checks whenever this context does.
     */
    @Override
    public final SdkClientContext setEvaluationContext(LDContext newContext) {
        return new SdkClientContext(
                super.setEvaluationContext(newContext),
                diagnosticStore,
                extraComponent,
                platformState,
                clientDependencies
        );
    }
}
