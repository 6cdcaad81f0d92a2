package unnamed;

import io.reactivex.functions.Consumer;

/**
 * RxJava Consumer that accepts any value, such as an error, and ignores it.
 */
public final class IgnoreErrorConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
    }
}
