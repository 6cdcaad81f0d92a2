/*
 * Defers one of two calls until invoke and returns the call's result. Variant 0 passes first as a
 * Braze and second as a Context to Braze.r; any other variant passes first as a he and second as a
 * ce to bo.app.ge.a.
 */
package unnamed;

import android.content.Context;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchThunk implements Function0 {
    public final int variant;

    public final Object first;

    public final Object second;



    public BrazeDispatchThunk(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }



    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return Braze.r((Braze) obj2, (Context) obj);
            default:
                return bo.app.ge.a((bo.app.he) obj2, (bo.app.ce) obj);
        }
    }


}
