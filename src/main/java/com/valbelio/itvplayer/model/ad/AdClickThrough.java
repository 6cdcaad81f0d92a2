package com.valbelio.itvplayer.model.ad;

import android.support.annotation.Nullable;

public interface AdClickThrough {

    /**
     * May be null even when display text exists; check before opening a link.
     */
    @Nullable
    String getUrl();

    String getDisplayText();
}
