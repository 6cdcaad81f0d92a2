/*
 * Accepts each value as an HttpResponse and discards it, so an Rx stream using this as a handler
 * ignores the emitted responses; a value of another type fails the cast.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpResponse;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class HttpResponseConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        HttpResponse response = (HttpResponse) obj;
        Unit unit = Unit.INSTANCE;
    }
}
