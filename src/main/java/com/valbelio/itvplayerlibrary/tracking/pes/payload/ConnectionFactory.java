/*
 * Supplies the Connection object that is attached to each full tracking payload.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

public interface ConnectionFactory {

    Connection newConnection();
}
