/*
 * Has no fields; only the type itself is used.
 */
package com.mall.trade.otto;

public class BackGroundForGroundSwitchOttoListener {
}
