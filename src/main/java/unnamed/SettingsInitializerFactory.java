/*
 * Returns a value picked by classId: Braze.f1() for 0 and BrazeLogger.d() for 1, a
 * ChooseYourPlanSpacingStrategy for 2, and Unit for 3 and 4, with case 3 touching a cast-screen
 * singleton first. Case 5 gives a ProgrammeTabsDimensions, case 6 gives
 * CreationExtras.Empty.INSTANCE, and every other value gives bo.app.r4.n().
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.braze.Braze;
import com.braze.support.BrazeLogger;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategy;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategyKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.ProgrammeTabsDimensions;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.ProgrammeTabsDimensionsKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsInitializerFactory implements Function0 {
    public final int classId;

    public SettingsInitializerFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // classId is fixed at construction, so one instance takes the same branch on every invoke;
        // values other than 0 to 6 reach the default.
        switch (this.classId) {
            case 0:
                return Braze.f1();
            case 1:
                return BrazeLogger.d();
            case 2:
                Lazy smartphoneSpacing = ChooseYourPlanSpacingStrategyKt.smartphoneSpacing;
                // Spacing steps 05, 02, 04, 07 and 03 are passed in this order, followed by null.
                return new ChooseYourPlanSpacingStrategy(SpacingKt.getSpacing_05(), SpacingKt.getSpacing_02(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_03(), null);
            case 3:
                ComposableSingletons$CastScreenKt.INSTANCE.getClass();
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                Lazy defaultDimensions = ProgrammeTabsDimensionsKt.defaultDimensions;
                // Built from spacing step 08 with null as the second argument.
                return new ProgrammeTabsDimensions(SpacingKt.getSpacing_08(), null);
            case 6:
                return CreationExtras.Empty.INSTANCE;
            default:
                return bo.app.r4.n();
        }
    }
}
