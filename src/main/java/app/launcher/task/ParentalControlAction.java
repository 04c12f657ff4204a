/*
 * Six parental-control steps, each with an int code equal to its declaration position.
 */
package app.launcher.task;

public enum ParentalControlAction {
    NEW_CODE(0),
    VALIDATE_NEW_CODE(1),
    LAUNCH_APP(2),
    STOP_CURRENT_APP(3),
    START_FOR_RESULT(4),
    PROTECT_STARTUP(5);

    public final int code;

    ParentalControlAction(int code) {
        this.code = code;
    }
}
