/*
 * Message-less exception signalling that a collection is not enabled.
 */
package com.valbelio.itvplayer.core.domain.features.graphql

class CollectionNotEnabledException : Exception()
