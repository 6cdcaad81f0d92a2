/*
 * Wraps a single series range as an immutable, value-compared boxset record.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

data class HsvBoxset(val seriesRange: HsvSeriesRange)
