// Stand-in for the DCloud HTML5+ runtime's ISysEventListener (a listener of system events such as
// key presses).
package io.dcloud.common.DHInterface;

public interface ISysEventListener {

    enum SysEventType {
        onKeyDown,
        onKeyUp,
        onKeyLongPress
    }

    /**
     * @return whether the listener handled the event
     */
    boolean onExecute(SysEventType type, Object args);
}
