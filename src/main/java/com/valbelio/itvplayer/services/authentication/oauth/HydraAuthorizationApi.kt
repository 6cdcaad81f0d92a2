/*
 * Declares Retrofit suspend calls for an OAuth 2 authorisation code flow with PKCE.
 * initAuthorization opens the flow with a code challenge. getTokens then trades the code that flow
 * yields, plus the matching verifier, for tokens. refreshTokens later trades a refresh token for
 * new ones. Both token calls post form fields to the same path.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The OAuth 2 authorisation and token endpoints of the Hydra server.
 */
interface HydraAuthorizationApi {

    /**
     * The body type is Unit, so only the status and headers of the answer are of use to the
     * caller.
     */
    @GET("oauth2/auth")
    suspend fun initAuthorization(
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("response_type") responseType: String,
        @Query("scope") scope: String,
        @Query("state") state: String,
        @Query("code_challenge") codeChallenge: String,
        @Query("code_challenge_method") codeChallengeMethod: String,
        @Query("nonce") nonce: String
    ): Response<Unit>

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getTokens(
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") loginCode: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("grant_type") grantType: String
    ): Response<RawHydraTokenResponse>

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun refreshTokens(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String
    ): Response<RawHydraTokenResponse>
}
