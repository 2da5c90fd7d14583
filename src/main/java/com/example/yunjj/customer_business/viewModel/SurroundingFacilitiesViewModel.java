/*
 * Holds the shared state of a surrounding-facilities screen: the selected three-level region ids,
 * a per-position store of page caches, and LiveData for the city list and the facility type list.
 * getType and newly created caches read the current region fields, so those fields must be set
 * before calling them. The city list is looked up first in ACache under AREA_CITY_LIST, and
 * getAreaCityList goes to the network only on a miss. The list is written back to the cache only
 * through setCacheAreaCityList.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DeptCityListModel;
import cn.calmeto.http.model.SurroundingFacilitiesPageModel;
import cn.calmeto.http.model.SurroundingFacilitiesTypeModel;
import cn.calmeto.http.param.SurroundingFacilitiesPageParam;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.ACache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SurroundingFacilitiesViewModel extends ViewModel {


    public final MutableLiveData<HttpResult<List<DeptCityListModel>>> cityListData =
            new MutableLiveData<>();

    public final MutableLiveData<HttpResult<List<SurroundingFacilitiesTypeModel>>> typeListData =
            new MutableLiveData<>();

    public final MutableLiveData<Integer> regionIdChanged = new MutableLiveData<>();


    //region缓存

    private final SparseArray<FacilitiesPageCache> pageCacheMap;
    {
        // Keyed by int position, and guarded by synchronizing on the array itself in
        // getFacilitiesPageCache.
        pageCacheMap = new SparseArray<>();
    }


    public SurroundingFacilitiesViewModel() {
    }

    /**
     * -1 is the starting value for each region level, the same default that FacilitiesPageCache
     * uses.
     */
    public Integer firstRegionId = -1;
    public Integer secondRegionId = -1;
    public Integer thirdRegionId = -1;


    /**
     * Creates a cache lazily for an unseen position and copies the region ids as they are at that
     * moment. A cache already in the array keeps its old ids even if these fields change later, so
     * callers must update or reset it themselves.
     */
    public FacilitiesPageCache getFacilitiesPageCache(int position) {
        synchronized (pageCacheMap) {
            FacilitiesPageCache cache = pageCacheMap.get(position);
            if (cache == null) {
                cache = new FacilitiesPageCache();
                cache.reset();
                cache.setRegionId(this.firstRegionId, this.secondRegionId, thirdRegionId);
                pageCacheMap.put(position, cache);
            }
            return cache;
        }
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON parses to null or an empty
     * list, so callers only need to test for null.
     */
    public List<DeptCityListModel> getCacheAreaCityList() {
        String cacheStr = ACache.get(App.getApp()).getAsString("AREA_CITY_LIST");
        if (!TextUtils.isEmpty(cacheStr)) {
            Type type = new TypeToken<List<DeptCityListModel>>() {
            }.getType();

            List<DeptCityListModel> list = new Gson().fromJson(cacheStr, type);
            if (list == null || list.isEmpty()) {
                return null;
            }

            return list;

        } else {
            return null;
        }
    }

    /**
     * Ignores null or empty lists, so an empty answer never overwrites a list stored earlier.
     */
    public void setCacheAreaCityList(List<DeptCityListModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        String json = new Gson().toJson(list);
        ACache.get(App.getApp()).put("AREA_CITY_LIST", json);
    }

    public void getAreaCityList() {

        List<DeptCityListModel> cacheData = getCacheAreaCityList();
        //如果命中缓存，使用缓存数据
        if (cacheData != null && !cacheData.isEmpty()) {
            // A cache hit is posted as a successful HttpResult via postValue without any loading
            // state, shaped like a network reply.
            HttpResult<List<DeptCityListModel>> result = new HttpResult<>();
            result.setData(cacheData);
            result.setSuccess(true);

            cityListData.postValue(result);
            return;
        }

        HttpService.executeHttp(() -> {

            Call<Model<List<DeptCityListModel>>> call = HttpService.getRetrofitService()
                    .getAreaCityList(new BaseParam());

            HttpUtil.sendResult(cityListData, call);
        });
    }


    /**
     * The region fields are read inside the task, so the ids sent are those current when the task
     * runs, not when getType is called.
     */
    public void getType() {
        HttpService.executeHttp(() -> {

            SurroundingFacilitiesPageParam param = new SurroundingFacilitiesPageParam();
            param.firstRegionId = this.firstRegionId;
            param.secondRegionId = this.secondRegionId;
            param.thirdRegionId = this.thirdRegionId;

            Call<Model<List<SurroundingFacilitiesTypeModel>>> call =
                    HttpService.getRetrofitService()
                            .surroundingFacilitiesGetType(param);

            HttpUtil.sendResult(typeListData, call);
        });
    }



    /**
     * Paging state for one position: the loaded items, a page counter, a total, and the region ids
     * the items were fetched for.
     */
    public static class FacilitiesPageCache {

        public final MutableLiveData<Integer> notifyDataChanged =
                new MutableLiveData<>();

        public final List<SurroundingFacilitiesPageModel> pageModelList;

        public int current;
        public int total;

        public Integer firstRegionId;
        public Integer secondRegionId;
        public Integer thirdRegionId;


        public FacilitiesPageCache() {

            this.firstRegionId = -1;
            this.secondRegionId = -1;
            this.thirdRegionId = -1;

            this.pageModelList = new ArrayList<>();
            current = 1;
            total = -1;
        }

        /**
         * current starts at 1 and total at -1, a value distinct from any count of zero or more.
         * reset restores both and empties the list but keeps the region ids.
         */
        public void reset() {
            this.pageModelList.clear();
            this.current = 1;
            this.total = -1;
        }

        public void setRegionId(Integer firstRegionId, Integer secondRegionId, Integer thirdRegionId) {
            this.firstRegionId = firstRegionId;
            this.secondRegionId = secondRegionId;
            this.thirdRegionId = thirdRegionId;
        }

    }

}
