/*
 * Process-wide cache that builds each message class's schema once and then reuses it. schemaFor
 * first looks in a concurrent map. On a miss it checks the class's base type and fetches its
 * message info from the factory. It then picks one of six construction paths, based on zzb(),
 * zzc() and whether the class extends zzsh. The result is stored with putIfAbsent, so concurrent
 * callers settle on one instance.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsh;
import com.google.android.gms.internal.cast.zzsq;
import com.google.android.gms.internal.cast.zztp;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry2 {
    public static final MessageSchemaRegistry2 INSTANCE = new MessageSchemaRegistry2();
    /**
     * Keyed by message class; values are schemas, filled lazily by schemaFor.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final MessageInfoFactory schemaFactory;

    public MessageSchemaRegistry2() {
        // Any failure while creating the factory, checked or unchecked, leaves the constructor
        // unchanged and unwrapped.
        try {
            this.schemaFactory = new MessageInfoFactory();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the cached schema for messageType, creating it on the first request. A null class or
     * a class outside the allowed bases is reported, and the method returns null if the report
     * call returns.
     */
    public final ProtoSchema schemaFor(Class messageType) {
        Charset charset = zzsq.a;
        if (messageType != null) {
            ConcurrentHashMap cache = this.schemaCache;
            ProtoSchema schema = (ProtoSchema) cache.get(messageType);
            if (schema == null) {
                MessageInfoFactory messageInfoFactory = this.schemaFactory;
                Class generatedMessageClass = SchemaConfig.generatedMessageClass;
                // Classes extending zzsh skip the base check. Any other class must extend the
                // configured generated-message base; when that base is null, every class passes.
                if (!zzsh.class.isAssignableFrom(messageType)) {
                    Class messageBaseClass = SchemaConfig.generatedMessageClass;
                    if (messageBaseClass != null && !messageBaseClass.isAssignableFrom(messageType)) {
                        ArgumentErrors.report("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                        return null;
                    }
                }
                MessageInfo3 rawMessageInfo = messageInfoFactory.infoFactory.messageInfoFor(messageType);
                ProtoSchema createdSchema;
                // When zzb() is true, a message-set schema is built from the unknown-field schema,
                // the extension schema and the default instance; neither list nor map schemas are
                // used.
                if (rawMessageInfo.zzb()) {
                    if (zzsh.class.isAssignableFrom(messageType)) {
                        com.google.android.gms.internal.cast.s unknownSchema = SchemaConfig.liteUnknownFieldSchema;
                        com.google.android.gms.internal.cast.q extensionSchema = SchemaValidator.liteExtensionSchema;
                        zztp defaultInstance = rawMessageInfo.zza();
                        createdSchema = new MessageSetSchema(unknownSchema, extensionSchema, defaultInstance);
                    } else {
                        UnknownFieldSchema unknownSchema = SchemaConfig.unknownFieldSchema;
                        ExtensionSchema extensionSchema = SchemaValidator.fullExtensionSchema;
                        // The full extension schema may be null; this path then reports a state
                        // error instead of building a schema.
                        if (extensionSchema == null) {
                            StateErrors.report("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                        zztp defaultInstance = rawMessageInfo.zza();
                        createdSchema = new MessageSetSchema(unknownSchema, extensionSchema, defaultInstance);
                    }
                } else if (zzsh.class.isAssignableFrom(messageType)) {
                    // Only a zzc() value of 1 passes an extension schema; any other value builds
                    // the schema with null in that place.
                    if (rawMessageInfo.zzc() == 1) {
                        int newInstanceSchema = NewInstanceSchemas.instance;
                        LiteListFieldSchema listFieldSchema = ListFieldSchema.lite;
                        com.google.android.gms.internal.cast.s unknownSchema = SchemaConfig.liteUnknownFieldSchema;
                        com.google.android.gms.internal.cast.q extensionSchema = SchemaValidator.liteExtensionSchema;
                        int mapFieldSchema = MapFieldSchemas.instance;
                        createdSchema = com.google.android.gms.internal.cast.r.l(rawMessageInfo, listFieldSchema, unknownSchema, extensionSchema);
                    } else {
                        int newInstanceSchema = NewInstanceSchemas.instance;
                        LiteListFieldSchema listFieldSchema = ListFieldSchema.lite;
                        com.google.android.gms.internal.cast.s unknownSchema = SchemaConfig.liteUnknownFieldSchema;
                        int mapFieldSchema = MapFieldSchemas.instance;
                        createdSchema = com.google.android.gms.internal.cast.r.l(rawMessageInfo, listFieldSchema, unknownSchema, null);
                    }
                } else if (rawMessageInfo.zzc() == 1) {
                    int newInstanceSchema = NewInstanceSchemas.instance;
                    FullListFieldSchema listFieldSchema = ListFieldSchema.full;
                    UnknownFieldSchema unknownSchema = SchemaConfig.unknownFieldSchema;
                    ExtensionSchema extensionSchema = SchemaValidator.fullExtensionSchema;
                    // Same null guard as the message-set path, applied to the full runtime.
                    if (extensionSchema == null) {
                        StateErrors.report("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    int mapFieldSchema = MapFieldSchemas.instance;
                    createdSchema = com.google.android.gms.internal.cast.r.l(rawMessageInfo, listFieldSchema, unknownSchema, extensionSchema);
                } else {
                    // proto3UnknownFieldSchema is used only on this last path; the full path with
                    // value 1 uses unknownFieldSchema instead.
                    int newInstanceSchema = NewInstanceSchemas.instance;
                    FullListFieldSchema listFieldSchema = ListFieldSchema.full;
                    UnknownFieldSchema unknownSchema = SchemaConfig.proto3UnknownFieldSchema;
                    int mapFieldSchema = MapFieldSchemas.instance;
                    createdSchema = com.google.android.gms.internal.cast.r.l(rawMessageInfo, listFieldSchema, unknownSchema, null);
                }
                // putIfAbsent settles races: if another thread stored a schema for this class
                // first, that schema is returned and the new one is dropped, so every caller sees
                // one schema per class.
                ProtoSchema existing = (ProtoSchema) cache.putIfAbsent(messageType, createdSchema);
                if (existing == null) {
                    return createdSchema;
                }
                return existing;
            }
            return schema;
        }
        // Reached only when messageType is null.
        NullErrors.report("messageType");
        return null;
    }
}
