/*
 * Lets a component inject EventReceiverFragment; AppComponent implements it with nothing to set.
 */
package app.eventreceiver;

/**
 * What the fragment component does for the event screen: hands its dependencies in.
 */
public interface InjectableFragment_GeneratedInjector {
    void inject(EventReceiverFragment fragment);
}
