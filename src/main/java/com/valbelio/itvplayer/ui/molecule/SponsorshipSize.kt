/*
 * Lists the two sponsorship sizes: toolbar and splash.
 */
package com.valbelio.itvplayer.ui.molecule

enum class SponsorshipSize {
    TOOLBAR, SPLASH
}
