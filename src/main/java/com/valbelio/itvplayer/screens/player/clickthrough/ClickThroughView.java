/*
 * Display operations the click-through presenter drives: visibility, title and web view.
 */
package com.valbelio.itvplayer.screens.player.clickthrough;

public interface ClickThroughView {

    void setInvisible();

    void setVisible();

    void setClickThroughTitle(String text);

    void showWebView(String url);
}
