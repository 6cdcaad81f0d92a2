/*
 * Builds the ExperimentsRegister from persistent storage access, age-related content and the user
 * repository. Dagger supplies each of these four from other bindings in the graph.
 */
package com.valbelio.itvplayer.app.di.dependencies.abtesting

import com.valbelio.itvplayer.core.domain.abtesting.ExperimentsRegister
import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentsRegisterImpl
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import dagger.Module
import dagger.Provides

/** The register of the experiments the user takes part in. */
@Module
class AbTestingModule {

    /**
     * Unscoped, so each injection site gets its own ExperimentsRegisterImpl, built over the same
     * kinds of storage reader and writer.
     */
    @Provides
    internal fun provideExperimentRegister(
        reader: PersistentStorageReader,
        writer: PersistentStorageWriter,
        ageRelatedContent: AgeRelatedContent,
        userRepository: UserRepository,
    ): ExperimentsRegister = ExperimentsRegisterImpl(reader, writer, ageRelatedContent, userRepository)
}
