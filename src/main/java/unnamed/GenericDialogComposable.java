/*
 * Replays a call to GenericDialogFragment.messageDialogString on a captured fragment, passing the
 * stored prompt flag and the Composer given to invoke, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericDialogComposable implements Function2 {
    public final int changedFlags;
    public final boolean $showMessagePrompt;
    public final GenericDialogFragment fragment;

    public GenericDialogComposable(GenericDialogFragment genericDialogFragment, boolean z, int i) {
        this.fragment = genericDialogFragment;
        this.$showMessagePrompt = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        GenericDialogFragment.Companion companion = GenericDialogFragment.Companion;
        GenericDialogFragment genericDialogFragment = this.fragment;
        // The fragment is the receiver, so the call runs against the same instance captured at
        // construction. The changed flags get their low bit set and pass through
        // updateChangedFlags, while the Integer argument's value is ignored.
        genericDialogFragment.messageDialogString(this.$showMessagePrompt, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
