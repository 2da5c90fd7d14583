/*
 * Holds paging state and requests for a topic feed screen. getBBSContentPage() picks one of three
 * endpoints from topicId and topicName. Every content request reports into the single
 * getBBSContentPage LiveData and passes its request parameters along, so observers can tell which
 * request answered. Separate UnPeekLiveData channels carry the topic title list and the follow,
 * collect and like results. The nested singleton keeps one city name and id, taken from
 * AppUserUtil or from initInstance, whichever is called first.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.BBSTopicListTitlesBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.KeyWordParam;
import cn.calmeto.http.param.TopicIdPageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class WeiBoMainFragmentViewModel extends ViewModel {

    /**
     * 真正的存储每一页数据的地方
     */
    public HashMap<Integer, PageModel<BBSTopicContentModel>> hashMap = new HashMap<>();

    /**
     * @param topicId    主题 0=关注
     * @param pageNumber 请求页数
     */
    public PageModel<BBSTopicContentModel> getListData(int topicId, int pageNumber) {
        // If the key is absent, a request for that page starts and null is returned; the caller
        // gets the data later through getBBSContentPage. A key present with a null value returns
        // null without sending a request.
        if (!hashMap.containsKey(topicId) && hashMap.get(topicId) == null) {
            getBBSContentPage(topicId, pageNumber);
            return null;
        }
        return hashMap.get(topicId);
    }

    /**
     * Shared output of all four content-request methods, whichever endpoint served the page.
     */
    public final UnPeekLiveData<HttpResult<PageModel<BBSTopicContentModel>>> getBBSContentPage = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<List<BBSTopicListTitlesBean>>> getBBSTopicList = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> followBBSTopicToId = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> collectLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> likeLiveData = new UnPeekLiveData<>();
    /**
     * 标题所属城市
     */
    public int cityId;
    public String cityName;

    public int topicId;

    public String topicName;

    public int currentTopicFollowStatus = 0;
    /**
     * 当前请求的页数
     */
    public int pageNumber = 1;

    public int resultCode;

    public boolean noMore = false;
    /**
     * 关注
     */
    public int followPosition = 0;
    /**
     * 最新
     */
    public int newsPosition = 1;

    /**
     * 获取列表
     */
    public void getBBSTopicList() {
        // Posts a load state first, then the result; cityId is read when the task runs, so it must
        // be set before the task executes.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getBBSTopicList);
            KeyWordParam param = new KeyWordParam();
            param.setCityId(cityId);
            Call<Model<List<BBSTopicListTitlesBean>>> call = HttpService.getRetrofitService().getBBSTopicList(param);
            HttpUtil.sendResult(getBBSTopicList, call);
        });
    }

    /**
     * 是否是 话题名 推荐
     */
    public boolean isDefTopicName() {
        // TextUtils.equals tolerates null, so a null topicName is simply not the recommend tab.
        return TextUtils.equals(topicName, "推荐");
    }

    /**
     * 是否是话题名 最新
     */
    public boolean isNewsName() {
        return TextUtils.equals(topicName, "最新");
    }

    /**
     * 判断是否是关注页面
     */
    public boolean isFollow() {
        // Topic id 0 is reserved for the follow feed.
        return topicId == 0;
    }

    /**
     * 获取数据
     */
    public void getBBSContentPage() {
        // The follow check comes first, so topicId 0 takes the follow endpoint even when topicName
        // is "推荐". All three branches use the pageNumber field and a page size of 15.
        if (isFollow()) {
            getBBSContentPageFollow();
        } else if (isDefTopicName()) {
            getBBSContentPageRecommend();
        } else {
            HttpService.executeHttp(() -> {
                TopicIdPageParam param = new TopicIdPageParam();
                param.topicId = this.topicId;
                param.setPageNum(this.pageNumber);
                param.setPageSize(15);
                param.setCityId(cityId);
                Call<Model<PageModel<BBSTopicContentModel>>> call = HttpService.getRetrofitService().getBBSContentPage(param);
                // Passing param as the extra lets an observer match the answer to the topic and
                // page it asked for.
                HttpUtil.sendResult(getBBSContentPage, call, param);
            });
        }
    }

    /**
     * 获取关注数据
     */
    public void getBBSContentPageFollow() {
        // The follow feed is keyed only by city and page; no topic id is sent.
        HttpService.executeHttp(() -> {
            HashMap<String, Object> param = new HashMap<>();
            param.put("cityId", cityId);
            param.put("pageNumber", this.pageNumber);
            param.put("pageSize", 15);
            Call<Model<PageModel<BBSTopicContentModel>>> call = HttpService.getRetrofitService().getBBSContentPageFollow(param);
            HttpUtil.sendResult(getBBSContentPage, call, param);
        });
    }

    /**
     * 获取推荐数据
     */
    public void getBBSContentPageRecommend() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> param = new HashMap<>();
            param.put("cityId", cityId);
            param.put("pageNumber", this.pageNumber);
            param.put("pageSize", 15);
            // Unlike the follow request, the recommend request also sends the current topicId
            // under the key "id".
            param.put("id",topicId);
            Call<Model<PageModel<BBSTopicContentModel>>> call = HttpService.getRetrofitService().getBBSContentPageRecommend(param);
            HttpUtil.sendResult(getBBSContentPage, call, param);
        });
    }

    /**
     * 获取数据
     */
    public void getBBSContentPage(int topicId, int pageNumber) {
        // Uses the arguments rather than the topicId and pageNumber fields, so these fields are
        // left untouched; cityId is still read from the field.
        HttpService.executeHttp(() -> {
            TopicIdPageParam param = new TopicIdPageParam();
            param.topicId = topicId;
            param.setPageNum(pageNumber);
            param.setPageSize(15);
            param.setCityId(cityId);
            Call<Model<PageModel<BBSTopicContentModel>>> call = HttpService.getRetrofitService().getBBSContentPage(param);
            HttpUtil.sendResult(getBBSContentPage, call, param);
        });
    }

    /**
     * 关注列表数据 id 对应标题id
     */
    public void followBBSTopicToId(int id) {
        HttpService.executeHttp(() -> {
            IdParam param = new IdParam(id);
            param.setCityId(cityId);
            Call<Model<Boolean>> followBBSTopicToId = HttpService.getRetrofitService().followBBSTopicToId(param);
            // The followed id is the extra, so the observer knows which title the result belongs
            // to.
            HttpUtil.sendResult(this.followBBSTopicToId, followBBSTopicToId, id);
        });
    }

    /**
     * 收藏
     *  @param id id
     *
     */
    public void collectTopic(boolean isLoad,int id, int position) {
        // The (id, position) pair travels with the result so the observer can update the row at
        // that position; isLoad controls whether a progress state is posted first.
        HttpService.executeHttp(() -> {
            if (isLoad) HttpUtil.sendLoad(collectLiveData);
            IdParam param = new IdParam(id);
            Call<Model<Boolean>> followBBSTopicToId = HttpService.getRetrofitService().topicContentCollect(param);
            HttpUtil.sendResult(collectLiveData, followBBSTopicToId, Pair.create(id, position));
        });
    }

    /**
     * 点赞
     *
     * @param id id
     */
    public void likeTopic(boolean isLoad,int id, int position) {
        // Same flow as collectTopic, but it uses the like endpoint and the likeLiveData channel.
        HttpService.executeHttp(() -> {
            if (isLoad)HttpUtil.sendLoad(likeLiveData);
            IdParam param = new IdParam(id);
            Call<Model<Boolean>> followBBSTopicToId = HttpService.getRetrofitService().topicContentLike(param);
            HttpUtil.sendResult(likeLiveData, followBBSTopicToId, Pair.create(id, position));
        });
    }

    public static class SingleWeiBoCitySlacker {
        private SingleWeiBoCitySlacker() {
        }

        private static SingleWeiBoCitySlacker mInstance;
        public String cityName;
        public int cityId;

        /**
         * The city is copied from AppUserUtil only when the instance is first created. Later
         * changes in AppUserUtil do not reach an existing instance.
         */
        public static synchronized SingleWeiBoCitySlacker getInstance() {
            if (mInstance == null) {
                mInstance = new SingleWeiBoCitySlacker();
                mInstance.cityName = AppUserUtil.getInstance().getCity();
                mInstance.cityId = AppUserUtil.getInstance().getCityCode();
            }
            return mInstance;
        }

        /**
         * If an instance already exists, the arguments are ignored and the existing instance is
         * returned. It only takes effect when called before any getInstance.
         */
        public static synchronized SingleWeiBoCitySlacker initInstance(String cityName, int cityId) {
            if (mInstance == null) {
                mInstance = new SingleWeiBoCitySlacker();
                mInstance.cityId = cityId;
                mInstance.cityName = cityName;
            }
            return mInstance;
        }

    }
}
