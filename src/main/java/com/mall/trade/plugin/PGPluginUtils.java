/*
 * Exposes native app actions to web pages hosted in an IWebview, as a StandardFeature plugin.
 * Static helpers post tab-badge changes on the Otto bus, store or clear the access token in shared
 * preferences, run a script that hands an event to the page, and rotate bitmaps. The instance
 * method close shuts the current frame, the shop activity (through an EventBus message) or a frame
 * looked up by id. The event-name constants serve as event ids for triggerWebviewEvent;
 * NetHandler, for example, sends NETWORKSTATUSCHANGE.
 */
package com.mall.trade.plugin;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.activity.WSCActivity;
import com.mall.trade.interfacepack.WebviewFrame;
import com.mall.trade.otto.SetTabBadeListener;
import com.mall.trade.otto.controll.BusProvider;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;
import com.mall.trade.wxapi.WXEntryActivity;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;

import org.json.JSONArray;

public class PGPluginUtils extends StandardFeature {


    public static String NETWORKSTATUSCHANGE = "netWorkStatusChange";  //网络状态改变
    public static String SEARCHBUTTONCLICK = "searchButtonclick"; //头部搜索按钮点击
    public static String HEADERSEARCHCHANGE = "headerSearchChange";  //头部搜索框参数改变
    public static String NATIVEHEADERCLICK = "nativeHeaderClick";  //头部原生按钮点击
    public static WXEntryActivity.IWxRespCallback wxRespCallback;

    /**
     * 设置底部tabbar 图标提醒
     */
    public static void setTabBarBadgeValue_Native(int _index, int _status) {
        int status = _status;
        // Only status 2 is remapped to 3; every other value is posted unchanged, so (1, 2) posts a
        // SetTabBadeListener for index 1 with status 3.
        if (status == 2) {
            status = 3;
        }
        SetTabBadeListener setTabBarBadgeListener = new SetTabBadeListener(_index, status);
        BusProvider.getInstance().post(setTabBarBadgeListener);
    }

    /**
     * 设置AccessToken
     */
    public static void setAccessToken_Native(String _token) {
        // A null or empty token also clears "mydatas", and the token is normalised to "" so null
        // is never stored under accessToken.
        if (TextUtils.isEmpty(_token)) {
            SharePrefenceUtil.defaultCenter().putKeyForValue("mydatas", "");
            _token = "";
        }
        SharePrefenceUtil.defaultCenter().putKeyForValue("accessToken", _token);
    }

    /**
     * 触发webview 事件
     *
     * @param _eventId 监听事件id
     * @param _eventData  事件数据
     */
    public static void triggerWebviewEvent(IWebview _webview, String _eventId, String _eventData) {
        try {
            // The page receives the event through html5trigger.receive when that object exists,
            // and through mui.receive otherwise.
            String eventScript =
                    "if(typeof html5trigger!=='undefined'){" +
                            "html5trigger.receive('%s','%s');" +
                            "}else{" +
                            "mui.receive('%s','%s');" +
                            "}";
            // The id and the data each fill two placeholders, so (netWorkStatusChange,
            // {"status":2}) becomes html5trigger.receive('netWorkStatusChange','{"status":2}') in
            // the first branch.
            eventScript = String.format(eventScript, _eventId, _eventData, _eventId, _eventData);
            if(_webview!=null){
                Log.d("haiji", "triggerWebviewEvent 触发weview " + _webview.obtainFrameId() + " 中的事件" + eventScript);
                _webview.executeScript(eventScript);
            }
		} catch (Exception e) {
			// Any exception is logged and swallowed, so callers never learn that delivery failed.
			Log.d("haiji", "triggerWebviewEvent 事件触发失败" + _eventId + "  " + e.getMessage());
		}
    }

    /**
     * The bitmap turned by the given degrees (90 swaps its width and height).
     */
    public static Bitmap rotateToDegrees(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        // The filter flag smooths the resampled pixels, and the returned bitmap is a new one sized
        // to the rotated bounds.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void close(IWebview _pWebview, JSONArray _args) {
        // optString gives "" when no id is passed, which selects the close-current path.
        String current_id = _args.optString(0);
        if (TextUtils.isEmpty(current_id)) {
            // A WSCActivity is not closed directly; an EventBus message with
            // CODE_CLOSE_WECHAT_SHOP is posted for whoever handles it.
            if(_pWebview.getActivity() instanceof WSCActivity){
                EventBusData eventBusData = new EventBusData();
                eventBusData.addCode(EventBusData.CODE_CLOSE_WECHAT_SHOP);
                EventbusUtil.post(eventBusData);
            }else{
                WebviewFrame webviewFrame = (WebviewFrame) _pWebview.getActivity();
                if (webviewFrame != null)
                    webviewFrame.closeFrame();
            }
        } else {
            // A non-empty id closes the frame registered under that id in the application.
            EpetTradeApp.getInstance().getFrameByid(current_id).closeFrame();
        }
    }


}
