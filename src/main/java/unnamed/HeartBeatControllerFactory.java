/*
 * Firebase component factory that builds the default heartbeat controller from dependencies in the
 * component container.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class HeartBeatControllerFactory implements ComponentFactory {
    public final Qualified<Executor> backgroundExecutor;

    public HeartBeatControllerFactory(Qualified<Executor> qualified) {
        this.backgroundExecutor = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Takes the context, the app's persistence key, the set of all heartbeat consumers, a lazy
        // provider for the user-agent publisher, and the executor registered under the qualifier
        // supplied at construction. A new controller is built on each create call.
        return new DefaultHeartBeatController((Context) componentContainer.get(Context.class), ((FirebaseApp) componentContainer.get(FirebaseApp.class)).getPersistenceKey(), componentContainer.setOf(HeartBeatConsumer.class), componentContainer.getProvider(UserAgentPublisher.class), (Executor) componentContainer.get(this.backgroundExecutor));
    }
}
