/*
 * Wraps a type-to-number mapping received as one string, which is stored and returned as is and
 * not parsed here.
 */
package cn.calmeto.http.model;

public class TypeNumMapModel {

    /**
     * typeNumMap : {"1":"10001","2":"10002","3":"10003","4":"10004","5":"10005","6":"10006","7":"10007","8":"10008","9":"10009","0":"10000","10":"10010"}
     */

    private String typeNumMap;

    public String getTypeNumMap() {
        return typeNumMap;
    }

    public void setTypeNumMap(String typeNumMap) {
        this.typeNumMap = typeNumMap;
    }
}
