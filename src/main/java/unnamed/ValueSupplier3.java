/*
 * Returns one of several library values chosen by the id fixed at construction, so a single class
 * stands in for several zero-argument suppliers.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import bo.app.vg;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class ValueSupplier3 implements Function0 {
    /**
     * Ids 0 to 5 select a specific case, and every other id, negative ones included, falls to the
     * default branch.
     */
    public final int supplierId;

    public ValueSupplier3(int i) {
        this.supplierId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call re-evaluates the selected expression, and nothing is cached in this object.
        switch (this.supplierId) {
            case 0:
                return Braze.n1();
            case 1:
                return Braze.Companion.w();
            case 2:
                return BrazeInAppMessageManager.I();
            case 3:
                return BrazeProperties.c();
            case 4:
                return ContentCardsDataStoreProvider$Companion.h();
            case 5: {
                // Touches the element serializer's instance before reading the object serializer's descriptor.
                JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
                // Returns the descriptor object itself, not the serializer.
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            }
            default:
                return vg.m();
        }
    }
}
