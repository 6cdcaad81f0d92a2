/*
 * Wraps a function as a Room Migration between two schema versions and runs that function as the
 * migration body.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LambdaMigration(
    startVersion: Int,
    endVersion: Int,
    val migrate: (SupportSQLiteDatabase) -> Unit
) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        migrate.invoke(db)
    }
}
