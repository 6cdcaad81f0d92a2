package com.valbelio.itvplayer.ui.main.casting;

import androidx.lifecycle.LifecycleOwner;

/**
 * The main screen's casting surface: the cast button and the mini and expanded cast controls that
 * {@link MainCastingPresenterImpl} drives. Java, so that {@code getLifecycleOwner()} is the same
 * member as {@code MainView}'s and reads as a property from Kotlin.
 */
public interface MainCastingView {
    LifecycleOwner getLifecycleOwner();

    void showCastButton(boolean visible);

    void setCastButtonTalkbackLabels(String contentDescription, String action);

    void showExpandedCastControls();

    void closeExpandedCastControls();

    void showMiniCastControls();

    void hideMiniCastControls();

    void hideProgrammePage();
}
