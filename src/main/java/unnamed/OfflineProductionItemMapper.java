/*
 * Adapts a MultiActionLambda into an RxJava Function that turns each item into an
 * OfflineProductionItem.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem;

import io.reactivex.functions.Function;

public final class OfflineProductionItemMapper implements Function {
    public final MultiActionLambda mapper;

    public OfflineProductionItemMapper(final MultiActionLambda mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        // Throws NullPointerException on null input before the wrapped lambda runs.
        o.getClass();
        // The cast throws ClassCastException if the lambda returns any other type.
        return (OfflineProductionItem) this.mapper.invoke(o);
    }
}
