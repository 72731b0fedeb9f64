package app.meltador.ui.register;

/**
 * Callbacks for the start, failure and finish of an operation.
 */
public interface RegisterEventsListener {
    void onStart();
    void onError();
    void onFinish();
    /** The register button: check the form, then ask to confirm the e-mail address. */
    void onRegister();
}
