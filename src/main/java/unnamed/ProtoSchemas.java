/*
 * Creates two static schema objects once, when the class loads. listFieldSchema is built by
 * reflection from ListFieldSchemaFull, and schema is a new instance of k.
 */
package unnamed;

public final class ProtoSchemas {
    public static final ListFieldHandler listFieldSchema;
    public static final androidx.datastore.preferences.protobuf.k schema;

    static {
        DefaultFieldHolder defaultFieldHolder = DefaultFieldHolder.DEFAULT;
        ListFieldHandler fullSchema = null;
        try {
            fullSchema = (ListFieldHandler) Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception ignored) {
        }
        listFieldSchema = fullSchema;
        schema = new androidx.datastore.preferences.protobuf.k();
    }
}
