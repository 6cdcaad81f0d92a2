/*
 * Component factory whose create hands the container to the static TransportRegistrar.a and
 * returns its result unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class DataTransportRegistrarFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }
}
