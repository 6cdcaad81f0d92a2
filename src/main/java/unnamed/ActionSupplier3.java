/*
 * Runs one of four unrelated actions on the stored value, chosen by kind, and hands back the
 * result as a Kotlin Function0. Kinds 1 and 2 act for their side effect and return Unit. Kind 0
 * and the default branch return a computed value. The caller must pair each kind with a value of
 * the matching type, or the cast in that branch throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.braze.BrazeBootReceiver;
import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;
import com.valbelio.itvplayer.ui.dialogs.osupgrade.OsUpgradeDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class ActionSupplier3 implements Function0 {

    /**
     * Selects the branch in invoke. Kinds 0, 1 and 2 are matched exactly, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    public final Object value;

    public ActionSupplier3(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Intent intent = (Intent) value;
                // Whatever BrazeBootReceiver.d returns for the intent is passed straight back to
                // the caller, unchanged.
                return BrazeBootReceiver.d(intent);
            case 1:
                Context context = (Context) value;
                NavigationUtils.INSTANCE.openHelp(context);
                // Unit is returned because Function0 must produce an object, even for a branch
                // that only performs a side effect.
                return Unit.INSTANCE;
            case 2:
                OsUpgradeDialogFragment thiz = (OsUpgradeDialogFragment) value;
                thiz.getViewModel$ui_release().goToItvDotCom();
                return Unit.INSTANCE;
            default:
                // In the default branch the value must be a List whose first element is a KType.
                // An empty list makes get(0) throw IndexOutOfBoundsException.
                List typeArguments = (List) value;
                SerializerCache<? extends Object> serializerCache = SerializersCacheKt.a;
                KType kType = (KType) typeArguments.get(0);
                // Only the first type argument is read, and its classifier is what invoke returns.
                return kType.getClassifier();
        }
    }
}
