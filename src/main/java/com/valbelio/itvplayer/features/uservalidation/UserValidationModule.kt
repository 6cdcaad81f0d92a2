package com.valbelio.itvplayer.features.uservalidation

import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidatorImpl
import dagger.Module
import dagger.Provides

/**
 * This module provides each dependency for user validation.
 */
@Module
class UserValidationModule {

    /**
     * Unscoped, so Dagger builds a new PostcodeValidatorImpl for each injection point.
     */
    @Provides
    fun providePostcodeValidator(): PostcodeValidator {
        return PostcodeValidatorImpl()
    }
}
