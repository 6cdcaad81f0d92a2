/*
 * Holds a playlist error's text and transaction id as set at construction; the field names start
 * with capitals, which matters to any serializer that uses field names.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.message;

/**
 * Represents the message of a playlist error event
 */
public class PlaylistErrorMessage {

    private String Message;
    private String TransactionId;

    public PlaylistErrorMessage(String message, String transactionId) {
        this.Message = message;
        this.TransactionId = transactionId;
    }

    public String getMessage() {
        return Message;
    }

    public String getTransactionId() {
        return TransactionId;
    }
}
