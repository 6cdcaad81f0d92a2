/*
 * Screen-opened event for the value proposition screen, taking no constructor arguments.
 */
package com.valbelio.itvplayer.features.tracking.events

class ValuePropositionScreenOpenedEvent : ScreenOpenedEvent()
