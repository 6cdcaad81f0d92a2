package com.valbelio.itvplayerlibrary.pes.payload;

/**
 * Source of Connection objects for PES payloads; takes no arguments.
 */
public interface ConnectionFactory {
    /**
     * Creates a new {@Connection} Object
     * @return a created {@Connection} object
     */
    Connection newConnection();
}
