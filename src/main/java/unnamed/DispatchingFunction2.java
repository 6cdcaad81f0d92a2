/*
 * Two-argument function whose branch is fixed by the kind given at construction. Kind 0 composes a
 * live preview info view with fixed sample values. Kind 1 folds over coroutine context elements
 * and reports whether any is copyable. Any other kind computes a memory cache weight from a string
 * key and an entry. Each branch casts its arguments to its own types, so pairing a kind with the
 * wrong arguments fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.apollographql.apollo.cache.normalized.api.MemoryCache;
import com.valbelio.itvplayer.feature.live.state.ChannelState;
import com.valbelio.itvplayer.feature.live.ui.info.ComposableSingletons$LivePreviewInfoViewKt;
import com.valbelio.itvplayer.feature.live.ui.info.LivePreviewInfoViewKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CopyableThreadContextElement;

import okio.internal._Utf8Kt;

public final class DispatchingFunction2 implements Function2 {
    /**
     * 0 and 1 have their own branches; any other value selects the cache weight branch.
     */
    public final int kind;

    public DispatchingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean result;
        int i = this.kind;
        int extraSize = 0;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$LivePreviewInfoViewKt composableSingletons$LivePreviewInfoViewKt = ComposableSingletons$LivePreviewInfoViewKt.INSTANCE;
                // The view is composed unless the low two bits of the changed flags equal 2 and
                // the composer is skipping; in that case skipToGroupEnd keeps the earlier output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-374872737, intValue, -1, "com.valbelio.itvplayer.feature.live.ui.info.ComposableSingletons$LivePreviewInfoViewKt.lambda$-374872737.<anonymous> (LivePreviewInfoView.kt:62)");
                    }
                    // Fixed sample values drive the preview, including a progress state of 0.5
                    // with 30.
                    LivePreviewInfoViewKt.LivePreviewInfoView((String) null, "https://images.ctfassets.net/bd5zurrrnk1g/54OefyIkbiHPMJUYApbuUX/7dfe2176762fd8ec10f77cd61a318b07/itv1.png", "ITV1", false, new ChannelState.NowProgrammeState.ProgressAndTimeState(0.5f, 30), composer, 432, 9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Works as a running any-check: once the accumulator is true it stays true. For
                // example, false with a plain element gives false, and false with a
                // CopyableThreadContextElement gives true.
                if (booleanValue || (element instanceof CopyableThreadContextElement)) {
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            default:
                String str = (String) obj;
                MemoryCache.a_2 entry = (MemoryCache.a_2) obj2;
                int cacheConstant = MemoryCache.f;
                // getClass() throws NullPointerException for a null key before any size is
                // computed.
                str.getClass();
                // A null entry adds nothing, so the weight is just the key's byte length.
                if (entry != null) {
                    extraSize = entry.d;
                }
                // The weight is the key's UTF-8 byte length plus entry.d. For example, key "abc"
                // is 3 bytes, and with d = 10 the weight is 13; a character such as 'é' counts as
                // 2 bytes.
                return Integer.valueOf(_Utf8Kt.commonAsUtf8ToByteArray(str).length + extraSize);
        }
    }
}
