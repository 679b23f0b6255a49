/*
 * Declares an empty class in the intent package, with no members.
 */
package com.mall.trade.util.intent;

public class IntentPushUtil {
}
