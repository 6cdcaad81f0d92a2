/*
 * Supplies a ready-made ShortFormApi through one create call, hiding its construction.
 */
package com.valbelio.shortform

interface ShortFormApiFactory {

  fun create(): ShortFormApi
}
