/*
 * Binds the New & Next tab and category-content use cases and the category page creator to their
 * implementations in the singleton component. With these bindings, NewAndNextViewModel receives
 * each dependency through its interface type. Each implementation must itself be injectable for
 * its binding to resolve.
 */
package com.valbelio.itvplayer.feature.newandnext.di

import com.valbelio.itvplayer.core.domain.newandnext.GetNewAndNextTabsUseCase
import com.valbelio.itvplayer.core.domain.newandnext.GetNewAndNextTabsUseCaseImpl
import com.valbelio.itvplayer.core.domain.newandnext.GetPretxCategoryContentUseCase
import com.valbelio.itvplayer.core.domain.newandnext.GetPretxCategoryContentUseCaseImpl
import com.valbelio.itvplayer.feature.newandnext.creator.NewAndNextCategoryPageCreator
import com.valbelio.itvplayer.feature.newandnext.creator.NewAndNextCategoryPageCreatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The New & Next screen's use cases and its page creator.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NewAndNextModule {

    @Binds
    abstract fun bindGetNewAndNextTabsUseCase(impl: GetNewAndNextTabsUseCaseImpl): GetNewAndNextTabsUseCase

    @Binds
    abstract fun bindGetPretxCategoryContentUseCase(impl: GetPretxCategoryContentUseCaseImpl): GetPretxCategoryContentUseCase

    @Binds
    abstract fun bindNewAndNextCategoryPageCreator(impl: NewAndNextCategoryPageCreatorImpl): NewAndNextCategoryPageCreator
}
