// Stand-in for the Qiyu (Unicorn) customer-service SDK's TitleBarConfig.
package com.qiyukf.unicorn.api.customization.title_bar;

public class TitleBarConfig {
}
