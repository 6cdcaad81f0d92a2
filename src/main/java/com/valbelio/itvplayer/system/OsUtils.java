package com.valbelio.itvplayer.system;

/**
 * Class responsible for interacting with the operating system.
 */
public class OsUtils {

    /**
     * Ends the whole process immediately with status 0. Nothing after this call runs.
     */
    public void exitApp() {
        System.exit(0);
    }

}
