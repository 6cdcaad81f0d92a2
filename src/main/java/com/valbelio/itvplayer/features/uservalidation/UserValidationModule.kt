/*
 * Hilt module in the singleton component that supplies the postcode validator binding.
 */
package com.valbelio.itvplayer.features.uservalidation

import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module provides each dependency for user validation.
 */
@Module
@InstallIn(SingletonComponent::class)
class UserValidationModule {

    @Provides
    fun providePostcodeValidator(): PostcodeValidator {
        // With no scope annotation on this method, each injection builds a new
        // PostcodeValidatorImpl.
        return PostcodeValidatorImpl()
    }
}
