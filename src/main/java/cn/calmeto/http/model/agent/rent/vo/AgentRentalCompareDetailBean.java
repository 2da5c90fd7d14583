/*
 * Holds the before and after state of an agent's rental edit and turns raw field values into
 * display strings for comparing them side by side. The nested RentalBean, RoomBean and
 * EpRecordBean carry the listing, room and record data for each side. The static format methods
 * are stateless; each maps null, a -1 sentinel or an unknown code to a placeholder such as "-" or
 * "待商议". The same helper is applied to a before value and an after value so both sides are
 * rendered alike. aspectSource is the only shared state, and it is read by aspectFormat.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import cn.calmeto.http.model.VrListBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 经纪人修改收集详细对比对事故
 */
public class AgentRentalCompareDetailBean implements Serializable {

    /**
     * Maps orientation codes "1" to "10" to their labels. It is built by an anonymous
     * LinkedHashMap subclass, so iteration follows insertion order. The map is public, static and
     * mutable, so any entry added at runtime also changes what aspectFormat returns.
     */
    public static final LinkedHashMap<String, String> aspectSource = new LinkedHashMap<String, String>() {
        {
            put("1", "朝东");
            put("2", "朝西");
            put("3", "朝南");
            put("4", "朝北");
            put("5", "东南");
            put("6", "东北");
            put("7", "西南");
            put("8", "西北");
            put("9", "东西通透");
            put("10", "南北通透");
        }
    };

    /**
     * 编辑类型 1:审核前出租修改 2:出租驳回后重提修改 3:已上架修改 4:已租修改 5:上架修改（上架数小于自身已上架数）
     */
    public int editType;

    /**
     * The change object as it was before the edit; laterObj holds the same kind of object after
     * the edit.
     */
    public RhAuditBean.ChangeObj beforeObj;

    public RhAuditBean.ChangeObj laterObj;

    /**
     * Record data before and after the edit, compared as a pair.
     */
    public EpRecordBean beforeEpRecord;
    public EpRecordBean laterEpRecord;

    /**
     * Listing data before the edit, paired with laterRental.
     */
    public RentalBean beforeRental;

    /**
     * Room list before the edit, paired with laterRoom.
     */
    public RoomBean beforeRoom;

    public RentalBean laterRental;

    public RoomBean laterRoom;

    /**
     * Null means no property fee and yields "无物业费". The -1 test uses intValue, which truncates, so
     * -1.5 also yields "-", while 0.5 becomes 0 and prints as "0.5元/月".
     */
    public static String propertyCostsFormat(Number propertyCosts) {
        if (propertyCosts == null) {
            return "无物业费";
        }
        if (propertyCosts.intValue() == -1) {
            return "-";
        }
        return propertyCosts.toString() + "元/月";
    }

    /**
     * Null means the fee is to be negotiated. Otherwise it works like propertyCostsFormat, but the
     * unit has no "/月": 800.00 becomes "800.00元" if the Number's toString gives that text.
     */
    public static String agencyFeeFormat(Number agencyFee) {
        if (agencyFee == null) {
            return "待商议";
        }
        if (agencyFee.intValue() == -1) {
            return "-";
        }
        return agencyFee.toString() + "元";
    }

    /**
     * Same null and -1 handling as agencyFeeFormat, with a monthly unit: 1500 becomes "1500元/月".
     */
    public static String rentalFeeFormat(Number rentalFee) {
        if (rentalFee == null) {
            return "待商议";
        }
        if (rentalFee.intValue() == -1) {
            return "-";
        }
        return rentalFee.toString() + "元/月";
    }

    /**
     * Same rules as agencyFeeFormat, applied to the deposit.
     */
    public static String depositFormat(Number deposit) {
        if (deposit == null) {
            return "待商议";
        }
        if (deposit.intValue() == -1) {
            return "-";
        }
        return deposit.toString() + "元";
    }

    /**
     * Compares the double exactly with -1, so only -1.0 shows "-". Otherwise the value is
     * concatenated as a double: 50 becomes "50.0㎡".
     */
    public static String areaFormat(double area) {
        if (area == -1) {
            return "-";
        }
        return area + "㎡";
    }

