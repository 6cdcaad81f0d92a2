/*
 * Makes the infrastructure CookieManagerInitializer usable from core.domain under the same name.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

typealias CookieManagerInitializer = com.valbelio.itvplayer.infrastructure.networking.CookieManagerInitializer
