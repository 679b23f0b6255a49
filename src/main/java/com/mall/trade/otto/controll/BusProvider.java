package com.mall.trade.otto.controll;

import com.squareup.otto.Bus;

/**
 * The app's one otto event bus.
 */
public final class BusProvider {
    /**
     * One bus shared by every caller. Built with no arguments, otto's Bus requires registering and
     * posting on the main thread.
     */
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