    /**
     * Null gives "-". A known code is translated, for example "3" gives "朝南". Any other string,
     * such as "99" or text already readable, is returned unchanged.
     */
    public static String aspectFormat(String aspect) {
        if (aspect == null) {
            return "-";
        }
        if (aspectSource.containsKey(aspect)) {
            return aspectSource.get(aspect);
        }
        return aspect;
    }


    /**
     * Any non-empty string counts as one picture. The content is not parsed, so the text always
     * says "共1张".
     */
    public static String picStringFormat(String picJson) {
        String result = "-";
        if (!TextUtils.isEmpty(picJson)) {
            result = "共1张,点击查看";
        }
        return result;
    }

    /**
     * Counts the list elements: a list of 3 gives "共3张,点击查看", and null or empty gives "-". The raw
     * List type accepts elements of any type.
     */
    public static String picStringFormat(List csPics) {
        String result = "-";
        if (csPics != null && csPics.size() != 0) {
            result = "共" + csPics.size() + "张,点击查看";
        }
        return result;
    }

    /**
     * Shows only whether videos exist, not how many.
     */
    public static String videoStringFormat(List videoList) {
        String result = "-";
        if (videoList != null && videoList.size() != 0) {
            result = "点击查看";
        }
        return result;
    }

    /**
     * 将int型转换成String：  ###梯###户
     */
    public static String getStaircasesRatioString(boolean isHasElevator, int value, int baseNumber) {
        // "-" is returned both when there is no elevator and when either count is zero.
        String result = "-";
        if (!isHasElevator) {
            return result;
        }
        //为避免出现 0梯0户出现,加了条件判断
        if (value != 0 && baseNumber != 0) {
            // Locale.CHINA fixes the digit formatting: (true, 2, 4) gives "2梯4户".
            result = String.format(Locale.CHINA, "%d梯%d户", value, baseNumber);
        }
        return result;
    }

