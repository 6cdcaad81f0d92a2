/*
 * Contract for turning a possibly null sponsorship HTML string into a Sponsorship.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship

interface SponsorshipMapper {
    fun map(htmlString: String?): Sponsorship
}
