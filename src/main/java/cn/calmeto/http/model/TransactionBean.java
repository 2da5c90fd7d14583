/*
 * Parcelable record of one wallet transaction for passing between Android components.
 * writeToParcel and the Parcel constructor handle fields in a fixed order, and CREATOR rebuilds
 * instances through that constructor.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionBean implements Parcelable {
    /**
     * 申请标题
     */
    public String title;
    /**
     * 申请日期
     */
    public String applyTime;
    /**
     * 交易描述
     */
    public String tradeDesc;
    /**
     * 交易类型: 0 提现 , 1 转账到账, 2 购买佣金卡, 3 佣金卡兑换
     */
    public int tradeType;
    /**
     * 金额
     */
    public double amount;
    /**
     * 状态：0:审核中，1:审核通过 2:审核失败
     */
    public int status;
    /**
     * 楼盘名
     */
    public String projectName;

    /**
     * 提现交易记录用这个id获取详情接口
     */
    public int id;

    /**
     * Empty constructor so fields can be filled one by one.
     */
    public TransactionBean() {
    }

    /**
     * Sets the display fields only; id and projectName keep their defaults, 0 and null.
     */
    public TransactionBean(String title, String applyTime, String tradeDesc, int tradeType, double amount, int status) {
        this.title = title;
        this.applyTime = applyTime;
        this.tradeDesc = tradeDesc;
        this.tradeType = tradeType;
        this.amount = amount;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.applyTime);
        dest.writeString(this.tradeDesc);
        dest.writeInt(this.tradeType);
        dest.writeDouble(this.amount);
        dest.writeInt(this.status);
        dest.writeInt(this.id);
    }

    /**
     * Reads the values in the order writeToParcel wrote them.
     */
    protected TransactionBean(Parcel in) {
        this.title = in.readString();
        this.applyTime = in.readString();
        this.tradeDesc = in.readString();
        this.tradeType = in.readInt();
        this.amount = in.readDouble();
        this.status = in.readInt();
        this.id = in.readInt();

    }

    /**
     * Android uses this CREATOR to rebuild transactions from a Parcel, singly or as arrays.
     */
    public static final Creator<TransactionBean> CREATOR = new Creator<TransactionBean>() {
        @Override
        public TransactionBean createFromParcel(Parcel source) {
            return new TransactionBean(source);
        }

        @Override
        public TransactionBean[] newArray(int size) {
            return new TransactionBean[size];
        }
    };
}
