/*
 * A singleton UserJourneyEvent with no data attached to the click.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

object MyItvSubscriptionUpsellClick : UserJourneyEvent()
