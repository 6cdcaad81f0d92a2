/*
 * Builds each VisualOn player as a fresh VOCommonPlayerImpl on the VOME2 engine, using the init
 * parameters that VisualOnPlayerUtils builds.
 */
package com.valbelio.itvplayerlibrary.visualon;

import com.visualon.OSMPPlayer.VOCommonPlayer;
import com.visualon.OSMPPlayer.VOOSMPType;
import com.visualon.OSMPPlayerImpl.VOCommonPlayerImpl;

public class VisualOnPlayerProviderImpl implements VisualOnPlayerProvider {
    private static final VOOSMPType.VO_OSMP_PLAYER_ENGINE ENGINE_TYPE = VOOSMPType.VO_OSMP_PLAYER_ENGINE.VO_OSMP_VOME2_PLAYER;
    private VisualOnPlayerUtils voPlayerUtils;

    public VisualOnPlayerProviderImpl(VisualOnPlayerUtils voPlayerUtils) {
        this.voPlayerUtils = voPlayerUtils;
    }

    @Override
    public VOCommonPlayer newInstance() {
        VOCommonPlayer voPlayer = new VOCommonPlayerImpl();
        // Init runs here, so each returned player already has the context and library path from
        // getInitParam.
        voPlayer.init(ENGINE_TYPE, voPlayerUtils.getInitParam());
        return voPlayer;
    }
}
