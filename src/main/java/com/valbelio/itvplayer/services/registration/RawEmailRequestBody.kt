/*
 * A request body with one e-mail value, serialised by RawEmailRequestBodyJsonAdapter.
 */
package com.valbelio.itvplayer.services.registration

import v40.r_2

@r_2(generateAdapter = true)
data class RawEmailRequestBody(val email: String)
