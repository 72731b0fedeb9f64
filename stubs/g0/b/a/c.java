/*
 * org.greenrobot.eventbus.EventBus under the name R8 gave it: b() is getDefault(), f(event) is
 * post(event). Holds the library's default bus (the one the Kotlin code registers with), so
 * posts through either name reach the same subscribers.
 */
package g0.b.a;

import org.greenrobot.eventbus.EventBus;

public final class c {
    private static volatile c defaultInstance;

    private final EventBus bus;

    private c(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault */
    public static c b() {
        c instance = defaultInstance;
        if (instance == null) {
            synchronized (c.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new c(EventBus.getDefault());
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    /** post */
    public void f(Object event) {
        bus.post(event);
    }
}
