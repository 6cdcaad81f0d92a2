/*
 * An exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.valbelio.itvplayer.services.recommendations

class PreconditionFailureException : Exception()
