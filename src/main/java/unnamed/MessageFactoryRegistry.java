/*
 * Builds a composite factory that answers message-type lookups by asking two factories in turn.
 * The first is a fixed instance and the second is obtained by reflection. If the reflective load
 * fails, a placeholder that recognises no class takes the second slot. A lookup goes to the first
 * factory that reports the class as registered, and isRegistered is true if any of them does.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class MessageFactoryRegistry {
    public final CompositeMessageInfoFactory factory;

    /**
     * Factories are tried in array order, so an earlier one wins when several recognise the same
     * class. The factories field must be set before lookup or isRegistered is called.
     */
    public static final class CompositeMessageInfoFactory implements TypeLookupRegistry {
        public TypeLookupRegistry[] factories;

        public final MessageTypeInfo lookup(Class<?> clazz) {
            TypeLookupRegistry[] factories = this.factories;
            int i = 0;
            int factories2 = factories.length;
            while (i < factories2) {
                TypeLookupRegistry factory = factories[i];
                if (factory.isRegistered(clazz)) {
                    return factory.lookup(clazz);
                }
                i++;
            }
            StringBuilder msg = new StringBuilder("No factory is available for message type: ");
            msg.append(clazz.getName());
            // Reached only when no factory recognises the class, for example a message class
            // unknown to both the fixed and the reflective factory.
            Failures.fail(msg.toString());
            return null;
        }

        public final boolean isRegistered(Class<?> clazz) {
            for (TypeLookupRegistry registeredFactory : this.factories) {
                if (registeredFactory.isRegistered(clazz)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Placeholder used when the reflective load fails. It reports every class as unregistered, so
     * the composite's lookup never reaches its throwing lookup method.
     */
    public static final TypeLookupRegistry emptyFactory = new TypeLookupRegistry() {

        @Override
        public final MessageTypeInfo lookup(Class<?> clazz) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isRegistered(Class<?> clazz) {
            return false;
        }
    };

    public MessageFactoryRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TypeLookupRegistry descriptorReflectionMessageFactory;

        try {
            Class<?> protoMessageInfoFactoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method getInstanceMethod = protoMessageInfoFactoryClass.getDeclaredMethod("getInstance");

            descriptorReflectionMessageFactory = (TypeLookupRegistry) getInstanceMethod.invoke(null);
        } catch (Exception e) {
            descriptorReflectionMessageFactory = emptyFactory;
        }

        TypeLookupRegistry[] registeredFactories = new TypeLookupRegistry[2];
        // Order matters: the fixed factory is asked before the reflective one for every class.
        registeredFactories[0] = ProtoMessageInfoFactory2.INSTANCE;
        registeredFactories[1] = descriptorReflectionMessageFactory;

        CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory();
        compositeFactory.factories = registeredFactories;
        Charset charset = Internal.a;
        factory = compositeFactory;
    }
}
