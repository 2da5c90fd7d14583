package cn.calmeto.http;

import android.text.TextUtils;

import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CosInfoModel;
import cn.calmeto.http.model.CustomerCityListModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.HistoryRecordModel;
import cn.calmeto.http.model.SelectCityHistoryRecordModel;
import cn.calmeto.http.param.BehaviorListParam;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The signed-in user and what the app keeps about its session: token, user (customer) or broker
 * info (agent), chosen city, located position, cached city list, search and city history, and the
 * browsing behaviour recorded while logged out. Everything is kept in SPUtils as JSON, so it
 * survives a restart.
 */
public class AppUserUtil {

    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER = "user_info";
    private static final String KEY_BROKER_USER = "broker_user_info";
    private static final String KEY_CITY = "user_city";
    private static final String KEY_CITY_CODE = "user_city_code";
    private static final String KEY_LOCATION = "user_location";
    private static final String KEY_CITY_LIST = "city_list";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_SELECT_CITY_HISTORY = "select_city_history";
    private static final String KEY_BEHAVIOR = "behavior_list";
    private static final String KEY_LIMIT_WORD_VERSION = "limit_word_version";

    /**
     * Whether this is the customer app; set by the application at start, as App.isCustomer().
     */
    public static boolean isCustomer;

    private static final AppUserUtil instance = new AppUserUtil();

