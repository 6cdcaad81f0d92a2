/*
 * Named HTTP status codes, visible only within this module, used when interpreting profile service
 * responses.
 */
package com.valbelio.itvplayer.services.profiles.parser

internal const val HTTP_STATUS_CODE_BAD_REQUEST = 400
internal const val HTTP_STATUS_CODE_INTERNAL_SERVER_ERROR = 500
internal const val HTTP_STATUS_CODE_NOT_FOUND = 404
internal const val HTTP_STATUS_CODE_NO_CONTENT = 204
internal const val HTTP_STATUS_CODE_OK = 200
