/*
 * Wraps one topic id, set at construction.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TopicDetailParam extends BaseParam {

    public int id;

    public TopicDetailParam(int id) {
        super();
        this.id = id;
    }
}
