package com.valbelio.itvplayer.core.domain.entityfactories

/** The token-parsing failure of `entityfactories`, under the name the `core` factory uses. */
typealias JWTFactoryException = com.valbelio.itvplayer.entityfactories.JWTFactoryException
