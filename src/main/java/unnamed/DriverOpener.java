/*
 * Produces an opened target on demand, with the captured id choosing the route. Id 0 opens the
 * named target through a SQLiteDriver, and any other id hands the object and name to d0.a.
 */
package unnamed;

import androidx.sqlite.SQLiteDriver;

import bo.app.a0;
import bo.app.d0;

import kotlin.jvm.functions.Function0;

public final class DriverOpener implements Function0 {
    public final int id;
    public final String target;
    /**
     * Typed as Object because its real type depends on id: a SQLiteDriver for 0 and an a0
     * otherwise. A mismatched pair throws ClassCastException in invoke.
     */
    public final Object this$0;

    public DriverOpener(int i, Object obj, String str) {
        this.id = i;
        this.this$0 = obj;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        String str = this.target;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                return ((SQLiteDriver) obj).open(str);
            default:
                return d0.a((a0) obj, str);
        }
    }
}
