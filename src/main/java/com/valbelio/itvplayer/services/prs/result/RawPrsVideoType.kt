/*
 * Sealed set of three singleton video kinds, allowing exhaustive `when` matching.
 */
package com.valbelio.itvplayer.services.prs.result

sealed class RawPrsVideoType {

    object Simulcast : RawPrsVideoType()

    object Catchup : RawPrsVideoType()

    object Empty : RawPrsVideoType()
}
