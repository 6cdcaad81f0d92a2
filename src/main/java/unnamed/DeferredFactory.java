/*
 * Runs one of several deferred jobs chosen by kind, each casting the shared owner object to the
 * type that branch needs. Kinds 0 to 2 close the cast controls sheet, build a pending-logout DAO
 * over a database, or create a network observer for a Context. Any other kind passes owner, as a
 * String, to bo.app.t1.a and returns the result.
 */
package unnamed;

import android.content.Context;

import com.apollographql.apollo.network.NetworkObserver_androidKt;
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao.PendingKratosLogoutDao_Impl;
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    /**
     * Selects the branch in invoke. It must agree with owner's runtime type, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public DeferredFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object ownerObj = this.owner;
        switch (i) {
            case 0:
                CastControlsSheetDialogFragment castControlsSheetDialogFragment = (CastControlsSheetDialogFragment) ownerObj;
                CastControlsSheetDialogFragment.Companion companion = CastControlsSheetDialogFragment.Companion;
                // Tracking runs before dismiss, and both calls act on the same fragment instance.
                castControlsSheetDialogFragment.getViewModel().trackCloseClick();
                castControlsSheetDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                ItvDatabase_Impl database = (ItvDatabase_Impl) ownerObj;
                int initTrigger = ItvDatabase_Impl.initTrigger;
                // Each invoke creates a new DAO instance rather than reusing an earlier one.
                return new PendingKratosLogoutDao_Impl(database);
            case 2:
                return NetworkObserver_androidKt.networkObserver((Context) ownerObj);
            default:
                return bo.app.t1.a((String) ownerObj);
        }
    }
}
