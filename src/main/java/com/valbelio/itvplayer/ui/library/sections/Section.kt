package com.valbelio.itvplayer.ui.library.sections

/**
 * Marker interface for the class that represents a section.
 */
interface Section
