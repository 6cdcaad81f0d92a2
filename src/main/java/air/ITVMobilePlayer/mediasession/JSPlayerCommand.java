/*
 * Maps each player command to the string that is relayed to the JavaScript player through
 * getJSCommand.
 */
package air.ITVMobilePlayer.mediasession;

public enum JSPlayerCommand {

    PLAY_VIDEO("play-video"),
    PAUSE_VIDEO("pause-video");

    private String JSCommand;

    JSPlayerCommand(String JSCommand) {
        this.JSCommand = JSCommand;
    }

    public String getJSCommand() {
        return JSCommand;
    }
}
