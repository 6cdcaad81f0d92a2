package com.valbelio.itvplayer.ui.player.clickthrough;

/** An interface for interacting with the click through view. */
public interface ClickThroughView {

    /** Sets the title of the click through. */
    void setClickThroughTitle(String title);

    /** Makes the click through view visible. */
    void setVisible();

    /** Makes the click through view invisible. */
    void setInvisible();
}
