package com.valbelio.itvplayerlibrary.shared.properties;

/**
 * Thrown when there's a problem parsing the Application properties
 */
public class ApplicationPropertiesException extends RuntimeException {

    /**
     * Unchecked, so property getters can throw it without declaring it.
     */
    public ApplicationPropertiesException(String message) {
        super(message);
    }

}