    /**
     * Joins the supName of every element, whatever its hasSup value, so [洗衣机, 床] becomes "洗衣机、床".
     * A null or empty list gives "-". A null supName is appended as the text "null".
     */
    public static String supListStr(List<RentalBean.SupListBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RentalBean.SupListBean bean = list.get(i);
                stringBuilder.append(bean.supName);
                // The separator goes only between items, so the string never ends with "、".
                if (i < list.size() - 1) {
                    stringBuilder.append("、");
                }
            }

        } else {
            stringBuilder.append("-");
        }
        return stringBuilder.toString();
    }



    /**
     * Decoration codes 1 to 4 map to labels; any other value, including 0, stays "-".
     */
    public static String decorationStr(int i) {
        String str = "-";
        if (i == 1) {
            str = "毛坯";
        } else if (i == 2) {
            str = "精装";
        } else if (i == 3) {
            str = "简装";
        } else if (i == 4) {
            str = "豪装";
        }
        return str;
    }

    /**
     * Codes 1 to 4 map to electricity types, with 4 meaning both residential and commercial. Any
     * other value gives "-".
     */
    public static String getElectricityTypeStr(int type) {
        String result = "-";
        if (type == 1) {
            result = "民电";
        } else if (type == 2) {
            result = "商电";
        } else if (type == 3) {
            result = "工电";
        } else if (type == 4) {
            result = "民电、商电";
        }
        return result;
    }

    /**
     * Mirrors getElectricityTypeStr for water: code 4 means both residential and commercial water.
     */
    public static String getWaterTypeStr(int type) {
        String result = "-";
        if (type == 1) {
            result = "民水";
        } else if (type == 2) {
            result = "商水";
        } else if (type == 3) {
            result = "工水";
        } else if (type == 4) {
            result = "民水、商水";
        }
        return result;
    }

    /**
     * 1:住宅,2:别墅,3:公寓,4:写字楼,5:商铺,6:工业厂房,7:公房,8:自建房,9:回迁房,10:限制类产权房
     */
    public static String houseTypeStr(int houseType) {
        // Codes outside 1 to 10 fall through to "-".
        String result = "-";
        if (houseType == 1) {
            result = "住宅";
        } else if (houseType == 2) {
            result = "别墅";
        } else if (houseType == 3) {
            result = "公寓";
        } else if (houseType == 4) {
            result = "写字楼";
        } else if (houseType == 5) {
            result = "商铺";
        } else if (houseType == 6) {
            result = "工业厂房";
        } else if (houseType == 7) {
            result = "公房";
        } else if (houseType == 8) {
            result = "自建房";
        } else if (houseType == 9) {
            result = "回迁房";
        } else if (houseType == 10) {
            result = "限制类产权房";
        }

        return result;
    }

    /**
     * Two states only, so there is no "-" placeholder here.
     */
    public static String isHasElevatorStr(boolean isHasElevator) {
        String result = "无";
        if (isHasElevator) {
            result = "有";
        }

        return result;
    }

    /**
     * Only 1 (monthly) and 2 (yearly) are recognised; 0 and all other values show "-".
     */
    public static String rentalPeriodStr(int rentalPeriod) {
        String result = "-";
        if (rentalPeriod == 1) {
            result = "月租";
        } else if (rentalPeriod == 2) {
            result = "年租";
        }

        return result;
    }

    /**
     * Codes 1 to 3 map to viewing arrangements; anything else gives "-".
     */
    public static String viewTimeStr(int viewTime) {
        String result = "-";
        if (viewTime == 1) {
            result = "随时看房";
        } else if (viewTime == 2) {
            result = "周末看房";
        } else if (viewTime == 3) {
            result = "预约看房";
        }

        return result;
    }


    /**
     * Listing-level fields of one side of the comparison. The money fields are Number so that null
     * can reach the format helpers and show "待商议" or "无物业费".
     */
    public static class RentalBean {

        /**
         * rentalFee : 1500.00
         * rentalId : 3111
         * rentalPeriod : 2
         * title : null
         * coverUrl :
         * agencyFee : 800.00
         * deposit : 1800.00
         * room : 2
         * parlour : 1
         * bathroom : 1
         * balcony : 1
         * privateType : 1
         * isKey : true
         * viewTime : 1
         * acnType : 1
         * roomId : null
         * struct : null
         * supList : [{"supName":"洗衣机","supType":16,"hasSup":true},{"supName":"床","supType":6,"hasSup":true},{"supName":"衣柜","supType":7,"hasSup":true},{"supName":"电视","supType":9,"hasSup":true},{"supName":"燃气/热水器","supType":10,"hasSup":true},{"supName":"微波炉/烤箱","supType":13,"hasSup":true},{"supName":"电冰箱","supType":14,"hasSup":true},{"supName":"宽带网络","supType":17,"hasSup":true}]
         * decoration : 2
         * houseType : 1
         * propertyCosts : 3.50
         * isHasElevator : true
         * elevatorNum : 1
         * elevatorHousehold : 1
         * electricityType : 4
         * waterType : 4
         * sellingText : 【双地铁口】同小区【拐角】房【单一拎包入住】【有个性风格】【产权清晰】【随时办理交房】
         * vrList : []
         * ownerText : 【双地铁口】同小区【拐角】房【单一拎包入住】【有个性风格】【产权清晰】【随时办理交房】
         * agentText : 【双地铁口】同小区【拐角】房【单一拎包入住】【有个性风格】【产权清晰】【随时办理交房】
         * reason :
         */
        public Number rentalFee;
        /**
         * Boxed Integer and Boolean fields can be null, as in the sample where roomId is null.
         * Primitive fields such as bathroom default to 0 instead.
         */
        public Integer rentalId;
        public Integer rentalPeriod;
        public String title;
        public String coverUrl;
        //中介费
        public Number agencyFee;
        public Number deposit;
        public Integer room;
        public Integer parlour;
        public int bathroom;
        //阳台
        public int balcony;
        public Integer privateType;
        public Boolean isKey;
        //查看时间
        public Integer viewTime;
        public Integer acnType;
        public Integer roomId;
        public String struct;
        //设施
        public List<SupListBean> supList;
        public int decoration;
        //房屋类型
        public int houseType;
        //物业费
        public Number propertyCosts;
        /**
         * Gates getStaircasesRatioString: when false, elevatorNum and elevatorHousehold are not
         * shown.
         */
        public boolean isHasElevator;
        //梯户比（几梯）
        public int elevatorNum;
        //几户
        public int elevatorHousehold;
        public int electricityType;
        public int waterType;
        public String sellingText;
        /**
         * picList and videoList feed picStringFormat and videoStringFormat, which read only their
         * size.
         */
        public List<PicListBean> picList;
        public List<VideoListBean> videoList;
        public List<VrListBean> vrList;
        public String ownerText;
        public String agentText;

        public String reason;


        //图片列表
        public static class PicListBean {
            /**
             * picTypeName : 外景图
             * objectId : null
             * order : null
             * picType : 49
             */
            public String picTypeName;
            public String picUrl;
            public Integer objectId;
            public Integer order;
            public int picType;
        }

        //视频列表
        public static class VideoListBean {
            /**
             * objectId : null
             */

            public String videoUrl;
            public String videoPic;
            public Integer objectId;
        }

        /**
         * One facility entry; supListStr reads only supName.
         */
        public static class SupListBean {
            /**
             * supName : 洗衣机
             * supType : 16
             * hasSup : true
             */

            public String supName;
            public int supType;

            //有无这个配置
            public Boolean hasSup;
            /**
             * defIcon
             * selIcon
             */
            public String selIcon;
            public String defIcon;
        }

    }

    /**
     * Room-level data for one side of the comparison: the listing id and type, plus one entry per
     * room.
     */
    public static class RoomBean {
        public int rentalId;
        public int rentalType;

        public List<RoomListBean> roomList;


        /**
         * One room's fields as they come from the server. Nullable Number and Boolean fields let
         * each fee be absent independently, matching the null cases of the format helpers.
         */
        public static class RoomListBean {

            /**
             * id : 329
             * coverUrl :
             * roomName : abc
             * rentalFee : 1800.00
             * aspect : 1
             * area : 50.00
             * shelves : true
             * isPropertyCosts : true
             * propertyCosts : null
             * isAgencyFee : true
             * agencyFee : null
             * isDeposit : true
             * deposit : null
             * moveInTime : null
             * isNecessary : true
             * rentalId : 3137
             * rentalType : 1
             * hasAddShop : false
             * roomPicList : []
             */

            public String coverUrl;
            public String roomName;
            public Number rentalFee;
            public String aspect;
            //房源面积
            public double area;
            public Boolean shelves;
            public Boolean isPropertyCosts;

            //物业费
            public Number propertyCosts;
            public Boolean isAgencyFee;
            public Number agencyFee;
            public Boolean isDeposit;
            public Number deposit;
            public String moveInTime;
            public Boolean isNecessary;
            public Integer rentalId;
            //租赁类型，1是整租，2是合租,1单间，2床位
            public Integer rentalType;

            public Boolean hasAddShop;
            //房间编辑权限，1可上下架，2可修改房价，3可编辑，不可编辑传null
            public Integer editShelvesStatus;
            /**
             * Price-edit and rental status codes, kept beside editShelvesStatus.
             */
            public Integer editPriceStatus;
            public Integer rentalStatus;


            /**
             * Reuses the picture type of RentalBean, so room and listing pictures share one shape.
             */
            public List<RentalBean.PicListBean> roomPicList;

            public Integer roomId;
        }
    }

    /**
     * The acnType, privateType and rentalId values of the record on one side of the edit.
     */
    public static class EpRecordBean {
        /**
         * acnType : 1
         * privateType : 1
         * rentalId : 3111
         * 2:合作 1:独家 4:暗卖
         */
        public Integer acnType;
        public Integer privateType;
        public Integer rentalId;

    }
}
