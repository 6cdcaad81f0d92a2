/*
 * Declares three constants, None, Fetch and PlaySkippedAd, with no fields or behaviour.
 */
package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

@Deprecated
public enum AdNextAction {
    None, Fetch, PlaySkippedAd
}
