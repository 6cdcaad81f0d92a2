/*
 * Holds two map-field schema instances created once, at class initialisation. One is loaded by
 * reflection for the full runtime and may be null; the other is a lite instance constructed
 * directly.
 */
package unnamed;

public final class ProtoSchemaHolder {
    public static final com.google.protobuf.m mapFieldSchema = loadSchemaForFullRuntime();
    public static final com.google.protobuf.n mapFieldSchemaLite = new com.google.protobuf.n();

    // Null when the full protobuf runtime is not on the classpath.
    private static com.google.protobuf.m loadSchemaForFullRuntime() {
        try {
            // Any exception from the lookup or the construction yields null instead of failing
            // class initialisation.
            return (com.google.protobuf.m) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            return null;
        }
    }
}
