/*
 * Callback carrying whether one step ended well, with its message.
 */
package com.elbeto.sdk.union.plugin;

/**
 * Description：事件链监听器，上一步完成（成功或失败）后通知下一步
 */
public interface OnEventChainListener {

    void onExecute(boolean isOk, String message);
}
