/*
 * Builds and caches one protobuf schema per message class. getSchema first checks a concurrent
 * cache. On a miss it checks that the class is acceptable, reads its message info from the factory
 * and builds a schema: a message-set schema for the message-set wire format, otherwise one built
 * by p.A from lite or full parts. Extension support is included for non-proto3 syntax only. When
 * two threads race, the cache keeps the first schema stored for a class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.g;
import com.google.protobuf.k;
import com.google.protobuf.p;
import com.google.protobuf.q;
import com.google.protobuf.v;
import com.google.protobuf.w;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    /**
     * Shared instance. The constructor wraps a reflective failure in a RuntimeException, so such a
     * failure surfaces when this class is first initialised.
     */
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final MessageFactoryRegistry schemaFactory;

    /**
     * Keyed by message class; read without locking and filled with putIfAbsent.
     */
    public final ConcurrentHashMap<Class<?>, v<?>> schemaCache = new ConcurrentHashMap<>();

    public MessageSchemaRegistry() {
        try {
            this.schemaFactory = new MessageFactoryRegistry();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public final <T> v<T> getSchema(Class<T> messageType) {
        // Null check on the class, labelled messageType.
        Internal.a(messageType, "messageType");
        v<T> schema = (v<T>) this.schemaCache.get(messageType);
        if (schema != null) {
            return schema;
        }
        MessageFactoryRegistry messageFactoryRegistry = this.schemaFactory;
        messageFactoryRegistry.getClass();
        Class<?> cls = w.a;
        v<T> newSchema = null;
        // A class is accepted if it extends GeneratedMessageLite, if w.a is null, or if it extends
        // w.a; any other class is refused with the message below.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            Class<?> cls2 = w.a;
            if (cls2 != null && !cls2.isAssignableFrom(messageType)) {
                SessionTokenCreator.throwIllegalArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                return null;
            }
        }
        MessageInfo messageInfo = messageFactoryRegistry.factory.messageInfoFor(messageType);
        // Message-set classes get a q schema over the class's default instance. Lite classes use
        // the lite extension schema; other classes need ExtensionSchemaLoader.fullSchema and are
        // refused when it is null.
        if (messageInfo.isMessageSetWireFormat()) {
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                newSchema = new q<>(w.c, ExtensionSchemaLoader.liteInstance, messageInfo.getDefaultInstance());
            } else {
                g fullExtensionSchema = ExtensionSchemaLoader.fullSchema;
                if (fullExtensionSchema == null) {
                    CoroutineErrors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                newSchema = new q<>(w.b, fullExtensionSchema, messageInfo.getDefaultInstance());
            }
        } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            // For lite classes, PROTO3 gets a null extension schema and every other syntax gets
            // the lite extension schema.
            switch (messageInfo.getSyntax()) {
                case PROTO3:
                    newSchema = p.A(messageInfo, NewInstanceSchemas.lite, k.b, w.c, null, ProtoSchemaHolder.mapFieldSchemaLite);
                    break;
                default:
                    newSchema = p.A(messageInfo, NewInstanceSchemas.lite, k.b, w.c, ExtensionSchemaLoader.liteInstance, ProtoSchemaHolder.mapFieldSchemaLite);
                    break;
            }
        } else {
            // Same split for other classes, except that non-proto3 syntax also needs the full
            // extension schema to be loaded.
            switch (messageInfo.getSyntax()) {
                case PROTO3:
                    newSchema = p.A(messageInfo, NewInstanceSchemas.full, k.a, w.b, null, ProtoSchemaHolder.mapFieldSchema);
                    break;
                default:
                    g fullExtensionSchema2 = ExtensionSchemaLoader.fullSchema;
                    if (fullExtensionSchema2 != null) {
                        newSchema = p.A(messageInfo, NewInstanceSchemas.full, k.a, w.b, fullExtensionSchema2, ProtoSchemaHolder.mapFieldSchema);
                        break;
                    } else {
                        CoroutineErrors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
            }
        }
        // If another thread stored a schema for this class first, that one is returned and
        // newSchema is dropped, so all callers for a class share one instance.
        v<T> existing = (v) this.schemaCache.putIfAbsent(messageType, newSchema);
        return existing != null ? existing : newSchema;
    }
}
