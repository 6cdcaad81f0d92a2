/*
 * Holds the HTTP status that UserServiceImpl requires from the verification-email call.
 */
package com.valbelio.itvplayer.services.user

/**
 * 204 No Content; any other code, 200 included, is treated as failure.
 */
internal const val HTTP_NO_CONTENT = 204
