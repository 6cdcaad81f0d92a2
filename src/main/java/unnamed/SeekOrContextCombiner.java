/*
 * A two-argument function chosen by a type code. Code 0 takes a seek position and a SeekSource,
 * null-checks the source, and returns Unit. Any other code folds one coroutine context element
 * into an accumulated context. It replaces any existing element with the same key and keeps a
 * continuation interceptor at the end of the result.
 */
package unnamed;

import com.valbelio.itv.core.player.SeekSource;
import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$SeekBarKt;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SeekOrContextCombiner implements Function2 {
    public final int type;

    public SeekOrContextCombiner(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((Number) ((Long) obj)).longValue();
                // The position in the first argument is only unboxed: its value is ignored, but a
                // null throws.
                SeekSource seekSource = (SeekSource) obj2;
                ComposableSingletons$SeekBarKt seekBarSingletons = ComposableSingletons$SeekBarKt.INSTANCE;
                seekSource.getClass();
                return Unit.INSTANCE;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // This is the result when nothing else remains. For example, folding a dispatcher
                // into EmptyCoroutineContext gives just that dispatcher.
                CoroutineContext combined = element;
                coroutineContext.getClass();
                element.getClass();
                // Removing the element's key first means an existing element with that key is
                // replaced rather than kept twice.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyCoroutineContext) {
                    // Keeps any continuation interceptor as the outermost element
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = minusKey.get(key);
                    if (interceptor == null) {
                        combined = new CombinedContext(minusKey, element);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(key);
                        // Example: folding a name element into a job plus interceptor gives ((job,
                        // name), interceptor); folding it into the interceptor alone gives (name,
                        // interceptor).
                        combined = minusKey2 == emptyCoroutineContext ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                    }
                }
                return combined;
        }
    }
}
