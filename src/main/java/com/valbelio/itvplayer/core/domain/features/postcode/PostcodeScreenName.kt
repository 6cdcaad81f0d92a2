package com.valbelio.itvplayer.core.domain.features.postcode

/** The postcode screens: the landing variants for an existing postcode (or none) and postcode entry. */
enum class PostcodeScreenName { CORRECT_EXISTING, INCORRECT_EXISTING, NON_EXISTING, ENTER_POSTCODE }
