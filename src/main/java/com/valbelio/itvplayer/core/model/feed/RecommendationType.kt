/*
 * Names the kinds of recommendation, including an Unknown value.
 */
package com.valbelio.itvplayer.core.model.feed

enum class RecommendationType { Programme, Film, Series, Unknown }
