/*
 * Immutable request body naming the recipient user and the selection to send.
 */
package cn.calmeto.http.model.agent.choosing.form;

import cn.calmeto.http.BaseParam;

public class ChoosingSendImMsgForm extends BaseParam {

  public final Integer objectId;
  public final String userId;

  public ChoosingSendImMsgForm(String userId, Integer objectId) {
    this.objectId = objectId;
    this.userId = userId;
  }
}
