package com.valbelio.itvplayer.shared.buildinformation

import com.valbelio.itvplayer.core.domain.buildinfo.BuildInformation
import dagger.Module
import dagger.Provides

/**
 * The build's version and type, under both the current and the older contract.
 */
@Module
class BuildInformationModule {

    @Provides
    fun provideBuildInformation(): BuildInformation = BuildInformationImpl()

    @Provides
    fun provideLegacyBuildInformation(buildInformation: BuildInformation): com.valbelio.itvplayer.buildinfo.BuildInformation =
        buildInformation
}
