/*
 * View operations the video presenter drives: pausing, the cast button, and the casting handoff.
 */
package com.valbelio.itvplayer.screens.video;

interface VideoScreenView {

    void pausePlayer();

    void showCastBtn();

    void hideCastBtn();

    void setResultForActivityToStartCasting();
}
