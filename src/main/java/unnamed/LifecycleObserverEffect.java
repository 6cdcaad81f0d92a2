/*
 * Serves as the body of a DisposableEffect. It builds a lifecycle observer over the captured item
 * list, visibility state and index state, adds it to the owner's lifecycle, and returns a disposal
 * object built from that same owner and observer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.feature.evrato.ui.EvratoViewKt$EvratoView$3$1$observer$1;
import com.valbelio.itvplayer.feature.evrato.ui.EvratoViewKt$EvratoView$lambda$13$lambda$12$$inlined$onDispose$1;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect implements Function1 {
    public final List items;
    public final LifecycleOwner lifecycleOwner;
    public final MutableIntState indexState;
    public final MutableState visibleState;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, List list, MutableState mutableState, MutableIntState mutableIntState) {
        this.lifecycleOwner = lifecycleOwner;
        this.items = list;
        this.visibleState = mutableState;
        this.indexState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((DisposableEffectScope) obj).getClass();
        EvratoViewKt$EvratoView$3$1$observer$1 observer = new EvratoViewKt$EvratoView$3$1$observer$1(this.items, this.visibleState, this.indexState);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // The observer is added before the disposal object is created, and that same instance is
        // passed to it. The object therefore refers to exactly the observer that was registered.
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new EvratoViewKt$EvratoView$lambda$13$lambda$12$$inlined$onDispose$1(lifecycleOwner, observer);
    }
}
