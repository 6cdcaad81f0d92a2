/*
 * Resolves the qualifiers for a type position index. An entry in the enhancement info's map wins;
 * otherwise the default array supplies the value, or NONE when the index is outside its range.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

public final class TypeQualifiersLookup implements Function1 {
    public final JavaTypeQualifiers[] defaultQualifiers;
    public final TypeEnhancementInfo enhancement;

    public TypeQualifiersLookup(TypeEnhancementInfo typeEnhancementInfo, JavaTypeQualifiers[] javaTypeQualifiersArr) {
        this.enhancement = typeEnhancementInfo;
        this.defaultQualifiers = javaTypeQualifiersArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        TypeEnhancementInfo typeEnhancementInfo = this.enhancement;
        // The enhancement info and its map may both be null, and a missing or null map entry also
        // falls through to the defaults.
        if (typeEnhancementInfo != null) {
            Map<Integer, JavaTypeQualifiers> map = typeEnhancementInfo.getMap();
            if (map != null) {
                JavaTypeQualifiers javaTypeQualifiers = map.get(Integer.valueOf(i));
                if (javaTypeQualifiers != null) {
                    return javaTypeQualifiers;
                }
            }
        }
        JavaTypeQualifiers[] javaTypeQualifiersArr = this.defaultQualifiers;
        // Example: with a three-element default array, index 2 returns the last element, while 3
        // or -1 returns NONE. A null element inside the array is returned as is.
        return (i < 0 || i >= javaTypeQualifiersArr.length) ? JavaTypeQualifiers.Companion.getNONE() : javaTypeQualifiersArr[i];
    }
}
