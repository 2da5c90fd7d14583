/*
 * Holds one shop's detail record as public fields and turns the comma-joined picture and video
 * path strings into lists. Both getters build a new list on each call from the current string, so
 * changing pictureStr or videoStr takes effect on the next call.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业厅详情
 */
public class ShopDeptDetails {
    public int id;
    public String introduce;

    /**
     * 0-未上架
     * 1-已上架
     * 2-申请中
     */
    public int cardStatus;
    /**
     * 详情状态
     * -1:未提交
     * 0:无效
     * 1:审核中
     * 2:已通过
     * 3:已拒绝
     */
    public int detailsStatus;

    /**
     * 部门id
     */
    public int deptId;

    /**
     * 背景封面图(相对路径)
     */
    public String background;
    public String uploadBackground;

    /**
     * logo(相对路径)
     */
    public String logo;
    /**
     * 图片
     */
    public String pictureStr;
    /**
     * 视频
     */
    public String videoStr;

    public List<String> getPictureList() {
        List<String> list = new ArrayList<>();
        // A null or empty pictureStr gives an empty list, never null, so callers can loop over the
        // result without a check.
        if (TextUtils.isEmpty(pictureStr)) {
            return list;
        }
        String[] strArr = pictureStr.split(",");
        for (String path : strArr) {
            // Only pieces longer than five characters are kept, so "a,,cover.jpg" gives
            // ["cover.jpg"]: empty pieces from doubled commas and short stubs such as "x.png" are
            // dropped.
            if (!TextUtils.isEmpty(path) && path.length() > 5) {
                list.add(path);
            }
        }
        return list;
    }

    public List<String> getVideoList() {
        List<String> list = new ArrayList<>();
        // Same rule as getPictureList: null or empty videoStr returns an empty list, and each
        // piece must be longer than five characters to be kept.
        if (TextUtils.isEmpty(videoStr)) {
            return list;
        }
        String[] strArr = videoStr.split(",");
        for (String path : strArr) {
            if (!TextUtils.isEmpty(path) && path.length() > 5) {
                list.add(path);
            }
        }
        return list;
    }
}
