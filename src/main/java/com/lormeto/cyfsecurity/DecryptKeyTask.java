/*
 * Runnable that has the shared SensorDataBuilder run decryptN unless the builder is disabled,
 * logging any exception so the thread started by CYFManager.decryptString ends quietly.
 */
package com.lormeto.cyfsecurity;

import DorteZo.Logger;

import app.prineria.challenge.StringDecoder;

public final class DecryptKeyTask implements Runnable {
    public static String logTag = StringDecoder.decode("");

    public static String logMessage = StringDecoder.decode("");

    @Override
    public final void run() {
        try {
            if (!SensorDataBuilder.disabled) {
                SensorDataBuilder.instance.decryptN();
            }
        } catch (Exception e) {
            Logger.error(logTag, logMessage, e);
        }

    }
}
