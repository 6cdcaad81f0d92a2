package com.valbelio.itvplayer.screens.main;

/**
 * Exposes a way to test which build type is being used.
 */
class BuildTypeChecker {
    /**
     * Always returns false in this class.
     */
    public boolean isDebugBuild() {
        return false;
    }
}
