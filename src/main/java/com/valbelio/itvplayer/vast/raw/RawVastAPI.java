package com.valbelio.itvplayer.vast.raw;

import l60.v_2;

import qc0.f_2;
import qc0.y_2;

/**
 * A single call that takes the full request address as its argument.
 */
interface RawVastAPI {

    @f_2
    v_2<RawVast> getVast(@y_2 String url);
}
