package app.utils;

/**
 * Wrapper for data that represents an event; {@code handled} marks its content as consumed.
 */
public class SingleEvent<T> {

    /**
     * Starts false; EventObserver sets it on first delivery so that later deliveries skip content.
     */
    public boolean handled;
    public final T content;

    public SingleEvent(T content) {
        this.content = content;
    }
}
