/*
 * Checked exception that wraps a PrsFetchPayload; its message is the payload's HTTP status
 * message, and getPayload returns the payload.
 */
package com.valbelio.itvplayerlibrary.api.prs.error;

public class PrsException extends Exception {

    private final PrsFetchPayload payload;

    public PrsException(PrsFetchPayload payload) {
        super(payload.getHttpStatusMessage());
        this.payload = payload;
    }

    public PrsFetchPayload getPayload() {
        return payload;
    }

}
