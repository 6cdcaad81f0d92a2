package com.valbelio.itvplayer.dependencies.android.database.utils.migration

import androidx.room.migration.Migration

/**
 * The migrations handed to the database builder, each from one schema version to the next.
 */
interface MigrationStepsProvider {
    fun getMigrationSteps(): Array<Migration>
}
