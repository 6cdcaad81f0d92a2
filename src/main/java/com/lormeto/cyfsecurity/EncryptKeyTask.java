/*
 * Runnable that has the shared SensorDataBuilder run encryptKeyN unless the builder is disabled,
 * logging any exception so the thread started by CYFManager.encryptString ends quietly.
 */
package com.lormeto.cyfsecurity;

import DorteZo.Logger;

import app.prineria.challenge.StringDecoder;

public final class EncryptKeyTask implements Runnable {
    public static String logMessage = StringDecoder.decode("");

    public static String logTag = StringDecoder.decode("");

    @Override
    public final void run() {
        try {
            if (!SensorDataBuilder.disabled) {
                SensorDataBuilder.instance.encryptKeyN();
            }
        } catch (Exception e) {
            Logger.error(logTag,
                    logMessage, e);
        }
    }
}
