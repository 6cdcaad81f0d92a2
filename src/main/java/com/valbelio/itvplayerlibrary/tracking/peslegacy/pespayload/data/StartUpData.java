/*
 * Carries one boxed startup duration, which may be null.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data;

@Deprecated
public class StartUpData {

    private Long timeTaken;

    public StartUpData(Long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public Long getTimeTaken() {
        return timeTaken;
    }

}
