/*
 * Function that casts its argument to DynamicScheme but never reads it. It always returns the tone
 * of the captured Hct as a boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;

import java.util.function.Function;

public final class ToneFunction2 implements Function {

    public final Hct hct;

    public ToneFunction2(Hct hct) {
        this.hct = hct;
    }

    @Override
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        return hct.getTone();
    }

}
