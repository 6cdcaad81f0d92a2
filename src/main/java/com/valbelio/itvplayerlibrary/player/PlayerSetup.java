/*
 * Minimal player lifecycle: attach to a base layout, then destroy.
 */
package com.valbelio.itvplayerlibrary.player;

import android.widget.RelativeLayout;

public interface PlayerSetup {

    void setBaseLayout(RelativeLayout baseLayout);

    void destroy();

}
