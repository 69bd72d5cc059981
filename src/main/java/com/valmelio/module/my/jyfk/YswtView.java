/*
 * Callbacks YswtPresent uses to deliver dictionary results and submission success.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseView;

public interface YswtView extends BaseView {

  void onGetDic(CxBean response, String key);
  void onCommitSuccess();
}
