/*
 * Request holding one key string, which is null until setKey is called.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetCityCodeParam extends BaseParam {

    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
