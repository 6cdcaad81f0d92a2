package com.valbelio.itvplayer.features.uservalidation.postcode

/**
 * Callers depend only on this contract, provided through UserValidationModule.
 */
interface PostcodeValidator {

    /**
     * Validates a postcode.
     * This library keeps it simple by only checking the length and acceptable characters used.
     * @param postcode To validate.
     */
    fun validate(postcode: String): Boolean
}
