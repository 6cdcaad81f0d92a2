/*
 * Bundles four separate Function1 behaviours behind one class, picked by the selector set at
 * construction.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import co.evrato.sdk.launcherkit.ExperienceURLHandlerImpl;

import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuidanceBannerActionHandler implements Function1 {
    public final int selector;

    public GuidanceBannerActionHandler(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.selector) {
            case 0:
                String text = (String) param;
                ComposableSingletons$GuidanceBannerKt singletons = ComposableSingletons$GuidanceBannerKt.INSTANCE;
                // getClass serves as a null check: a null string throws NullPointerException
                // before Unit is returned.
                text.getClass();
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) param;
                semantics.getClass();
                // Sets an empty content description on the receiver.
                SemanticsPropertiesKt.setContentDescription(semantics, "");
                return Unit.INSTANCE;
            case 2:
                Map.Entry entry = (Map.Entry) param;
                // Returns whatever ExperienceURLHandlerImpl.a gives for the entry.
                return ExperienceURLHandlerImpl.a(entry);
            // Every selector other than 0 to 2 lands here; unboxing throws NullPointerException on
            // null and the cast throws ClassCastException on a non-Integer.
            default:
                ((Integer) param).intValue();
                return Unit.INSTANCE;
        }
    }
}
