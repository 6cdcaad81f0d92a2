/*
 * Holds two extension schemas: a lite one built directly, and a full one created by reflection.
 */
package unnamed;

public final class ExtensionSchemaHolder {

  public static final com.google.android.gms.internal.auth.a_2 LITE_SCHEMA =
      new com.google.android.gms.internal.auth.a_2();

  public static final ProtoExtensionSchema FULL_SCHEMA = loadSchemaForFullRuntime();

  private static ProtoExtensionSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      // Any failure yields null, including a missing class, no no-argument constructor, or a type
      // that is not ProtoExtensionSchema. Users of FULL_SCHEMA must therefore handle null.
      return (ProtoExtensionSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
