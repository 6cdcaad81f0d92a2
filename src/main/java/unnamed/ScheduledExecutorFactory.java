/*
 * Firebase component factory that ignores the container and returns what
 * ExecutorsRegistrar.b.get() yields, cast to ScheduledExecutorService, on each create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ComponentFactory {
    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
