/*
 * One Function1 that serves two roles, picked by kind. With 0 it tests whether an HTTP interceptor
 * is a BatchingHttpInterceptor and returns the boxed result. With any other value it null-checks a
 * TileEvent and returns Unit.
 */
package unnamed;

import com.apollographql.apollo.network.http.BatchingHttpInterceptor;
import com.apollographql.apollo.network.http.HttpInterceptor;
import com.valbelio.itvplayer.tilefactory.tile.TileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterceptorTypeCheck implements Function1 {
    public final int kind;

    public InterceptorTypeCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                HttpInterceptor it = (HttpInterceptor) input;
                it.getClass();
                return it instanceof BatchingHttpInterceptor;
            default:
                ((TileEvent) input).getClass();
                return Unit.INSTANCE;
        }
    }
}
