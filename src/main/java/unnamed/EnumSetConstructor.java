/*
 * Serves two unrelated roles through one field: a Gson constructor that creates empty EnumSets for
 * a parameterized type, and a task completion listener that hands the finished task to v8.a.
 */
package unnamed;

import bo.app.v8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetConstructor implements ObjectConstructor, OnCompleteListener {
    /**
     * Holds a java.lang.reflect.Type in the Gson role and a v8 in the listener role. Calling the
     * other role's method casts it to the wrong type.
     */
    public final Object val$type;

    public EnumSetConstructor(Object obj) {
        this.val$type = obj;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        Type type = (Type) this.val$type;
        if (!(type instanceof ParameterizedType)) {
            MessageFormatter2.d(type, "Invalid EnumSet type: ");
            return null;
        }
        // For EnumSet<Color> the first type argument is Color.class, so construct returns
        // EnumSet.noneOf(Color.class), an empty set for Gson to fill.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        // A wildcard or type-variable argument, as in EnumSet<? extends E>, is not a Class and
        // ends here.
        MessageFormatter2.d(type, "Invalid EnumSet type: ");
        return null;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        v8.a((v8) this.val$type, task);
    }
}
