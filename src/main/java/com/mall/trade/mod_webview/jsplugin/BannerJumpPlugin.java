/*
 * Routes a banner or advert tap by customerType. A value of 1 opens jumpContent through UrlHandler
 * with topNavTitle, 2 opens the special-goods screen keyed by key, and 3 opens the special-subject
 * screen for jumpContent and topNavTitle. Any other value does nothing. Both methods share this
 * switch and differ only in which id field of SpecialGoodParamVo receives key.
 */
package com.mall.trade.mod_webview.jsplugin;

import android.app.Activity;
import android.content.Context;

import com.mall.trade.module_main_page.activity.SpecialGoodsActivity;
import com.mall.trade.module_main_page.activity.SpecialSubjectActivity;
import com.mall.trade.module_main_page.vo.SpecialGoodParamVo;
import com.mall.trade.util.UrlHandler;

public class BannerJumpPlugin {

    /**
     * Only type 2 reads key, and a null key ends the call without navigating; the key becomes the
     * banner id.
     */
    public static void handleBannerJump(Activity activity, String key, int customerType, String jumpContent, String topNavTitle) {
        switch (customerType) {
            case 1:
                UrlHandler.handleJumpUrl(activity, jumpContent, null, topNavTitle);
                break;
            case 2:
                if (key == null) {
                    return;
                }
                SpecialGoodParamVo specialGoodParamVo = new SpecialGoodParamVo();
                specialGoodParamVo.setBannerId(key);
                SpecialGoodsActivity.launchActivity(activity, specialGoodParamVo);
                break;
            case 3:
                SpecialSubjectActivity.launchActivity(activity, jumpContent, topNavTitle);
                break;
            default:
                break;
        }
    }

    /**
     * Same routing as handleBannerJump, but it accepts any Context and stores key as the advert
     * id, e.g. type 2 with key "A1" launches special goods with adId "A1".
     */
    public static void handleAdvertJump(Context activity, String key, int customerType, String jumpContent, String topNavTitle) {
        switch (customerType) {
            case 1:
                UrlHandler.handleJumpUrl(activity, jumpContent, null, topNavTitle);
                break;
            case 2:
                if (key == null) {
                    return;
                }
                SpecialGoodParamVo specialGoodParamVo = new SpecialGoodParamVo();
                specialGoodParamVo.setAdId(key);
                SpecialGoodsActivity.launchActivity(activity, specialGoodParamVo);
                break;
            case 3:
                SpecialSubjectActivity.launchActivity(activity, jumpContent, topNavTitle);
                break;
            default:
                break;
        }
    }


}