    public static AppUserUtil getInstance() {
        return instance;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getInstance().getToken());
    }

    /**
     * Whether the signed-in person has passed real-name certification (customer code 2, broker
     * code 1).
     */
    public static boolean checkRealName() {
        if (App.isCustomer()) {
            GetUserInfoModel user = getInstance().getUser();
            return user != null && user.getIsCheck() == 2;
        }
        BrokerUserInfoModel broker = getInstance().getBrokerUserInfo();
        return broker != null && broker.getIsCheck() == 1;
    }

    public String getToken() {
        return SPUtils.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        SPUtils.putString(KEY_TOKEN, token == null ? "" : token);
    }

    /** The user as last read, with what screens set on it since (certification, unbinding). */
    private GetUserInfoModel user;
    private String userJson;

    /**
     * The held user: the same object until another one is stored. Never null: an empty model
     * (no user, no exclusive agent) when none is stored, as for a guest.
     */
    public GetUserInfoModel getUser() {
        String json = SPUtils.getString(KEY_USER, "");
        if (!json.equals(userJson)) {
            userJson = json;
            user = JsonUtil.jsonToBean(GetUserInfoModel.class, json);
            if (user == null) {
                user = new GetUserInfoModel();
            }
        }
        return user;
    }

    public void setUser(GetUserInfoModel user) {
        write(KEY_USER, user);
    }

    public BrokerUserInfoModel getBrokerUserInfo() {
        return read(KEY_BROKER_USER, BrokerUserInfoModel.class);
    }

    public void setBrokerUserInfo(BrokerUserInfoModel brokerUserInfo) {
        write(KEY_BROKER_USER, brokerUserInfo);
    }

    /**
     * The customer's user id, or the broker's in the agent app; "" when logged out.
     */
    public String getUserId() {
        if (App.isCustomer()) {
            GetUserInfoModel user = getUser();
            return user == null || user.getUser() == null ? "" : user.getUser().getUserId();
        }
        BrokerUserInfoModel broker = getBrokerUserInfo();
        return broker == null ? "" : broker.getUserId();
    }

    public void loginOut() {
        setToken(null);
        write(KEY_USER, null);
        write(KEY_BROKER_USER, null);
    }

    public String getCity() {
        return SPUtils.getString(KEY_CITY, "");
    }

    public void setCity(String city) {
        SPUtils.putString(KEY_CITY, city);
    }

    public int getCityCode() {
        return SPUtils.getInt(KEY_CITY_CODE, 0);
    }

    public void setCityCode(int cityCode) {
        SPUtils.putInt(KEY_CITY_CODE, cityCode);
    }

    /**
     * Never null: an empty model until the first location arrives.
     */
    public BaiduLocationModel getLocationModel() {
        BaiduLocationModel model = read(KEY_LOCATION, BaiduLocationModel.class);
        return model == null ? new BaiduLocationModel() : model;
    }

    public void setLocationModel(BaiduLocationModel locationModel) {
        write(KEY_LOCATION, locationModel);
    }

    public List<CityListModel> getCityList() {
        String json = SPUtils.getString(KEY_CITY_LIST, "");
        return TextUtils.isEmpty(json) ? null : JsonUtil.jsonToList(CityListModel.class, json);
    }

    public void setCityList(List<CityListModel> cityList) {
        write(KEY_CITY_LIST, cityList);
    }

    public String getCityNameByCode(int cityCode) {
        List<CityListModel> cityList = getCityList();
        if (cityList != null) {
            for (CityListModel city : cityList) {
                if (city.getId() == cityCode) {
                    return city.getName();
                }
            }
        }
        return "";
    }

    /**
     * The code of the served city with this exact name, or 0 when it is not served.
     */
    public int getCityCodeByName(String cityName) {
        List<CityListModel> cityList = getCityList();
        if (cityList != null && cityName != null) {
            for (CityListModel city : cityList) {
                if (cityName.equals(city.getName())) {
                    return city.getId();
                }
            }
        }
        return 0;
    }

    /**
     * Cached COS credentials. Nothing in the app caches them (uploads fetch a fresh token through
     * UploadFileController), so there are none.
     */
    public CosInfoModel getCosInfoModel() {
        return null;
    }

    public HistoryRecordModel getSearchHistoryRecord() {
        HistoryRecordModel history = read(KEY_SEARCH_HISTORY, HistoryRecordModel.class);
        return history == null ? new HistoryRecordModel() : history;
    }

    /**
     * The newest search comes first; searching the same text again moves it to the front.
     */
    public void addSearchHistoryRecord(HistoryRecordModel.Record record) {
        if (record == null || TextUtils.isEmpty(record.getText())) {
            return;
        }
        HistoryRecordModel history = getSearchHistoryRecord();
        Iterator<HistoryRecordModel.Record> iterator = history.getRecords().iterator();
        while (iterator.hasNext()) {
            if (record.getText().equals(iterator.next().getText())) {
                iterator.remove();
            }
        }
        history.getRecords().add(0, record);
        write(KEY_SEARCH_HISTORY, history);
    }

    public void cleanSearchHistoryRecord() {
        write(KEY_SEARCH_HISTORY, null);
    }

    public SelectCityHistoryRecordModel getSelectCityHistoryRecord() {
        SelectCityHistoryRecordModel history = read(KEY_SELECT_CITY_HISTORY, SelectCityHistoryRecordModel.class);
        return history == null ? new SelectCityHistoryRecordModel() : history;
    }

    /**
     * The newest city comes first; choosing a city again moves it to the front.
     */
    public void addSelectCityHistoryRecord(CustomerCityListModel.HotCityBean city) {
        SelectCityHistoryRecordModel history = getSelectCityHistoryRecord();
        Iterator<CustomerCityListModel.HotCityBean> iterator = history.records.iterator();
        while (iterator.hasNext()) {
            CustomerCityListModel.HotCityBean old = iterator.next();
            if (old.id != null && old.id.equals(city.id)) {
                iterator.remove();
            }
        }
        history.records.add(0, city);
        write(KEY_SELECT_CITY_HISTORY, history);
    }

    /**
     * What was viewed while logged out, uploaded after the next login.
     */
    public BehaviorListParam getBehaviorList() {
        return read(KEY_BEHAVIOR, BehaviorListParam.class);
    }

    public void addBehavior(BehaviorListParam.BehaviorBean behavior) {
        BehaviorListParam behaviorList = getBehaviorList();
        if (behaviorList == null) {
            behaviorList = new BehaviorListParam();
        }
        if (behaviorList.getBehaviorList() == null) {
            behaviorList.setBehaviorList(new ArrayList<>());
        }
        behaviorList.getBehaviorList().add(behavior);
        switch (behavior.getType()) {
            case BehaviorListParam.TYPE_PROJECT:
                behaviorList.setProjectSize(behaviorList.getProjectSize() + 1);
                break;
            case BehaviorListParam.TYPE_HOUSE:
                behaviorList.setHouseSize(behaviorList.getHouseSize() + 1);
                break;
            case BehaviorListParam.TYPE_SPECIAL_PRICE_ROOM:
                behaviorList.setSpecialPriceRoomSize(behaviorList.getSpecialPriceRoomSize() + 1);
                break;
            default:
                break;
        }
        write(KEY_BEHAVIOR, behaviorList);
    }

    public void deleteBehavior() {
        write(KEY_BEHAVIOR, null);
    }

    public int getLimitWordVersion() {
        return SPUtils.getInt(KEY_LIMIT_WORD_VERSION, 0);
    }

    public void setLimitWordVersion(int version) {
        SPUtils.putInt(KEY_LIMIT_WORD_VERSION, version);
    }

    private <T> T read(String key, Class<T> type) {
        return JsonUtil.jsonToBean(type, SPUtils.getString(key, ""));
    }

    private void write(String key, Object value) {
        SPUtils.putString(key, JsonUtil.beanToJson(value));
    }
}
