/*
 * Renders one of three Compose previews chosen by variant: 0 draws the ad click-through control
 * for a custom click-through ad, 1 draws the password-hint placeholder text, and any other value
 * draws the magic-link sign-in screen with a preview UI state. Each branch skips when Compose
 * reports no change and wraps its work in an optional trace section. It reuses remembered
 * callbacks through the composer's slot table and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.valbelio.itv.core.player.advert.AdClickthoughKt;
import com.valbelio.itv.core.player.advert.ComposableSingletons$AdClickthoughKt;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensionsKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;
import com.valbelio.itvplayer.core.model.ad.AdItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.registration.signin.magiclink.ComposableSingletons$MagicLinkScreenKt;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel;
import com.valbelio.itvplayer.ui.profile.kidname.KidNameScreenKt;
import com.valbelio.itvplayer.ui.profile.password.ComposableSingletons$EnterPasswordDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda3 implements Function2 {
    // Selects which preview content this instance renders.
    public final int variant;

    public ComposableSingletonLambda3(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposableSingletons$AdClickthoughKt.INSTANCE.getClass();
                // Bits 0 and 1 of the flags equal 2 only when nothing changed, and skipping also
                // needs the composer to allow it; flags 2 while skipping jump to the group end,
                // and anything else renders.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-16516833, intValue, -1, "com.valbelio.itv.core.player.advert.ComposableSingletons$AdClickthoughKt.lambda$-16516833.<anonymous> (AdClickthough.kt:67)");
                    }
                    PreviewData previewData = PreviewData.INSTANCE;
                    AdItem adItemCustomClickThrough$player_ui_release = previewData.getAdItemCustomClickThrough$player_ui_release();
                    // Dimensions are looked up through the composer on every pass, while the ad
                    // item comes from the shared PreviewData.
                    PlayerControlsDimensions selectPlayerControlsDimensions = PlayerControlsDimensionsKt.selectPlayerControlsDimensions(composer, 0);
                    // The click callback is created only when the slot holds the Empty sentinel,
                    // so recompositions pass the same instance.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PhoneSpacingInitializer(3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // False is the second argument; 3120 and 0 are the changed and default masks.
                    AdClickthoughKt.AdClickThrough(adItemCustomClickThrough$player_ui_release, false, selectPlayerControlsDimensions, (Function0) rememberedValue, composer, 3120, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposableSingletons$EnterPasswordDialogKt.INSTANCE.getClass();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1765758560, intValue2, -1, "com.valbelio.itvplayer.ui.profile.password.ComposableSingletons$EnterPasswordDialogKt.lambda$1765758560.<anonymous> (EnterPasswordDialog.kt:187)");
                    }
                    // The hint text is resolved from resources through the composer, so it follows
                    // the device locale; the placeholder's second argument is left null.
                    KidNameScreenKt.TextFieldPlaceholder(StringResources_androidKt.stringResource(com.valbelio.itvplayer.ui.R.string.profile_enter_password_hint, composer2, 0), null, composer2, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping here keeps the previously drawn placeholder.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 renders this magic-link preview.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                ComposableSingletons$MagicLinkScreenKt.INSTANCE.getClass();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(755988987, intValue3, -1, "com.valbelio.itvplayer.registration.signin.magiclink.ComposableSingletons$MagicLinkScreenKt.lambda$755988987.<anonymous> (MagicLinkScreen.kt:352)");
                    }
                    // Only the email string is supplied; the rest are zero, false values and
                    // masks, and the state is rebuilt on every pass.
                    MagicLinkViewModel.MagicLinkUIState magicLinkUIState = new MagicLinkViewModel.MagicLinkUIState("preview.user@mail.example", 0.0f, false, false, false, false, 62, null);
                    Modifier.Companion companion = Modifier.Companion_2;
                    WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer3, 0);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The f71 callback uses this branch's single remembered slot, so it is
                        // created once and then reused.
                        rememberedValue2 = new f71(0);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    // The changed mask ORs WindowInfo's $stable value, shifted left by 3, into
                    // fixed bits so the window info argument's stability reaches MagicLinkScreen;
                    // the Modifier companion stands for an unmodified layout.
                    MagicLinkScreenKt.MagicLinkScreen(magicLinkUIState, rememberWindowInfo, (Function1) rememberedValue2, companion, composer3, (WindowInfo.$stable << 3) | 3456, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
