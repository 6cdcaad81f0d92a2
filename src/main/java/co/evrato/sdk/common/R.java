package co.evrato.sdk.common;

public final class R {

    private R() {
    }
}
