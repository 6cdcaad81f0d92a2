/*
 * A closed set of merchandising tags, so a when expression over them can be exhaustive.
 */
package com.valbelio.itvplayer.core.model.feed

sealed class MerchandisingTag
