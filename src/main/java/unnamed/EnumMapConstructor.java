package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapConstructor implements ObjectConstructor {
    public final Type type;

    public EnumMapConstructor(Type type) {
        this.type = type;
    }

    @Override
    public Object construct() {
        Type mapType = this.type;
        // A raw EnumMap type carries no key class, so it goes to reportInvalidType with the
        // "Invalid EnumMap type: " prefix. If that returns, construct returns null.
        if (!(mapType instanceof ParameterizedType)) {
            MessageFormatter2.reportInvalidType(this.type, "Invalid EnumMap type: ");
            return null;
        }
        Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
        // A key argument that is itself parameterized or a wildcard is not a Class and takes the
        // same invalid path.
        if (keyType instanceof Class) {
            return new EnumMap((Class) keyType);
        }
        MessageFormatter2.reportInvalidType(this.type, "Invalid EnumMap type: ");
        return null;
    }
}
