package com.mall.trade.util.event_bus_util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: screens register for EventBusData and any part posts to them.
 */
public class EventbusUtil {

    /** Registers the subscriber once; registering it again does nothing. */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventBusData data) {
        EventBus.getDefault().post(data);
    }
}
