/*
 * Replays a call to EmailEntryRoute under Compose. The constructor captures ten route arguments
 * plus two changed bitmasks and a defaults mask. Each time invoke runs, it forwards them in the
 * same order, together with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.EmailEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final  class EmailEntryRouteContent implements Function2 {

    public final Modifier modifier;

    public final WindowInfo windowInfo;

    public final String text;

    public final Function0 action;

    public final Function2 firstBiCallback;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function1 thirdCallback;

    public final Function1 fourthCallback;

    public final Function2 secondBiCallback;

    public final EmailEntryViewModel viewModel;

    /**
     * First changed bitmask; invoke sets bit 0 on it before passing it through updateChangedFlags.
     */
    public final int changed;

    /**
     * Second changed bitmask; invoke passes it through updateChangedFlags without setting bit 0.
     */
    public final int changed1;

    /**
     * Mask of the parameters the caller left at their defaults; it is passed on unchanged.
     */
    public final int defaults;

    public EmailEntryRouteContent(Modifier modifier, WindowInfo windowInfo, String text, Function0 action, Function2 firstBiCallback, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function2 secondBiCallback, EmailEntryViewModel viewModel, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.text = text;
        this.action = action;
        this.firstBiCallback = firstBiCallback;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.secondBiCallback = secondBiCallback;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier;
        WindowInfo windowInfo = this.windowInfo;
        String text = this.text;
        Function0 action = this.action;
        Function2 firstBiCallback = this.firstBiCallback;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        Function1 fourthCallback = this.fourthCallback;
        Function2 secondBiCallback = this.secondBiCallback;
        EmailEntryViewModel viewModel = this.viewModel;
        // Only the first mask gets bit 0 set; e.g. changed 0 and changed1 0 enter
        // updateChangedFlags as 1 and 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Several Function1 and Function2 arguments share types, so reordering them would still
        // compile but would connect the wrong handlers.
        EmailEntryScreenKt.EmailEntryRoute(modifier, windowInfo, text, action, firstBiCallback, firstCallback, secondCallback, thirdCallback, fourthCallback, secondBiCallback, viewModel, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
