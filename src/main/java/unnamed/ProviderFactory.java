/*
 * Acts as a no-argument factory whose id, fixed at construction, picks what to build from the
 * stored object. Id 0 passes a String to BrazeUser.w, id 1 builds a new WatchedBreaksDao_Impl over
 * a database, id 2 calls m1.b, and any other id calls t1.c.
 */
package unnamed;

import com.braze.BrazeUser;
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao_Impl;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int id;
    public final Object delegateFactory;

    public ProviderFactory(Object obj, int i) {
        this.id = i;
        this.delegateFactory = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Object obj = this.delegateFactory;
        // The stored object is cast to whatever type each case expects, so a mismatched object
        // throws ClassCastException only at invoke time. Case 1 creates a new DAO on every call.
        switch (i) {
            case 0:
                return BrazeUser.w((String) obj);
            case 1:
                ItvDatabase_Impl database = (ItvDatabase_Impl) obj;
                return new WatchedBreaksDao_Impl(database);
            case 2:
                return bo.app.m1.b((bo.app.hf) obj);
            default:
                return bo.app.t1.c((bo.app.g9) obj);
        }
    }
}
