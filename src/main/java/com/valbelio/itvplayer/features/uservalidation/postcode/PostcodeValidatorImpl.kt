/*
 * Accepts a postcode only if the whole string is 2 to 10 ASCII letters, digits or spaces.
 */
package com.valbelio.itvplayer.features.uservalidation.postcode

import java.util.regex.Pattern

class PostcodeValidatorImpl() : PostcodeValidator {

    private val pattern = Pattern.compile("^[a-zA-Z0-9 ]{2,10}\$")

    override fun validate(postcode: String): Boolean {
        return pattern.matcher(postcode).matches()
    }
}
