/*
 * Hilt module in the singleton component that builds one OpenMeasurementViewability from the app's
 * own package name and version and hands it out under three interfaces. The tracker provider reads
 * package info with the PackageManager call suited to the running API level. A failed lookup is
 * logged at debug level and produces empty strings instead of an exception. The three interface
 * providers are unscoped, but each returns the injected singleton, so consumers of the
 * initializer, the tracker and the view register all share one object.
 */
package com.valbelio.itvplayer.app.di.tracking.openmeasurement

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityTracker
import com.valbelio.itvplayer.tracking.openmeasurement.OpenMeasurementViewability
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityViewRegister

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ViewabilityModule {

    companion object {
        private const val TAG = "ViewabilityModule"
    }

    @Provides
    @Singleton
    fun providesOpenMeasurementTracker(
        logger: Logger,
        context: Context,
        schedulersApplier: SchedulersApplier
    ): OpenMeasurementViewability {
        val packageInfo = try {
            // Android 13 (TIRAMISU) and later take the flags wrapped as a long in
            // PackageInfoFlags; older versions use the int overload, which is deprecated on newer
            // APIs, hence the suppression.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            logger.d(TAG, exception.message.orEmpty())
            null
        }
        // When the lookup failed, packageInfo is null and both values become empty strings through
        // orEmpty; a null versionName on a found package also becomes empty.
        return OpenMeasurementViewability(
            logger,
            packageInfo?.packageName.orEmpty(),
            packageInfo?.versionName.orEmpty(),
            schedulersApplier,
            context,
        )
    }

    @Provides
    fun providesViewabilityInitializer(openMeasurement: OpenMeasurementViewability): ViewabilityInitializer {
        return openMeasurement
    }

    @Provides
    fun providesViewabilityTracker(openMeasurement: OpenMeasurementViewability): ViewabilityTracker {
        return openMeasurement
    }

    @Provides
    fun providesViewabilityViewRegister(openMeasurement: OpenMeasurementViewability): ViewabilityViewRegister {
        return openMeasurement
    }
}
