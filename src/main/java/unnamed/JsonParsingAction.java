/*
 * Deferred call that hands the stored JSONObject to one of two static methods and returns that
 * method's result. Variant 0 uses d4.e and any other variant uses xg.d.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonParsingAction implements Function0 {
    public final JSONObject json;
    public final int variant;

    public JsonParsingAction(JSONObject json, int i) {
        this.variant = i;
        this.json = json;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant != 0) {
            return bo.app.xg.d(this.json);
        }
        return bo.app.d4.e(this.json);
    }
}
