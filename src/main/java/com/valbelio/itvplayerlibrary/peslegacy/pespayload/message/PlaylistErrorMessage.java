/*
 * Pairs an error message with a transaction id. Both are set only in the constructor, and there
 * are no setters.
 */
package com.valbelio.itvplayerlibrary.peslegacy.pespayload.message;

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
