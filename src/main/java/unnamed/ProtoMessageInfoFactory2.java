/*
 * Resolves protobuf-lite message metadata. isRegistered accepts any subclass of
 * GeneratedMessageLite. lookup builds that class's MessageInfo by asking its default instance for
 * BUILD_MESSAGE_INFO.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory2 implements TypeLookupRegistry {
    public static final ProtoMessageInfoFactory2 INSTANCE = new ProtoMessageInfoFactory2();

    @Override
    public final boolean isRegistered(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo lookup(Class<?> cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                // Any exception while fetching the default instance or building the info goes,
                // with a message naming the class, to StarRatingBundleHelper.throwRuntime.
                return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                StarRatingBundleHelper.throwRuntime("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        // Classes outside GeneratedMessageLite go to SessionTokenCreator.throwIllegalArgument with
        // a message naming the class.
        SessionTokenCreator.throwIllegalArgument("Unsupported message type: ".concat(cls.getName()));
        return null;
    }
}
