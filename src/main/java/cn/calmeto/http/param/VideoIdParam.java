/*
 * Carries one project video id, set once by the constructor, with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class VideoIdParam extends BaseParam {

    private int projectVideoId;

    public VideoIdParam(int projectVideoId) {
        this.projectVideoId = projectVideoId;
    }
}
