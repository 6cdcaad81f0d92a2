/*
 * Holds the transaction id and message that a playlist response can carry beside its status code.
 * The getters trim the stored values, while toString prints them as stored, surrounding spaces
 * included.
 */
package com.valbelio.itvplayerlibrary.api.prs.model.response;

public class AdditionalInfo {

    private String TransactionId;
    private String Message;

    public String getTransactionId() {
        return TransactionId.trim();
    }

    public void setTransactionId(String TransactionId) {
        this.TransactionId = TransactionId;
    }

    public String getMessage() {
        return Message.trim();
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @Override
    public String toString() {
        return "AdditionalInfo{" +
                "TransactionId='" + TransactionId + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }
}
