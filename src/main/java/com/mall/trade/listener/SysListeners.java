/*
 * Process-wide singleton registry that maps each DCloud SysEventType to a list of listeners.
 * Registering appends to the list for that type, and the list is created on first use. Dispatch
 * calls the newest listeners first and stops early for key events once one of them handles the
 * event. Unregistering removes a listener and drops lists that become empty. The map is static and
 * lazily created, and only getInstance is synchronized.
 */
package com.mall.trade.listener;

import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.ISysEventListener.SysEventType;

import java.util.ArrayList;
import java.util.HashMap;

public class SysListeners {

    /**
     * Static, so it is shared by every caller of getInstance; it stays null until the first
     * registration.
     */
    private static HashMap<SysEventType, ArrayList<ISysEventListener>> Listener;

    private static SysListeners sysListeners;

    /**
     * 单例模式
     */
    public static synchronized SysListeners getInstance() {
        if (null == sysListeners) {
            sysListeners = new SysListeners();
        }
        return sysListeners;
    }

    private SysListeners() {

    }

    /**
     * 注册系统监听
     * @param iSysEventListenerImpl     监听回调函数
     * @param type 注册类型
     */
    public void registerSysEventListener(ISysEventListener iSysEventListenerImpl,
                                         SysEventType type) {

        if (Listener == null) {
            Listener = new HashMap<>(1);
        }
        ArrayList<ISysEventListener> arrayList = Listener.get(type);
        if (null == arrayList) {
            arrayList = new ArrayList<ISysEventListener>();
            Listener.put(type, arrayList);
        }
        // Duplicates are not filtered, so a listener registered twice for one type is called twice
        // per dispatch.
        arrayList.add(iSysEventListenerImpl);
    }

    /**
     * 系统监听呼出，按注册的倒序调用；按键事件被处理后不再继续分发
     * @param eventType  事件类型
     * @param obj 事件参数
     * @return 是否有监听处理了该事件
     */
    public Boolean callSysEventListener(SysEventType eventType,
                                        Object obj) {
        if (Listener == null) {
            return Boolean.valueOf(false);
        }
        boolean b = false;
        ArrayList<ISysEventListener> arrayList = Listener.get(eventType);
        if (null != arrayList) {
            int size = arrayList.size();
            // Walks backwards, so the most recently registered listener runs first.
            for (int i = size - 1; i >= 0; i--) {
                ISysEventListener iSysEventListener = arrayList
                        .get(i);
                // The result is ORed in, so once any listener returns true the overall result
                // stays true.
                b |= iSysEventListener.onExecute(eventType, obj);
                // For key events the first handling listener ends dispatch: with listeners A, B
                // and C for onKeyDown where C returns true, only C runs. Other event types reach
                // every listener.
                if (b && !checkType(eventType)) {
                    return Boolean.valueOf(b);
                }
            }
        }
        return Boolean.valueOf(b);
    }

    /**
     * Returns false for the three key event types, meaning "stop at the first handler", and true
     * for everything else.
     */
    public static boolean checkType(SysEventType eventType) {
        if (eventType == ISysEventListener.SysEventType.onKeyDown
                || eventType == ISysEventListener.SysEventType.onKeyUp
                || eventType == ISysEventListener.SysEventType.onKeyLongPress) {
            return false;
        }
        return true;
    }

    /**
     * 去掉监听
     */
    public void unregisterSysEventListener(ISysEventListener iSysEventListenerImpl, SysEventType eventType)
    {
        ArrayList<ISysEventListener> arrayList;
        if (Listener!=null&&((arrayList = Listener.get(eventType)) != null)) {
            // Removes only the first matching entry, so a listener added twice needs two calls.
            arrayList.remove(iSysEventListenerImpl);
            if(arrayList.isEmpty()){
                // Dropping the empty list makes a later dispatch for this type take the no-list
                // path.
                Listener.remove(eventType);
            }
        }
    }
}
