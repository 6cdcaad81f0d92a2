/*
 * Holds two shared protobuf helpers for the preferences datastore, set once when the class loads.
 * The map field schema is loaded by reflection and may stay null.
 */
package unnamed;

public final class ProtoSchemas2 {

    public static final androidx.datastore.preferences.protobuf.m  MAP_FIELD_SCHEMA;
    public static final androidx.datastore.preferences.protobuf.n EXTENSION_REGISTRY;

    static {
        // Taking the instance makes sure the holder class is initialized before the schema lookup
        // runs.
        DefaultFieldHolder holder = DefaultFieldHolder.INSTANCE;
        androidx.datastore.preferences.protobuf.m schema = null;
        try {
            // Loaded by name through the no-argument constructor; any exception, including a class
            // that is not found, leaves the schema null.
            schema = (androidx.datastore.preferences.protobuf.m) Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            // The full-runtime schema is optional; it stays null when unavailable
        }
        MAP_FIELD_SCHEMA = schema;
        // Unlike the schema, this is always created, so it is never null.
        EXTENSION_REGISTRY = new androidx.datastore.preferences.protobuf.n();
    }
}
