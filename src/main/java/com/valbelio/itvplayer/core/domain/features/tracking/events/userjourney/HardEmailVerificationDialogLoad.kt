/*
 * A fieldless UserJourneyEvent object; every dialog load reuses this one instance.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

object HardEmailVerificationDialogLoad : UserJourneyEvent()
