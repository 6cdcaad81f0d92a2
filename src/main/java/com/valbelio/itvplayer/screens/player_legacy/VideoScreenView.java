/*
 * Actions the player screen must support: pausing, cast handoff and cast button.
 */
package com.valbelio.itvplayer.screens.player_legacy;

interface VideoScreenView {

    void pausePlayer();
    void setResultForActivityToStartCasting();

    void showCastBtn();
    void hideCastBtn();
}
