// Stand-in for the LaunchDarkly Android SDK's client (not served): one client per environment (the primary mobile
// key and each named secondary key), as the SDK keeps them. Each gets its flag values from a flag server, the
// setting launchdarkly_base_url of the app's settings (assets application.properties, overridden by the release
// build type's file, as the app reads them), over a server-sent event stream (GET stream, the mobile key as
// Authorization) that sends every flag of the environment at once and again when one changes; the listeners of a
// changed flag are told. Until values arrive, or without a server, each variation answers the caller's default.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.eventsource.ConnectStrategy;
import com.launchdarkly.eventsource.ErrorStrategy;
import com.launchdarkly.eventsource.EventSource;
import com.launchdarkly.eventsource.MessageEvent;
import com.launchdarkly.eventsource.RetryDelayStrategy;
import com.launchdarkly.eventsource.background.BackgroundEventHandler;
import com.launchdarkly.eventsource.background.BackgroundEventSource;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class LDClient {
    private static final Map<String, LDClient> secondaryClients = new HashMap<>();
    private static LDClient primary;

    private volatile Map<String, LDValue> flags = Collections.emptyMap();
    private final Map<String, List<FeatureFlagChangeListener>> listeners = new ConcurrentHashMap<>();
    private final CountDownLatch firstValues = new CountDownLatch(1);
    private LDContext context;

    private LDClient(LDContext context) {
        this.context = context;
    }

    public static synchronized LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        if (primary == null) {
            String baseUrl = settings(application).getProperty("launchdarkly_base_url");
            primary = new LDClient(context).connect(baseUrl, config.getMobileKey());
            for (Map.Entry<String, String> key : config.getSecondaryMobileKeys().entrySet()) {
                secondaryClients.put(key.getKey(), new LDClient(context).connect(baseUrl, key.getValue()));
            }
            try {
                primary.firstValues.await(startWaitSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return primary;
    }

    public static synchronized LDClient get() {
        if (primary == null) throw new IllegalStateException("LDClient.get() was called before init()!");
        return primary;
    }

    public static synchronized LDClient getForMobileKey(String keyName) {
        LDClient client = secondaryClients.get(keyName);
        if (client == null) throw new IllegalArgumentException("No client for mobile key name " + keyName);
        return client;
    }

    /** The app's settings: application.properties, with the release build type's values over them. */
    private static Properties settings(Application application) {
        Properties settings = new Properties();
        for (String file : new String[] {"application.properties", "release/application.properties"}) {
            try (InputStream in = application.getAssets().open(file)) {
                settings.load(in);
            } catch (IOException absent) {
                // A file that is not there adds nothing.
            }
        }
        return settings;
    }

    /** Streams this environment's flags from [baseUrl] (none: the flags stay unset). */
    private LDClient connect(String baseUrl, String mobileKey) {
        if (baseUrl == null || mobileKey == null) return this;
        ConnectStrategy stream = ConnectStrategy.http(URI.create(baseUrl).resolve("stream"))
            .header("Authorization", mobileKey)
            // The server writes only on a change, so a quiet stream is not a dead one.
            .readTimeout(0, TimeUnit.MILLISECONDS);
        BackgroundEventHandler handler = new BackgroundEventHandler() {
            @Override public void onOpen() { }

            @Override public void onClosed() { }

            @Override public void onMessage(String event, MessageEvent message) {
                if ("put".equals(event)) put(LDValue.parse(message.getData()));
            }

            @Override public void onComment(String comment) { }

            @Override public void onError(Throwable error) { }
        };
        new BackgroundEventSource.Builder(handler, new EventSource.Builder(stream)
                .errorStrategy(ErrorStrategy.alwaysContinue())
                .retryDelayStrategy(RetryDelayStrategy.defaultStrategy().maxDelay(2, TimeUnit.SECONDS)))
            .threadBaseName("LDClient")
            .build()
            .start();
        return this;
    }

    /** Takes every flag of the environment and tells the listeners of each flag whose value changed. */
    private void put(LDValue all) {
        Map<String, LDValue> next = new HashMap<>();
        for (String key : all.keys()) next.put(key, all.get(key));
        Map<String, LDValue> previous = flags;
        flags = next;
        firstValues.countDown();
        Set<String> changed = new HashSet<>(previous.keySet());
        changed.addAll(next.keySet());
        for (String key : changed) {
            if (!next.getOrDefault(key, LDValue.ofNull()).equals(previous.getOrDefault(key, LDValue.ofNull()))) {
                for (FeatureFlagChangeListener listener : listeners.getOrDefault(key, Collections.emptyList())) {
                    listener.onFeatureFlagChange(key);
                }
            }
        }
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flags.get(flagKey);
        return value != null && value.getType() == LDValueType.BOOLEAN ? value.booleanValue() : defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        LDValue value = flags.get(flagKey);
        return value != null && value.isString() ? value.stringValue() : defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = flags.get(flagKey);
        return value != null && !value.isNull() ? value : defaultValue;
    }

    public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        listeners.computeIfAbsent(flagKey, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) {
        List<FeatureFlagChangeListener> registered = listeners.get(flagKey);
        if (registered != null) registered.remove(listener);
    }

    /** The server evaluates no targeting, so every context has the same values. */
    public Future<Void> identify(LDContext context) {
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }
}
