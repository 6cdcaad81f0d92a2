/*
 * Casts each value from the RxJava stream to Irrelevant and does nothing more, so a value of any
 * other type makes accept throw ClassCastException.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class IrrelevantConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        Irrelevant irrelevant = (Irrelevant) value;
        Unit unit = Unit.INSTANCE;
    }
}
