/*
 * Callback that sets the received database's maximum SQL statement cache size to the fixed value
 * chosen at construction, then returns Unit.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlCacheSizeSetter implements Function1 {
    public final int cacheSize;

    public SqlCacheSizeSetter(int i) {
        this.cacheSize = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((SupportSQLiteDatabase) obj).setMaxSqlCacheSize(this.cacheSize);
        return Unit.INSTANCE;
    }
}
