/*
 * Wraps a throwable raised while building a token from a raw string.
 */
package com.valbelio.itvplayer.entityfactories

class JWTFactoryException(e: Throwable) : RuntimeException(e)
