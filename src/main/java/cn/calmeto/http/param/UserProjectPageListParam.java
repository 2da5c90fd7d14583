/*
 * Filter and paging parameters for the project list, filled only through setters with no checks.
 * Callers set just the filters they need. Unset int, double and boolean filters stay at 0, 0.0 and
 * false, while the Integer paging fields and the list filters stay null. isShowLoad is a public
 * field for screen state only.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class UserProjectPageListParam extends BaseParam {

    /** 界面状态: 是否显示加载框, 不随请求发送 */
    public transient boolean isShowLoad;

    /** 列表类型 */
    private int listType;

    private String key;

    /**
     * Integer rather than int, so paging is null until setPageNumber or setPageSize runs, which
     * keeps it distinct from an explicit page 0.
     */
    private Integer pageNumber;

    private Integer pageSize;

    /**
     * The int filters from areaId through proxyProject default to 0 when not set; this class gives
     * 0 no special meaning.
     */
    private int areaId;

    private int sort;

    private int openTime;

    private int isNew;

    private int distance;

    /**
     * Coordinates of the search centre; both stay 0.0 until set.
     */
    private double latitude;

    private double longitude;

    private int proxyProject;

    /**
     * Each list filter stores the list reference it was given, not a copy, so the caller changing
     * that list later also changes this request.
     */
    private List<Integer> price;

    /**
     * priceShort and totalPriceList hold strings, unlike price, which holds integers; the setters
     * do not convert between them.
     */
    private List<String> priceShort;

    private List<String> totalPriceList;

    private List<Integer> room;

    private List<Integer> type;

    private List<Integer> status;

    private List<Integer> decoration;

    private List<Integer> features;

    /**
     * Flag filters, all false until their setter is called with true.
     */
    private boolean exclusive;

    private boolean haveDiscount;

    private boolean haveTicket;

    private boolean highCommission;

    private boolean matCommission;

    private boolean quickCommission;

    private boolean vr;

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setOpenTime(int openTime) {
        this.openTime = openTime;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProxyProject(int proxyProject) {
        this.proxyProject = proxyProject;
    }

    /**
     * Stores the reference as given; passing null leaves the filter unset.
     */
    public void setPrice(List<Integer> price) {
        this.price = price;
    }

    public void setPriceShort(List<String> priceShort) {
        this.priceShort = priceShort;
    }

    public void setTotalPriceList(List<String> totalPriceList) {
        this.totalPriceList = totalPriceList;
    }

    public void setRoom(List<Integer> room) {
        this.room = room;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setDecoration(List<Integer> decoration) {
        this.decoration = decoration;
    }

    /**
     * Stores the reference as given, like the other list setters.
     */
    public void setFeatures(List<Integer> features) {
        this.features = features;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setHaveDiscount(boolean haveDiscount) {
        this.haveDiscount = haveDiscount;
    }

    public void setHaveTicket(boolean haveTicket) {
        this.haveTicket = haveTicket;
    }

    public void setHighCommission(boolean highCommission) {
        this.highCommission = highCommission;
    }

    public void setMatCommission(boolean matCommission) {
        this.matCommission = matCommission;
    }

    public void setQuickCommission(boolean quickCommission) {
        this.quickCommission = quickCommission;
    }

    /**
     * Plain assignment; the last flag setter, with no link to the other flags.
     */
    public void setVr(boolean vr) {
        this.vr = vr;
    }
}
