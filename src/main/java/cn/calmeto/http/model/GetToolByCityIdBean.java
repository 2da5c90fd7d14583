/*
 * Holds one numeric tool type code, which the field comment maps to three query kinds.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class GetToolByCityIdBean implements Serializable {

    /** 1 缴税查询, 2 购房资质, 3 房屋权属查询 */
    private int type;

    public int getType() {
        return type;
    }
}
