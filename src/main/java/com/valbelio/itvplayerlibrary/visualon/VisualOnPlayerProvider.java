/*
 * Supplies new VisualOn player instances to callers that need one.
 */
package com.valbelio.itvplayerlibrary.visualon;

import com.visualon.OSMPPlayer.VOCommonPlayer;

public interface VisualOnPlayerProvider {
    VOCommonPlayer newInstance();
}
