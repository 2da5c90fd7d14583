/*
 * Paged query of account transactions filtered by trade type, status and a yyyy-MM month. The int
 * constants are the accepted codes, grouped by the TYPE and STATUS IntDef annotations; with SOURCE
 * retention these exist only for compile-time lint checks on annotated ints. The no-argument
 * constructor sets both filters to -1, meaning all, while the full constructor stores every value
 * as given.
 */
package cn.calmeto.http.param;

import androidx.annotation.IntDef;

import cn.calmeto.http.BaseParam;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransactionParam extends BaseParam {
    /**
     * 页码
     */
    public int pageNumber;
    /**
     * 页数
     */
    public int pageSize;
    /**
     * 交易类型 //交易类型 10-看房券消费 20-提现 14-报备红包消费 -1-查询全部交易类型
     */
    public int tradeType;

    /**
     * 交易状态 //交易状态 10-成功 20失败 30处理中 40支付宝提现失败 -1-查询全部交易状态
     */
    public int status;

    /**
     * 交易日期 yyyy-MM
     */
    public String dateTime;

    /**
     * Without these assignments both filters would be 0, which is not a listed code; -1 asks for
     * every type and every status.
     */
    public TransactionParam() {
        this.tradeType = TYPE_ALL;
        this.status = STATUS_ALL; // 默认所有
    }

    public TransactionParam(int pageNumber, int pageSize, int tradeType, int status, String dateTime) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.tradeType = tradeType;
        this.status = status;
        this.dateTime = dateTime;
    }

    @IntDef(value = {TYPE_TICKET, TYPE_WITHDRAW, TYPE_REPORT_RED_ENVELOPE, TYPE_ALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }

    public static final int TYPE_TICKET = 10;
    public static final int TYPE_WITHDRAW = 20;
    public static final int TYPE_REPORT_RED_ENVELOPE = 14;
    public static final int TYPE_ALL = -1;

    @IntDef(value = {STATUS_SUCCESS, STATUS_FAIL, STATUS_DOING, STATUS_DOING2, STATUS_ALI_FAIL, STATUS_ALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATUS {
    }

    public static final int STATUS_SUCCESS = 10;
    public static final int STATUS_FAIL = 20;
    public static final int STATUS_DOING = 30;
    /**
     * 31 is a second in-progress code alongside 30 and does not appear in the status field's note.
     */
    public static final int STATUS_DOING2 = 31;
    public static final int STATUS_ALI_FAIL = 40;
    public static final int STATUS_ALL = -1;


}
