package com.valbelio.itvplayer.googleanalytics.events

/**
 * Parent class to represent any form screen events
 */
sealed class GaFormEvent
