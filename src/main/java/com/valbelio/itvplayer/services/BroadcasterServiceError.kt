/*
 * Reasons a broadcaster lookup can fail, carried in BroadcasterServiceResponse.
 */
package com.valbelio.itvplayer.services

enum class BroadcasterServiceError { INVALID_FORMAT, NOT_FOUND, NETWORK_ERROR }
