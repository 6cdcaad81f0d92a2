/*
 * Checked exception that carries only a message string and no wrapped cause.
 */
package com.valbelio.itvplayer.features.channelschedule;

public class WhatsOnException extends Exception{
    public WhatsOnException(String errorMessage){
        super(errorMessage);
    }
}
