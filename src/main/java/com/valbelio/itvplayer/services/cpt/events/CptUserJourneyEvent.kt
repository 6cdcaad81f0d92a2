/*
 * Marker interface with no members, so implementers provide nothing.
 */
package com.valbelio.itvplayer.services.cpt.events

interface CptUserJourneyEvent
