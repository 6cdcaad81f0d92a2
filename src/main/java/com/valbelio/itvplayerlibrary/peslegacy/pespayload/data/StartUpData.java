package com.valbelio.itvplayerlibrary.peslegacy.pespayload.data;

/**
 *
 * A POJO that represents the data for the start up event
 *
 */
@Deprecated
public class StartUpData {

    private Long timeTaken;

    /**
     * timeTaken is boxed, so null is kept as null, not 0.
     */
    public StartUpData(Long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public Long getTimeTaken() {
        return timeTaken;
    }
}
