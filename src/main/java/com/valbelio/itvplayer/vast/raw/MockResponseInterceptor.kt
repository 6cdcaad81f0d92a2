/*
 * Short-circuits an OkHttp call: rather than passing the request on, it answers with a fixed 200
 * response whose XML body is the given string.
 */
package com.valbelio.itvplayer.vast.raw

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockResponseInterceptor(val response: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return Response.Builder()
            .run {
                protocol(Protocol.HTTP_1_1)
                // The chain is never proceeded, so no network request is sent; attaching the
                // chain's own request ties this reply to the call that made it.
                request(chain.request())
                message("Message")
                code(200)
                body(
                    response.toResponseBody(
                        "application/xml"
                            .toMediaType()
                    )
                )
                build()
            }
    }
}
