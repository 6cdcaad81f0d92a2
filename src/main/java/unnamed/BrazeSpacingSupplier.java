/*
 * Acts as one Function0 that returns one of seven values, chosen by the id fixed at construction.
 * Every invoke call re-runs its branch. Case 4 builds a new UpsellSheetSpacingStrategy each time
 * instead of reusing one, and case 2 returns the Kotlin Unit value.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import bo.app.f2;
import bo.app.vg;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetSpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetSpacingStrategyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class BrazeSpacingSupplier implements Function0 {
    /**
     * Set once in the constructor. Values 0 to 5 select their own branch in invoke, and any other
     * value, including a negative one, falls to the default branch.
     */
    public final int id;

    public BrazeSpacingSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Braze.Companion.x();
            case 1:
                return BrazeProperties.b();
            case 2:
                return Unit.INSTANCE;
            case 3:
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                // Returns the serial descriptor of the JSON array serializer, not a serializer
                // instance.
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 4:
                Lazy lazy = UpsellSheetSpacingStrategyKt.mobileSpacingStrategyLazy;
                // The spacing tokens are positional, so their order must match the
                // UpsellSheetSpacingStrategy constructor; reordering them silently swaps gaps. The
                // 13 becomes a text size in sp through TextUnitKt.getSp.
                return new UpsellSheetSpacingStrategy(SpacingKt.getSpacing_06(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_06(), SpacingKt.getSpacing_06(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_00(), TextUnitKt.getSp(13), null);
            case 5:
                return f2.c();
            default:
                return vg.n();
        }
    }
}
