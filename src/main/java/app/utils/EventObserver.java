package app.utils;

import b0.m;
import b0.r.b.l;
import b0.r.c.k;

import w.t.w_2;

/**
 * An observer for {@link SingleEvent}s, simplifying the pattern of checking if the event's content has
 * already been handled.
 *
 * {@code onEventUnhandledContent} is *only* called if the event's content has not been handled.
 */
public final class EventObserver<T> implements w_2<SingleEvent<T>> {

    public final b0.r.b.l<T, kotlin.Unit> onEventUnhandledContent;

    public EventObserver(l<? super T, kotlin.Unit> onEventUnhandledContent) {
        k.e(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (l<T, kotlin.Unit>) onEventUnhandledContent;
    }

    /**
     * Delivers content at most once per SingleEvent. The first call marks it handled, and later
     * calls and null events do nothing.
     */
    @Override
    public void d(SingleEvent<T> o) {
        SingleEvent<? extends T> singleEvent = (SingleEvent<? extends T>) o;
        Object obj = null;
        if (singleEvent != null) {
            if (singleEvent.handled) {
                obj = null;
            } else {
                singleEvent.handled = true;
                obj = singleEvent.content;
            }
        }

        // Null content is still marked handled but is never passed on.
        if (obj != null) {
            this.onEventUnhandledContent.m((T) obj);
        }
    }
}
