/*
 * Adds the content partner screen's view model factory to Hilt's application-wide graph. It goes
 * in as one entry of a multibound map of ViewModelAssistedFactory values, keyed by the
 * ContentPartnerViewModel class.
 */
package com.valbelio.itvplayer.feature.contentpartner.di

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.ui.viewmodel.ViewModelAssistedFactory
import com.valbelio.itvplayer.core.ui.viewmodel.ViewModelKey
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
interface ContentPartnerModule {

	/**
	 * There is no body because Dagger generates the binding and hands back the given factory
	 * itself as the map value, so ContentPartnerViewModel.Factory must be injectable.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(ContentPartnerViewModel::class)
	fun bindsContentPartnerViewModel(
		factory: ContentPartnerViewModel.Factory
	): ViewModelAssistedFactory<out ViewModel>
}
