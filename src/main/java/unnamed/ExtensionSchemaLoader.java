/*
 * Creates two protobuf extension schemas when the class loads: the lite one directly and the full
 * one by reflection.
 */
package unnamed;

public final class ExtensionSchemaLoader {
    public static final com.google.protobuf.h liteSchema = new com.google.protobuf.h();
    public static final com.google.protobuf.g<?> fullSchema = loadSchemaFull();

    private static com.google.protobuf.g<?> loadSchemaFull() {
        // If the full class is missing or cannot be constructed, any exception results in null, so
        // fullSchema may be null.
        try {
            return (com.google.protobuf.g) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
