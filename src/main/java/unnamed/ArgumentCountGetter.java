/*
 * A stateless Kotlin function that takes a protobuf metadata type and returns its argument count,
 * boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ArgumentCountGetter implements Function1 {
    public static final ArgumentCountGetter INSTANCE = new ArgumentCountGetter();

    @Override
    public final Object invoke(Object type) {
        return Integer.valueOf(((ProtoBuf.Type) type).getArgumentCount());
    }
}
