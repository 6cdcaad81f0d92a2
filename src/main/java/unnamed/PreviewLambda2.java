/*
 * Compose restart lambda that, by kind, re-runs either the mobile factory's
 * ManageSubscriptionBenefitsPreview or PlayerMetaData for a TopBarState. It passes the Composer
 * from its first argument along with updated change flags. The Integer second argument is only
 * touched by getClass or intValue, and its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.controls.ui.PlayerMetaControlsKt;
import com.valbelio.itv.core.player.topbar.state.TopBarState;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryMobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda2 implements Function2 {
    public final int kind;
    public final java.lang.Object target;
    public final int changedFlags;

    /**
     * The target's type depends on kind: ManageSubscriptionComposableFactoryMobile for 0 and
     * TopBarState otherwise; a mismatch throws ClassCastException when the lambda is invoked.
     */
    public PreviewLambda2(java.lang.Object obj, int changedFlags, int kind) {
        this.kind = kind;
        this.target = obj;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        java.lang.Object target = this.target;
        switch(kind) {
            case 0:
                ManageSubscriptionComposableFactoryMobile manageSubscriptionComposableFactoryMobile = (ManageSubscriptionComposableFactoryMobile) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches force the lowest flag bit on before updateChangedFlags, so stored
                // flags 2 become 3.
                manageSubscriptionComposableFactoryMobile.ManageSubscriptionBenefitsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                TopBarState topBarState = (TopBarState) target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();

                PlayerMetaControlsKt.PlayerMetaData(topBarState, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
