/*
 * Restart lambda that re-invokes one of two composables with the arguments captured when it was
 * created, so that single call can be recomposed by itself. Each constructor fixes the variant.
 * The first sets 0 and replays SplashScreen with the callback and two view models. The second sets
 * 1 and replays LifecycleStartEffect with the keys, lifecycle owner and callback. invoke takes the
 * Composer from its first argument and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel;
import com.valbelio.itvplayer.feature.splash.ItvxSplashScreenKt;
import com.valbelio.itvplayer.feature.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent2 implements Function2 {
    /**
     * 0 for the splash screen call, 1 for the lifecycle start effect; it decides how first and
     * second are cast in invoke.
     */
    public final int variant;
    public final Function1 callback;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;

    public ComposeScreenContent2(Function1 function1, SplashViewModel splashViewModel, LoadingViewModel loadingViewModel, int i, int i2) {
        this.variant = 0;
        this.callback = function1;
        this.first = splashViewModel;
        this.second = loadingViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Unit unit2;
        switch (this.variant) {
            case 0:
                SplashViewModel splashViewModel = (SplashViewModel) this.first;
                LoadingViewModel loadingViewModel = (LoadingViewModel) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the saved changed mask forces the restarted call to recompose
                // instead of skipping, and updateChangedFlags adapts the saved flags for the new
                // invocation.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                unit = Unit.INSTANCE;
                ItvxSplashScreenKt.SplashScreen(this.callback, splashViewModel, loadingViewModel, composer, updateChangedFlags, this.defaults);
                return unit;
            default:
                // In variant 1, first holds the effect keys and second the lifecycle owner, the
                // reverse of the constructor's parameter order after callback.
                Object[] keys = (Object[]) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                Composer composer2 = (Composer) obj;
                unit2 = Unit.INSTANCE;
                LifecycleEffectKt.LifecycleStartEffect(keys, lifecycleOwner, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit2;
        }
    }

    /**
     * Variant 1 constructor: the same fields are reused with different types, so invoke must cast
     * them according to variant.
     */
    public ComposeScreenContent2(Object[] keys, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2) {
        this.variant = 1;
        this.first = keys;
        this.second = lifecycleOwner;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }
}
