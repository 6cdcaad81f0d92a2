/*
 * Bridges flag-change callbacks from an LDClient into a coroutine ProducerScope: each change
 * notification calls AppConfigProviderKt.emitFlagValue with the captured scope, block, client,
 * flag key and provider.
 */
package unnamed;

import com.valbelio.itvplayer.launchdarkly.AppConfigProviderImpl;
import com.launchdarkly.sdk.android.FeatureFlagChangeListener;
import com.launchdarkly.sdk.android.LDClient;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

public final class FeatureFlagChangeListenerImpl implements FeatureFlagChangeListener {
    public final Function2 $block;
    public final LDClient $client;
    public final String $flagKey;
    public final ProducerScope<Object> $flowScope;
    public final AppConfigProviderImpl this$0;

    public FeatureFlagChangeListenerImpl(ProducerScope producerScope, Function2 block, LDClient client, String flagKey, AppConfigProviderImpl appConfigProviderImpl) {
        this.$flowScope = producerScope;
        this.$block = block;
        this.$client = client;
        this.$flagKey = flagKey;
        this.this$0 = appConfigProviderImpl;
    }

    /**
     * The reported key is not forwarded; emitFlagValue is always given the captured $flagKey.
     */
    @Override // com.launchdarkly.sdk.android.FeatureFlagChangeListener
    public final void onFeatureFlagChange(String key) {
        AppConfigProviderKt.emitFlagValue(this.$flowScope, this.$block, this.$client, this.$flagKey, this.this$0);
    }
}
