package com.valbelio.itvplayer.services.authentication

/**
 * Raw Validate Code Response when successfully validated
 */
class RawValidateCodeSuccessResponse
