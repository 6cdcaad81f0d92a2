/*
 * The infrastructure ThreadProvider under a core.domain name; the two are the same type.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.threading

typealias ThreadProvider = com.valbelio.itvplayer.infrastructure.threading.ThreadProvider
