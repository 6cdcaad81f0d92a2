/*
 * ItvException subclass passing the caller's errorId with a fixed postcode-validation message.
 */
package com.valbelio.itvplayer.core.domain.error

class PostcodeValidationException(errorId: Int) : ItvException(errorId, message = "Invalid or unrecognised postcode")
