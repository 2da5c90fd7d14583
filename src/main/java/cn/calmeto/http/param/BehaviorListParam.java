/*
 * Batches user browsing records. Each BehaviorBean stamps its creation time, object id and type.
 * The outer object holds the bean list alongside three per-type counts. The counts are separate
 * fields set by callers, and nothing here recomputes them from behaviorList. They stay consistent
 * only if the caller updates both. toString prints the list alone.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BehaviorListParam extends BaseParam {

    /**
     * The values 1 to 3 line up with the codes listed on BehaviorBean.type.
     */
    public static final int TYPE_PROJECT = 1;//新房
    public static final int TYPE_HOUSE = 2;//二手房
    public static final int TYPE_SPECIAL_PRICE_ROOM = 3;//租房

    private int specialPriceRoomSize;//特价房集合的元素个数
    private int houseSize;//二手房集合的元素个数
    private int projectSize;//新房集合的元素个数
    private ArrayList<BehaviorBean> behaviorList = new ArrayList<>();

    public int getProjectSize() {
        return projectSize;
    }

    public void setProjectSize(int projectSize) {
        this.projectSize = projectSize;
    }

    public int getHouseSize() {
        return houseSize;
    }

    public void setHouseSize(int houseSize) {
        this.houseSize = houseSize;
    }

    public int getSpecialPriceRoomSize() {
        return specialPriceRoomSize;
    }

    public void setSpecialPriceRoomSize(int specialPriceRoomSize) {
        this.specialPriceRoomSize = specialPriceRoomSize;
    }

    public ArrayList<BehaviorBean> getBehaviorList() {
        return behaviorList;
    }

    /**
     * Replaces the list reference and leaves the counts untouched. A null list prints as null in
     * toString.
     */
    public void setBehaviorList(ArrayList<BehaviorBean> behaviorList) {
        this.behaviorList = behaviorList;
    }

    @Override
    public String toString() {
        return "{behaviorList=" + behaviorList + '}';
    }

    /*
     * 用户行为记录记录（节约流量）
     * */
    public static class BehaviorBean {
        //记录行为的时间
        private String createTime;
        //记录行为的对象ID
        private int objectId;
        //行为分类（type=1, 查看新房详情；type=2, 查看二手房详情；type=3, 查看公寓房详情）
        private int type;

        public BehaviorBean(int objectId, int type) {
            // Formats the current time to the second on a 24-hour clock, using a fresh
            // SimpleDateFormat in the default time zone and locale. Because the formatter is new
            // on each call, no formatter instance is shared between threads.
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
            this.objectId = objectId;
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Lets a caller overwrite the constructor's timestamp. The string is not checked against
         * the pattern.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "{createTime='" + createTime + '\'' + ", objectId=" + objectId + ", type=" + type + '}';
        }
    }
}
