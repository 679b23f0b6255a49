// Stand-in for the Qiyu (Unicorn) customer-service SDK's UICustomization.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean hideKeyboardOnEnterConsult;
    public int titleBarStyle;
    /** Avatar URI of the staff side. */
    public String leftAvatar;
}
