package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConsumerAdapter implements Function1 {
    public final Function1 consumer;

    public StringConsumerAdapter(Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object message) {
        String message2 = (String) message;
        // getClass throws NullPointerException on a null message before consumer is called.
        message2.getClass();
        consumer.invoke(message2);
        return Unit.INSTANCE;
    }
}
