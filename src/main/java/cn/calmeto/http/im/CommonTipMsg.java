/*
 * Carries a system tip with separate display texts for the sender's side and the receiver's side.
 */
package cn.calmeto.http.im;

/**
 * im系统消息
 *
 */

public class CommonTipMsg extends BaseMsg {
    public String senderShowText;//发送者.时间的文案
    public String receiverShowText;//接收者.时间的文案

    @Override
    public String getSimpleContent() {
        return "[系统消息]";
    }
}
