/*
 * Callback that receives an OddsType action together with an id and a data string.
 */
package com.braviro.mobile.score.interfaces;

import com.braviro.mobile.score.common2.OddsType;

// 针对action的一个回调接口
public interface ActionCallback {

    void onAction(OddsType action, String id, String data);
}
