// Stand-in for the Qiyu (Unicorn) customer-service SDK's StatusBarNotificationConfig.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
