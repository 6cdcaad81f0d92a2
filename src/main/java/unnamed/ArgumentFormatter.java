/*
 * Formatting functions with two modes picked by the type code. Code 0 turns a Pair of an argument
 * name and a KmAnnotationArgument into "name = argument" text. Any other code turns a Class into a
 * Name built from its simple name. The two static instances hold one of each mode.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.km.KmAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final  class ArgumentFormatter implements Function1 {
    /**
     * Maps a Class to its simple name as a Name, or to null.
     */
    public static final   ArgumentFormatter simpleNameFormatter;
    public static final   ArgumentFormatter pairFormatter;

    static {
        ArgumentFormatter simpleNameAsName = new ArgumentFormatter(1);
        simpleNameFormatter = simpleNameAsName;
        pairFormatter = new ArgumentFormatter(0);
    }

    public   ArgumentFormatter(int what) {
        this.type = what;
    }

    public final   int type;

    @Override
    public final  Object invoke(Object input) {
        switch (this.type) {
            case 0: {
                Pair pair = (Pair) input;
                // Throws NullPointerException here when the pair is null.
                pair.getClass();
                String key = (String) pair.component1();
                KmAnnotationArgument argument = (KmAnnotationArgument) pair.component2();
                // Pair("value", arg) gives "value = " followed by arg's toString.
                return key + " = " + argument;
            }
            default: {
                String simpleName = ((Class) input).getSimpleName();
                Name name = null;
                // A simple name that is not a valid identifier yields null instead of a Name.
                if (!Name.isValidIdentifier(simpleName)) {
                    simpleName = null;
                }
                if (simpleName != null) {
                    name = Name.identifier(simpleName);
                }
                return name;
            }
        }
    }
}
