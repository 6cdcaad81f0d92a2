package com.valbelio.itvplayerlibrary.api.prs.model;

/**
 * Representation of the error message returned when the playlist response was a failure/error.
 */
public class PlaylistErrorResponse {

    /**
     * The capitalised field names mirror the keys of the error body that PrsFetchPayload converts.
     */
    private String Message;
    private String TransactionId;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

}
