/*
 * Adds an int id to the paging fields it inherits from PageSizeParam.
 */
package cn.calmeto.http.param;

public class IdPageSizeParam extends PageSizeParam {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
