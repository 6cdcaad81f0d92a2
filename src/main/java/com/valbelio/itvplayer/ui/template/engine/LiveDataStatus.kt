/*
 * Three status constants naming success, error and a next emission.
 */
package com.valbelio.itvplayer.ui.template.engine

enum class LiveDataStatus { SUCCESS, ERROR, ON_NEXT }
