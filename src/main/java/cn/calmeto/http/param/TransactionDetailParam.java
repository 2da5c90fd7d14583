/*
 * Wraps one transaction id, set in the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TransactionDetailParam extends BaseParam {
    public int id;

    public TransactionDetailParam(int id) {
        super();
        this.id = id;
    }


}
