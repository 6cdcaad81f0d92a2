/*
 * Lists the transport controls a directive can carry, pairs each one with its lowercase
 * identifying string, and turns an incoming string back into a constant.
 */
package air.ITVMobilePlayer.mediasession;

public enum TransportControl {

    PLAY("play"),
    RESUME("resume"),
    PAUSE("pause"),
    FORWARD("fastforward"),
    SEEK("seek"),
    REWIND("rewind"),
    STOP("stop"),
    NEXT("next"),
    PREVIOUS("previous"),
    UNDEFINED("");

    private String transportControl;

    TransportControl(String transportControl) {
        this.transportControl = transportControl;
    }

    public String getTransportControl() {
        return transportControl;
    }

    /**
     * Compares the name against every constant in declaration order, ignoring case. A null name
     * matches nothing and yields UNDEFINED. An empty name also yields UNDEFINED, because
     * UNDEFINED's own string is empty.
     */
    public static TransportControl getTransportControl(String name) {
        for (TransportControl transportControl : TransportControl.values()) {
            if (transportControl.getTransportControl().equalsIgnoreCase(name)) {
                return transportControl;
            }
        }
        return UNDEFINED;
    }
}
