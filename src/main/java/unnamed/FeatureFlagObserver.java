/*
 * Bridges LaunchDarkly flag-change callbacks into a coroutine producer. On each change it has
 * FlagProducer read the flag's current value from the client as the given type and send it into
 * the captured producer scope.
 */
package unnamed;

import com.valbelio.itvplayer.launchdarkly.AppConfigProviderImpl;
import com.valbelio.itvplayer.launchdarkly.AppConfigProviderImpl.FlagProducer;
import com.launchdarkly.sdk.android.FeatureFlagChangeListener;
import com.launchdarkly.sdk.android.LDClient;

import kotlinx.coroutines.channels.ProducerScope;

public final class FeatureFlagObserver implements FeatureFlagChangeListener {
    public final LDClient client;
    public final String flagKey;
    public final AppConfigProviderImpl provider;
    public final Class type;
    public final ProducerScope scope;

    public FeatureFlagObserver(LDClient client, String flagKey, AppConfigProviderImpl provider, Class type, ProducerScope scope) {
        this.client = client;
        this.flagKey = flagKey;
        this.provider = provider;
        this.type = type;
        this.scope = scope;
    }

    @Override
    public final void onFeatureFlagChange(String flagChangeKey) {
        Class type = this.type;
        ProducerScope scope = this.scope;
        FlagProducer.sendCurrentValue(this.client, this.flagKey, this.provider, type, scope);
    }
}
