/*
 * Supplies message info for protobuf-lite message classes. supports accepts any
 * GeneratedMessageLite subtype, and resolveAdapter fetches the info through the object that f
 * returns for that class.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory3 implements TypeAdapterRegistry {
    public static final ProtoMessageInfoFactory3 INSTANCE = new ProtoMessageInfoFactory3();

    @Override // unnamed.TypeAdapterRegistry
    public final boolean supports(Class<?> type) {
        return GeneratedMessageLite.class.isAssignableFrom(type);
    }

    @Override // unnamed.TypeAdapterRegistry
    public final MessageInfo2 resolveAdapter(Class<?> type) {
        if (GeneratedMessageLite.class.isAssignableFrom(type)) {
            try {
                // The cast assumes BUILD_MESSAGE_INFO yields a MessageInfo2.
                return (MessageInfo2) GeneratedMessageLite.f(type.asSubclass(GeneratedMessageLite.class)).dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                ExceptionReporter.report("Unable to get message info for ".concat(type.getName()), e);
                return null;
            }
        }
        // Non-message types are reported and also yield null, so callers must handle null from
        // both paths.
        UnsupportedTypeReporter.report("Unsupported message type: ".concat(type.getName()));
        return null;
    }
}
