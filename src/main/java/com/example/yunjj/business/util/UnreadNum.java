package com.example.yunjj.business.util;

import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.solvitor.commonlib.util.SPUtils;

/**
 * 未读消息总数：IM 会话未读 + 各推送分组记下的未读
 */
public class UnreadNum {

    public static int getSumUnreadNum() {
        int sum = 0;
        try {
            sum += Math.max(V2AppIMManager.getInstance().getUnreadTotal(), 0);
        } catch (RuntimeException e) {
            // IM not set up yet: only the push counts are known.
        }
        for (PushMsgGroupEnum group : PushMsgGroupEnum.values()) {
            if (group == PushMsgGroupEnum.UNKNOWN) {
                continue;
            }
            sum += Math.max(SPUtils.getInt(group.getGroupKey(), 0), 0);
        }
        return sum;
    }
}
