package co.evrato.sdk.core;

public final class R {

    private R() {
    }
}
