/*
 * Function0 that defers converting a captured JSONObject. Type 0 passes it to
 * com.braze.support.e.b, and any other type passes it to bo.app.vb.b. The result of that call is
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonLazyFunction implements Function0 {
    public final int type;
    public final JSONObject json;

    public JsonLazyFunction(JSONObject jSONObject, int i) {
        this.type = i;
        this.json = jSONObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return com.braze.support.e.b(this.json);
            default:
                return bo.app.vb.b(this.json);
        }
    }
}
