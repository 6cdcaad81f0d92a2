/*
 * Provides the live TV screen's presenter and declares child subcomponents for three fragments.
 * LiveTVPresenter has no scope annotation, so each injection request builds a new
 * LiveTVPresenterImpl. It is built from the fragment, feed, storage, profile and coroutine-scope
 * bindings in the enclosing graph.
 */
package com.valbelio.itvplayer.ui.di.main.livetv

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.exoplayer.PlayerScope
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment
import com.valbelio.itvplayer.ui.main.livetv.LiveTVPresenter
import com.valbelio.itvplayer.ui.main.livetv.LiveTVPresenterImpl
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment
import com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentFragment
import com.valbelio.itvplayer.ui.main.livetv.stv.STVFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.CoroutineScope

@Module(
    includes = [LiveTVModule.LiveTVFragmentBindings::class]
)
class LiveTVModule {

    @Provides
    fun provideLiveTvPresenter(
        liveTVView: LiveTVFragment,
        feedRepository: FeedRepository,
        schedulersApplier: SchedulersApplier,
        persistentStorageReader: PersistentStorageReader,
        currentProfileObserver: CurrentProfileObserver,
        appScope: CoroutineScope
    ): LiveTVPresenter = LiveTVPresenterImpl(
        liveTVView,
        feedRepository,
        schedulersApplier,
        persistentStorageReader,
        currentProfileObserver,
        appScope
    )

    @Module
    interface LiveTVFragmentBindings {

        // @PlayerScope gives this subcomponent the scope that every provider in ChannelPageModule
        // carries. Without it, those scoped bindings fail to compile.
        @PlayerScope
        @ContributesAndroidInjector(modules = [ChannelPageModule::class])
        fun bindChannelPageFragment(): ChannelPageFragment

        @ContributesAndroidInjector(modules = [RestrictedContentModule::class])
        fun bindRestrictedContentFragment(): RestrictedContentFragment

        @ContributesAndroidInjector(modules = [STVModule::class])
        fun bindStvFragment(): STVFragment
    }
}
