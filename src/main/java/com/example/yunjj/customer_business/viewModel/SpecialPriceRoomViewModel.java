/*
 * Supplies a special-price room fragment with a fixed section list, a paged room list, the city
 * list, featured rooms and a room type list. initObserver builds the six section entries and
 * registers one observer per LiveData. Each fetch method runs its call inside
 * HttpService.executeHttp and posts into the matching LiveData. Only the paged room list goes
 * through handleDefaultLoad and error reporting; the other observers act on success alone. A
 * successful city list is also stored app-wide through AppUserUtil.
 */
package com.example.yunjj.customer_business.viewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FeaturedSpecialRoomModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.SpecTypeListModel;
import cn.calmeto.http.model.UserSpecialPageListModel;
import cn.calmeto.http.param.CityIdParam;
import cn.calmeto.http.param.UserSpecialPageListParam;

import com.example.yunjj.business.adapter.data.SpecialPriceRoomData;
import com.example.yunjj.business.adapter.data.UserSpecialPriceRoomTabData;
import com.example.yunjj.customer_business.ui.fragment.SpecialPriceRoomFragment;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SpecialPriceRoomViewModel extends BaseViewModel<SpecialPriceRoomFragment> {

    private MutableLiveData<HttpResult<UserSpecialPageListModel>> getSpecialPageListData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<CityListModel>>> getCityListData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<FeaturedSpecialRoomModel>> featuredSpecialRoom = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<GetBannerModel>>> getBannerData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<SpecTypeListModel>>> getSpecialPageListModel = new MutableLiveData<>();

    /**
     * Built in initObserver, so it stays null until the observers are registered.
     */
    public ArrayList<SpecialPriceRoomData> data;
    public List<UserSpecialPriceRoomTabData> datas = new ArrayList<>();
    public int currentPage = 1;
    public int totalPage;
    public int pageSize = 20;

    public SpecialPriceRoomViewModel() {
    }

    @Override
    protected void initObserver() {
        // Six sections numbered 1 to 6 in list order. Only section 4 gets a title here, "all
        // special-price rooms".
        data = new ArrayList<>();
        data.add(new SpecialPriceRoomData(1));
        data.add(new SpecialPriceRoomData(2));
        data.add(new SpecialPriceRoomData(3));
        SpecialPriceRoomData d = new SpecialPriceRoomData(4);
        d.title = "全部特价房";
        data.add(d);
        data.add(new SpecialPriceRoomData(5));
        data.add(new SpecialPriceRoomData(6));

        getSpecialPageListData.observe(owner, new Observer<HttpResult<UserSpecialPageListModel>>() {
            @Override
            public void onChanged(HttpResult<UserSpecialPageListModel> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                // Load states stop here after the default handling, so only finished results reach
                // the fragment.
                if (listHttpResult.isLoad()) {
                    return;
                }
                if (listHttpResult.isSuccess()) {
                    owner.refreshList(listHttpResult.getData());
                } else if (!listHttpResult.isLoad()) {
                    owner.reqError();
                }
            }
        });
        getCityListData.observe(owner, new Observer<HttpResult<List<CityListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<CityListModel>> listHttpResult) {
                // There is no handleDefaultLoad here because getCityList posts no load state; a
                // failure is ignored.
                if (listHttpResult.isSuccess()) {
                    AppUserUtil.getInstance().setCityList(listHttpResult.getData());
                    owner.setCityList(listHttpResult.getData());
                }
            }
        });
        featuredSpecialRoom.observe(owner, new Observer<HttpResult<FeaturedSpecialRoomModel>>() {
            @Override
            public void onChanged(HttpResult<FeaturedSpecialRoomModel> listHttpResult) {
                if (listHttpResult.isSuccess()) {
                    owner.featuredSpecialRoom(listHttpResult.getData());
                }
            }
        });

        getSpecialPageListModel.observe(owner, new Observer<HttpResult<List<SpecTypeListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<SpecTypeListModel>> listHttpResult) {
                Log.e("getSpecialPageListModel", "listHttpResult");
                if (listHttpResult.isSuccess()) {
                    // A successful result whose data is null is dropped instead of being passed
                    // on.
                    if (listHttpResult.getData() != null)
                        owner.getSpecialPageListModel(listHttpResult.getData());
                }
            }
        });
    }

    /**
     * param must not be null, because isShowLoad is read before the call. With isShowLoad false,
     * the list refreshes without a load state.
     */
    public void getSpecialPageList(UserSpecialPageListParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                if (param.isShowLoad) {
                    sendLoad(getSpecialPageListData);
                }
                Call call = HttpService.getRetrofitService().getSpecialPageList(param);
                HttpUtil.sendResult(getSpecialPageListData, call);
            }
        });
    }

    public void getSpecialList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The CityIdParam is sent without a city being set in this method.
                CityIdParam cityIdParam = new CityIdParam();
                // The result comes from HttpUtil.excuteHttp and is posted here, not through
                // sendResult. postValue may be called from any thread.
                HttpResult<List<SpecTypeListModel>> excute = HttpUtil.excuteHttp(HttpService.getRetrofitService().specTypeList(cityIdParam));
                getSpecialPageListModel.postValue(excute);
            }
        });
    }

    public void getCityList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call call = HttpService.getRetrofitService().getCityList(new BaseParam());
                HttpUtil.sendResult(getCityListData, call);
            }
        });
    }

    /**
     * Fetches featured rooms with an empty BaseParam; the observer passes on only successes.
     */
    public void featuredSpecialRoom() {
        HttpService.executeHttp(() -> {
            Call call = HttpService.getRetrofitService().featuredSpecialRoom(new BaseParam());
            HttpUtil.sendResult(featuredSpecialRoom, call);
        });
    }
}
