/*
 * Paged topics for a set of user ids; uidList is final and already created, so callers add to it
 * rather than replace it.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.ArrayList;
import java.util.List;

public class TopicByUserIdPageParam extends BaseParam {

    public final List<String> uidList = new ArrayList<>();

    public int pageNumber;

    public int pageSize;
}
