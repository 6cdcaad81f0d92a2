/*
 * Deferred action chosen by kind. Kind 0 stops the Apollo WebSocket operation for a request and
 * returns Unit. Any other kind passes the target, as a Class, and the payload to bo.app.z7.a and
 * returns its result.
 */
package unnamed;

import com.apollographql.apollo.api.ApolloRequest;
import com.apollographql.apollo.network.websocket.internal.SubscribableWebSocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OperationStopper implements Function0 {
    public final int kind;
    /**
     * Both fields are untyped, so a kind that does not match their real types fails with
     * ClassCastException in invoke.
     */
    public final Object target;
    public final Object payload;

    public OperationStopper(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SubscribableWebSocket webSocket = (SubscribableWebSocket)this.target;
                ApolloRequest apolloRequest = (ApolloRequest)this.payload;
                webSocket.stopOperation(apolloRequest);
                return Unit.INSTANCE;
            }
            default: {
                return bo.app.z7.a((Class)this.target, (bo.app.z7)this.payload);
            }
        }
    }
}
