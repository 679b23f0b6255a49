// Stand-in for Matisse (com.zhihu.matisse), not served by any registry.
package com.zhihu.matisse.internal.entity;

/** Why an item may not be picked; the picker shows the message. */
public class IncapableCause {
    public static final int TOAST = 0;
    public static final int DIALOG = 1;

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
