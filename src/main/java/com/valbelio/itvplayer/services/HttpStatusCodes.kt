/*
 * Shared constants for the standard OK, No Content and Unprocessable Entity status codes.
 */
package com.valbelio.itvplayer.services

const val HTTP_STATUS_CODE_OK = 200
const val HTTP_STATUS_CODE_NO_CONTENT = 204
const val HTTP_STATUS_CODE_UNPROCESSABLE = 422
