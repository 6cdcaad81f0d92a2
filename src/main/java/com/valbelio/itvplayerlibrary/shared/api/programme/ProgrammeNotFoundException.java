package com.valbelio.itvplayerlibrary.shared.api.programme;

/**
 * ProgrammeNotFoundException is a simple exception that is thrown when a search for a programme fails.
 */
public class ProgrammeNotFoundException extends Exception {

    /**
     * A checked exception; msg becomes the standard exception message.
     */
    public ProgrammeNotFoundException(String msg) {
        super(msg);
    }
}
