/*
 * Signals a disabled collection; carries no message or cause.
 */
package com.valbelio.itvplayer.features.graphql

class CollectionNotEnabledException : Exception()
