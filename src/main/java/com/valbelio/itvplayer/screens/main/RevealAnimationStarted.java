package com.valbelio.itvplayer.screens.main;

/**
 * Event posted on the EventBus when the circular reveal animation starts.
 */
public class RevealAnimationStarted {
}
