/*
 * Restart lambda that re-invokes one of three composables with a captured argument: the variant
 * chosen at construction selects RemoveAccountVerification, DownloadingIcon or Title, each called
 * with the argument cast to its type, the supplied composer and the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;
import com.valbelio.itvplayer.feature.myitvx.download.DownloadButtonKt;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeArgLambda implements Function2 {
    /**
     * Values 0 and 1 select their own cases; every other value falls through to the Title case.
     */
    public final int variant;
    public final int changed;
    public final Object argument;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                TextStyle textStyle = (TextStyle) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest changed bit, which marks the restarted call as forced
                // so it does not skip; updateChangedFlags then adjusts the saved flags for reuse.
                DeleteAccountScreenKt.RemoveAccountVerification(textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.argument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DownloadButtonKt.DownloadingIcon(modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PreTxItem preTxItem = (PreTxItem) this.argument;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TileContentKt.Title(preTxItem, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come in the order argument, changed, variant, so the last int picks the
     * composable.
     */
    public ComposeArgLambda(Object obj, int i, int i2) {
        this.variant = i2;
        this.argument = obj;
        this.changed = i;
    }
}
