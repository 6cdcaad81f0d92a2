/*
 * Message schema that works on a message's unknown fields and, when the default instance has them,
 * its extensions. The constructor asks the ExtensionSchema once whether extensions exist and
 * caches the answer in hasExtensions. Equality, hashing, merging and sizing check that flag before
 * touching extensions. All unknown-field reads, writes and merges go through the
 * UnknownFieldSchema2.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsh;
import com.google.android.gms.internal.cast.zztp;

import java.io.IOException;

public final class GeneratedMessageSchema implements MessageSchema2 {
    public final zztp defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final boolean hasExtensions;
    public final UnknownFieldSchema2 schema;

    public GeneratedMessageSchema(UnknownFieldSchema2 schema,
                                  ExtensionSchema extensionSchema, zztp defaultInstance) {
        this.schema = schema;
        // This is computed once here, so later calls branch on the cached flag instead of asking
        // the extension schema again.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object newMutableInstance() {
        zztp instance = this.defaultInstance;
        // A zzsh default makes the new object through zzb(4, null, null); any other default goes
        // through zzB().zzr().
        if (instance instanceof zzsh) {
            return (zzsh) ((zzsh) instance).zzb(4, null, null);
        }
        return instance.zzB().zzr();
    }

    @Override
    public final void makeImmutable(Object message) {
        this.schema.clearUnknownFields(message);
        this.extensionSchema.makeImmutable(message);
        throw null;
    }

    @Override
    public final boolean isEqual(zzsh first, zzsh second) {
        // Messages differ as soon as their unknown-field sets differ. Without extensions, this
        // comparison alone decides the result.
        if (!this.schema.getUnknownFields(first).equals(this.schema.getUnknownFields(second))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(first);
            throw null;
        }
        return true;
    }

    @Override
    public final int computeHashCode(zzsh message) {
        // Without extensions, the hash is the unknown-field set's hash, so messages that isEqual
        // treats as equal hash alike.
        int hashCode = this.schema.getUnknownFields(message).hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final void writeTo(Object message, Writer2 writer) throws IOException {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        Class cls = SchemaConfig.messageClass;
        UnknownFieldSchema2 unknownFieldSchema = this.schema;
        Object unknownFields = unknownFieldSchema.getUnknownFields(message);
        Object otherUnknownFields = unknownFieldSchema.getUnknownFields(other);
        // The merge of both unknown-field sets replaces the one stored on message.
        unknownFieldSchema.setUnknownFields(message, unknownFieldSchema.mergeFromUnknown(unknownFields, otherUnknownFields));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final int getSerializedSize(zzsh message) {
        UnknownFieldSchema2 unknownFieldSchema = this.schema;
        // Without extensions, the reported size is getFieldCount over the unknown fields alone.
        int fieldCount = unknownFieldSchema.getFieldCount(unknownFieldSchema.getUnknownFields(message));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return fieldCount;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }
}
