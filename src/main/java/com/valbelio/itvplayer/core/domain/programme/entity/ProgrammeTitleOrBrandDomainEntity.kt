/*
 * Holds nullable ccid and legacy identifiers for a programme and its brand.
 */
package com.valbelio.itvplayer.core.domain.programme.entity

data class ProgrammeTitleOrBrandDomainEntity(
    val ccid: String?,
    val legacyId: String?,
    val brandCcid: String?,
    val brandLegacyId: String?
)
