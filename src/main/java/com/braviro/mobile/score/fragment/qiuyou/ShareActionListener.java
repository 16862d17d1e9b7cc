/*
 * A single callback that QyShareToGroupFragment implements to run its share.
 */
package com.braviro.mobile.score.fragment.qiuyou;

public interface ShareActionListener {

  void onShareConfirmed();
}
