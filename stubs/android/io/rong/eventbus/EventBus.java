// Stand-in for the chat kit's io.rong.eventbus.EventBus: hands on to de.greenrobot.event.EventBus 2.4
// (subscribers are found by the EventBus 2 method names, e.g. onEventMainThread).
package io.rong.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final de.greenrobot.event.EventBus bus = new de.greenrobot.event.EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
