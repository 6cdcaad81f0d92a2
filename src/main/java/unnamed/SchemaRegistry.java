/*
 * Builds and caches one Schema per message class, shared through the static instance. getSchema
 * checks the cache first. It rejects classes that are neither zzev subclasses nor, when
 * generatedMessageClass is present, subclasses of it. It then builds from the class's MessageInfo:
 * lite or full parts follow from whether the class is a zzev, and message-set or field-based form
 * from isMessageSet. The cache is a ConcurrentHashMap filled by putIfAbsent, so racing callers may
 * each build a schema but all get the one stored first.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzev;
import com.google.android.gms.internal.auth.zzfa;
import com.google.android.gms.internal.auth.zzfx;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
  public static final SchemaRegistry instance = new SchemaRegistry();

  public final ConcurrentHashMap messageInfoCache;
  public final SchemaFactory factory;

  public SchemaRegistry() {
      this.messageInfoCache = new ConcurrentHashMap();
      this.factory = new SchemaFactory();
  }

  public final Schema getSchema(Class cls) {
      Schema created;
      Charset charset = zzfa.a;
      // A null class goes to the reporter; the null return is reached only if that call does not
      // throw.
      if (cls == null) {
          CastFailureReporter.nullArgument("messageType");
          return null;
      }
      ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
      Schema cached = (Schema) concurrentHashMap.get(cls);
      // A cached schema is returned without consulting the factory.
      if (cached != null) {
          return cached;
      }
      SchemaFactory schemaFactory = this.factory;
      int schemaFlag;
      UnsafeAccessor unsafeAccessor;
      UnknownFieldSchema fullUnknownFields;
      FallbackAccessor fallbackAccessor;
      com.google.android.gms.internal.auth.e liteUnknownFields;
      Class generatedClass = SchemaSupport.generatedMessageClass;
      if (!zzev.class.isAssignableFrom(cls)) {
          Class clazz = SchemaSupport.generatedMessageClass;
          // When generatedMessageClass is null, any non-zzev class passes this check.
          if (clazz != null && !clazz.isAssignableFrom(cls)) {
              SessionTokenCreator.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
              return null;
          }
      }
      // Every class that passes the checks gets its MessageInfo from the factory's
      // messageInfoFactory, the single input for all branches below.
      MessageInfo messageInfo = schemaFactory.messageInfoFactory.messageInfoFor(cls);
      // Message sets are built from the matching unknown-field and extension schemas plus
      // messageInfo's message: lite for zzev classes, full otherwise.
      if (messageInfo.isMessageSet()) {
          if (zzev.class.isAssignableFrom(cls)) {
              liteUnknownFields = SchemaSupport.liteUnknownFieldSchema;
              com.google.android.gms.internal.auth.a_2 liteSchema = ExtensionSchemaHolder.LITE_SCHEMA;
              zzfx message = messageInfo.getMessage();
              created = new com.google.android.gms.internal.auth.d(liteUnknownFields, liteSchema, message);
          } else {
              fullUnknownFields = SchemaSupport.fullUnknownFieldSchema;
              ExtensionSchema fullSchema = ExtensionSchemaHolder.FULL_SCHEMA;
              // The full message-set form needs FULL_SCHEMA loaded; if it is null, the failure
              // reporter is called instead of building.
              if (fullSchema == null) {
                  CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
                  return null;
              }
              zzfx message = messageInfo.getMessage();
              created = new com.google.android.gms.internal.auth.d(fullUnknownFields, fullSchema, message);
          }
      } else if (zzev.class.isAssignableFrom(cls)) {
          // getSyntax() - 1 != 1 holds for any syntax value but 2. Both lite branches then call
          // the same builder with the same arguments.
          if (messageInfo.getSyntax() - 1 != 1) {
              schemaFlag = InstanceSchemas.flag;
              fallbackAccessor = MemoryAccessor.fallbackAccessor;
              liteUnknownFields = SchemaSupport.liteUnknownFieldSchema;
              com.google.android.gms.internal.auth.a_2 liteSchema = ExtensionSchemaHolder.LITE_SCHEMA;
              schemaFlag = MapFieldSchemas.flag;
              // Lite classes are built with the fallback memory accessor, while full classes below
              // use the unsafe accessor.
              created = com.google.android.gms.internal.auth.c.n(messageInfo, fallbackAccessor, liteUnknownFields);
          } else {
              schemaFlag = InstanceSchemas.flag;
              fallbackAccessor = MemoryAccessor.fallbackAccessor;
              liteUnknownFields = SchemaSupport.liteUnknownFieldSchema;
              schemaFlag = MapFieldSchemas.flag;
              created = com.google.android.gms.internal.auth.c.n(messageInfo, fallbackAccessor, liteUnknownFields);
          }
      } else if (messageInfo.getSyntax() - 1 != 1) {
          schemaFlag = InstanceSchemas.flag;
          unsafeAccessor = MemoryAccessor.unsafeAccessor;
          fullUnknownFields = SchemaSupport.fullUnknownFieldSchema;
          // Of the two full field-based branches, only this one checks FULL_SCHEMA before
          // building.
          if (ExtensionSchemaHolder.FULL_SCHEMA == null) {
              CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
              return null;
          }
          schemaFlag = MapFieldSchemas.flag;
          created = com.google.android.gms.internal.auth.c.n(messageInfo, unsafeAccessor, fullUnknownFields);
      } else {
          schemaFlag = InstanceSchemas.flag;
          unsafeAccessor = MemoryAccessor.unsafeAccessor;
          fullUnknownFields = SchemaSupport.fullUnknownFieldSchema;
          schemaFlag = MapFieldSchemas.flag;
          created = com.google.android.gms.internal.auth.c.n(messageInfo, unsafeAccessor, fullUnknownFields);
      }
      // If another thread stored a schema for this class in the meantime, that one is returned and
      // the one just built is dropped, so every caller gets the same object.
      Schema existing = (Schema) concurrentHashMap.putIfAbsent(cls, created);
      if (existing == null) {
          return created;
      }
      return existing;
  }
}
