/*
 * Wraps a single production, matching a JSON body whose top-level field is production.
 */
package com.valbelio.itvplayer.hubservices.responses.productions

data class HsvProductionResponse(val production: HsvProduction)
