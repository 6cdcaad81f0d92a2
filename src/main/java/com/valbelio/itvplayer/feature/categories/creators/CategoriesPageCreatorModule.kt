/*
 * Hilt binding that gives every injection of CategoriesPageCreator an instance of
 * CategoriesPageCreatorImpl.
 */
package com.valbelio.itvplayer.feature.categories.creators

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The categories screen's page creator, which `CategoriesViewModel` takes. */
@Module
@InstallIn(SingletonComponent::class)
interface CategoriesPageCreatorModule {

    @Binds
    fun bindCategoriesPageCreator(impl: CategoriesPageCreatorImpl): CategoriesPageCreator
}
