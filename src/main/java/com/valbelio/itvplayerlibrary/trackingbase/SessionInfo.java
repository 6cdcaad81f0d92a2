/*
 * Supplies the user id for the current session.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface SessionInfo {
    String getUserId();
}
