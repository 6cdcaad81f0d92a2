/*
 * Builds the create-PIN screen inside a skippable composable group. It resolves a PinViewModel and
 * a BiometricViewModel from the current ViewModelStoreOwner and remembers window information and
 * two callbacks. It then passes all of them, with the current lifecycle owner, to CreatePinScreen.
 * Both view model lookups need a ViewModelStoreOwner in composition. Without one, the method
 * reports an error through CoroutineErrors and returns null instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.create.ComposableSingletons$CreatePinScreenKt;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CreatePinComposable implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        ComposableSingletons$CreatePinScreenKt composableSingletons$CreatePinScreenKt = ComposableSingletons$CreatePinScreenKt.INSTANCE;
        // Skips the whole body when the low two bits of i equal 2 and the composer allows
        // skipping. For example, i = 2 skips, while i = 3 always composes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(894747296, i, -1, "com.valbelio.itvplayer.ui.profile.pin.create.ComposableSingletons$CreatePinScreenKt.lambda$894747296.<anonymous> (CreatePinScreen.kt:237)");
            }
            Modifier.Companion modifier = Modifier.Companion_2;
            // getCurrent yields null when no owner is provided in scope. The null branch reports
            // the error and returns before any view model is created.
            ViewModelStoreOwner it = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (it == null) {
                CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // An owner implementing HasDefaultViewModelProviderFactory supplies its default
            // creation extras. Any other owner gets CreationExtras.Empty.
            CreationExtras defaultExtras = it instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) it).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // viewModel returns the instance already kept in the owner's store for PinViewModel
            // and creates one only when none exists, so recompositions receive the same object.
            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PinViewModel.class), it, null, null, defaultExtras, composer, 0, 0);
            PinViewModel viewModel2 = (PinViewModel) viewModel;
            // The owner is looked up again for the BiometricViewModel, with the same null check
            // and extras rule as the PinViewModel lookup.
            ViewModelStoreOwner it2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (it2 == null) {
                CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras defaultExtras2 = it2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) it2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel3 = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BiometricViewModel.class), it2, null, null, defaultExtras2, composer, 0, 0);
            BiometricViewModel biometricViewModel = (BiometricViewModel) viewModel3;
            WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
            // Each callback is created only when its slot holds Composer.Companion.getEmpty(),
            // that is, on the first composition. It is then reused, so CreatePinScreen gets the
            // same instances on every recomposition.
            Object it3 = composer.rememberedValue();
            if (it3 == Composer.Companion.getEmpty()) {
                it3 = new DispatchingSupplier3(3);
                composer.updateRememberedValue(it3);
            }
            Function0 function0 = (Function0) it3;
            Object it4 = composer.rememberedValue();
            if (it4 == Composer.Companion.getEmpty()) {
                it4 = new MobileDataCheckSemanticsBlock(0);
                composer.updateRememberedValue(it4);
            }
            // The lifecycle owner is read from LocalLifecycleOwner at call time. The final flags
            // value combines WindowInfo.$stable shifted left by 9 with a fixed mask.
            CreatePinScreenKt.CreatePinScreen(modifier, viewModel2, biometricViewModel, rememberWindowInfo, function0, (Function1) it4, composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()), composer, WindowInfo.$stable << 9 | 0x36006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
