/*
 * Names standard HTTP status codes as compile-time Int constants: 200 and 204 for success, 400 to
 * 424 for client errors, and 500 for a server error.
 */
package com.valbelio.itvplayer.services.common.responses

const val HTTP_STATUS_CODE_OK = 200
const val HTTP_STATUS_CODE_NO_CONTENT = 204
const val HTTP_STATUS_CODE_BAD_REQUEST = 400
const val HTTP_STATUS_CODE_UNAUTHORISED = 401
const val HTTP_STATUS_CODE_FORBIDDEN = 403
const val HTTP_STATUS_CODE_NOT_FOUND = 404
const val HTTP_STATUS_CODE_CONFLICT = 409
const val HTTP_STATUS_CODE_UNPROCESSABLE = 422
const val HTTP_STATUS_CODE_FAILED_DEPENDENCY = 424
const val HTTP_STATUS_CODE_INTERNAL_SERVER_ERROR = 500
