/*
 * Singleton user journey event with no payload, separate from the continue watching tab click.
 */
package com.valbelio.itvplayer.features.tracking.events

object MyItvDownloadsTabClick : UserJourneyEvent()
