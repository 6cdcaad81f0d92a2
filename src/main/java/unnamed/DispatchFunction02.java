/*
 * Zero-argument function that picks one of six actions by kind and applies it to the captured
 * target, first casting target to the type that action needs, so a target of the wrong type throws
 * ClassCastException only when invoked.
 */
package unnamed;

import com.valbelio.itvplayer.feature.pretx.PreTxViewModel;
import com.valbelio.itvplayer.ui.di.main.MainActivityModule;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import java.io.File;

import kotlin.UByteArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt__StringsKt;

public final class DispatchFunction02 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchFunction02(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 run for their side effect and return Unit, the rest return the callee's
        // result, and any kind outside 0 to 4 falls to the last branch.
        switch (i) {
            case 0:
                DialogNavigator dialogNavigator = (DialogNavigator) obj;
                MainActivityModule.Companion companion = MainActivityModule.Companion.INSTANCE;
                dialogNavigator.hideLoadingSpinner();
                return Unit.INSTANCE;
            case 1:
                ((PreTxViewModel) obj).loadData();
                return Unit.INSTANCE;
            case 2:
                return StringsKt__StringsKt.iterator((CharSequence) obj);
            case 3:
                return UByteArray.iterator_impl((byte[]) obj);
            case 4:
                return bo.app.hg.b((File) obj);
            default:
                return bo.app.u7.b((bo.app.g9) obj);
        }
    }
}
