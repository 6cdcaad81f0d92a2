/*
 * Supplies the A/B testing types to Dagger: one shared Apptimize-backed min-buffer experiment and,
 * on each request, an Apptimize initializer built from the graph's Context and
 * AppPropertiesReader.
 */
package com.valbelio.itvplayer.app.di.dependencies.abtesting

import android.content.Context
import com.valbelio.itvplayer.abtesting.AbInitializer
import com.valbelio.itvplayer.abtesting.experiments.MinBufferPlayerExperiment
import com.valbelio.itvplayer.apptimize.ApptimizeInitializer
import com.valbelio.itvplayer.apptimize.experiments.MinBufferPlayerExperimentImpl
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * complete = false because Context and AppPropertiesReader are not provided here and must come
 * from elsewhere in the graph.
 */
@Module(complete = false, library = true)
class ApptimizeModule {

    @Provides
    @Singleton
    internal fun provideMinBufferPlayerExperiment(): MinBufferPlayerExperiment =
        MinBufferPlayerExperimentImpl()

    @Provides
    internal fun provideApptimizeInitializer(
        context: Context,
        appPropertiesReader: AppPropertiesReader
    ): AbInitializer {
        return ApptimizeInitializer(context, appPropertiesReader)
    }
}
