/*
 * ItvException subclass passing the caller's errorId with a fixed postcode-update message.
 */
package com.valbelio.itvplayer.core.domain.error

class PostcodeException(errorId: Int) : ItvException(errorId, "Postcode update failed")
