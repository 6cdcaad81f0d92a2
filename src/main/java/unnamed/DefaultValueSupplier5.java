package unnamed;

import androidx.compose.ui.unit.Dp;

import com.braze.BrazeUser;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions.RemindMeSoftPromptDimensions;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions.RemindMeSoftPromptDimensionsKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that dispatches on a kind to one of several value suppliers.
 */
public final class DefaultValueSupplier5 implements Function0 {
    public final int kind;

    public DefaultValueSupplier5(int defaultValue) {
        // The constructor value only selects the branch; any value other than 0 to 3 reaches the
        // default branch.
        this.kind = defaultValue;
    }

    /*
     * Returns the value for the selected kind.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeContentCardUtils.g();
            case 1:
                return BrazeUser.j();
            /*
             * Touches the cast screen singletons and returns Unit.
             */
            case 2:
                // Reading INSTANCE only forces the singleton class to load; the value is discarded
                // and Unit is returned.
                ComposableSingletons$CastScreenKt castScreenSingletons = ComposableSingletons$CastScreenKt.INSTANCE;
                return Unit.INSTANCE;
            /*
             * Builds default dimension values for the RemindMe soft prompt from spacing tokens, a 0.47 fraction and 353.dp.
             */
            case 3:
                // Read only to initialise the holder class; the dimensions returned are a fresh
                // instance on every call.
                Lazy lazyDimensions = RemindMeSoftPromptDimensionsKt.lazyDimensions;
                // Spacing token 09, a 0.47 fraction, 353.dp and spacing token 00, in constructor
                // order.
                return new RemindMeSoftPromptDimensions(SpacingKt.getSpacing_09(), 0.47f, Dp.constructor_impl(353.0f), SpacingKt.getSpacing_00(), null);
            default:
                return bo.app.w7.Y();
        }
    }
}
