/*
 * Two one-argument callbacks chosen by kind, each ignoring its argument's content and returning a
 * fixed value.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas returning a constant, selected by {@code kind}.
 */
public final class ConstantResultFunction implements Function1 {
    public final int kind;

    public ConstantResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Answers true for any Throwable.
            case 0: {
                Throwable it = (Throwable) o;
                return Boolean.TRUE;
            }
            // Every kind other than 0 casts its argument to List and returns Irrelevant.INSTANCE.
            default: {
                List list = (List) o;
                return Irrelevant.INSTANCE;
            }
        }
    }
}
