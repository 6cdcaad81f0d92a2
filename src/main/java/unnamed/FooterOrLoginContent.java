/*
 * Two composable calls share one class and are picked by variant. Variant 0 draws
 * BoxedFooterKt.PrivacyFooter with the captured String. Any other value draws
 * NetworkLoginDefaultContent with the captured Modifier. Both pass the captured changed flags,
 * with the lowest bit set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.networklogin.component.NetworkLoginDefaultContentKt;
import com.valbelio.itvplayer.registration.common.BoxedFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterOrLoginContent implements Function2 {
    public final int $changed;
    public final Object $modifier;
    public final int variant;

    public FooterOrLoginContent(Object obj, int i, int i2) {
        this.variant = i2;
        this.$modifier = obj;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The shared $modifier field must hold a String for variant 0 and a Modifier
                // otherwise, or this cast throws ClassCastException.
                String privacy = (String) this.$modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BoxedFooterKt.PrivacyFooter(privacy, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.$modifier;
                // The Integer flags argument is only null-checked here; the call uses the captured
                // flags instead.
                Composer loginComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                NetworkLoginDefaultContentKt.NetworkLoginDefaultContent(modifier, loginComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
