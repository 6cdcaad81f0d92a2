package com.valbelio.itvplayer.ui.atom

/**
 * Marker for the UI atoms.
 */
interface Atom
