/*
 * Walks reflection Type values, handling each one once: collect records every non-null type in the
 * visited set and dispatches it to the visit method for its kind. Subclasses override only the
 * kinds they care about. The class also declares abstract field accessors, and a second
 * constructor stores an Unsafe in the same visited field.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.Set;

import sun.misc.Unsafe;

public abstract class TypeVisitor {
    /**
     * Holds each type already seen, so a repeated type, including one reached again when a visit
     * method calls collect recursively, is not visited twice.
     */
    public final Object visited;

    public TypeVisitor() {
        this.visited = Sets.newHashSet();
    }

    public TypeVisitor(Unsafe unsafe) {
        this.visited = unsafe;
    }

    public abstract boolean getBoolean(long j, Object obj);

    public abstract boolean getBooleanVolatile(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract double getDoubleVolatile(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    public abstract float getFloatVolatile(long j, Object obj);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putDoubleVolatile(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract void visitTypeVariable(TypeVariable typeVariable);

    public abstract void visitWildcardType(WildcardType wildcardType);

    /**
     * Empty by default; a subclass that does not override it ignores parameterized types and does
     * not descend into their arguments.
     */
    public void visitParameterizedType(ParameterizedType parameterizedType) {
    }

    public void visitClass(Class cls) {
    }

    public void visitGenericArrayType(GenericArrayType genericArrayType) {
    }

    public void collect(Type... typeArr) {
        Set set = (HashSet) this.visited;
        for (Type type : typeArr) {
            // add returns false for a type already in the set, so repeated types are skipped
            // silently, as are nulls.
            if (type != null && set.add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        visitWildcardType((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterizedType((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        visitClass((Class) type);
                    } else if (type instanceof GenericArrayType) {
                        visitGenericArrayType((GenericArrayType) type);
                    } else {
                        // Any other Type implementation is rejected with an AssertionError that
                        // names it; the 14 in the capacity is the length of "Unknown type: ".
                        String valueOf = String.valueOf(type);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 14);
                        sb.append("Unknown type: ");
                        sb.append(valueOf);
                        throw new AssertionError(sb.toString());
                    }
                } catch (Throwable th) {
                    // On any failure the type is removed again, so a later collect call can retry
                    // it instead of treating it as done.
                    set.remove(type);
                    throw th;
                }
            }
        }
    }
}
