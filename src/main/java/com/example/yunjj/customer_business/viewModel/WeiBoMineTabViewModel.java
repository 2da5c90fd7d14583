/*
 * Backs one tab of the user's own topic posts. position selects the tab. getType maps it to the
 * type code sent with the page request, and unLikeCollect uses that code to choose its endpoint.
 * Results go to LiveData channels. Collect, like and delete results carry an (id, position) pair
 * so the observer can update the affected row. deleteLiveData is shared by deletion and by undoing
 * a like or collect.
 */
package com.example.yunjj.customer_business.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.MyTopicPageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class WeiBoMineTabViewModel extends ViewModel {
    public int position;
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<BBSTopicContentModel>>> myBBSContentPageLiveData = new MutableLiveData<>();

    /**
     * 当前请求页数
     */
    public int current = 1;
    /**
     * 可请求的页数
     */
    public int pages;
    /**
     * 单页大小
     */
    public int pageSize = 20;

    /**
     * pageSize and getType() are read when the task runs, so position must be set before the
     * request executes.
     */
    public void getData(int pageNumber) {
        HttpService.executeHttp(() -> {
            MyTopicPageParam param = new MyTopicPageParam();
            param.pageNumber = pageNumber;
            param.pageSize = this.pageSize;
            param.type = getType();
            Call<Model<PageModel<BBSTopicContentModel>>> call = HttpService.getRetrofitService().getMyBBSContentPage(param);
            HttpUtil.sendResult(myBBSContentPageLiveData, call);
        });
    }

    /**
     * 点赞或收藏
     */
    public final UnPeekLiveData<HttpResult<Boolean>> collectLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> likeLiveData = new UnPeekLiveData<>();

    /**
     * isLoad decides whether a progress state is posted before the result; the pair lets the
     * observer refresh the row at position.
     */
    public void collectTopic(boolean isLoad, int id, int position) {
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
    public void likeTopic(boolean isLoad, int id, int position) {
        HttpService.executeHttp(() -> {
            if (isLoad) HttpUtil.sendLoad(likeLiveData);
            IdParam param = new IdParam(id);
            Call<Model<Boolean>> followBBSTopicToId = HttpService.getRetrofitService().topicContentLike(param);
            HttpUtil.sendResult(likeLiveData, followBBSTopicToId, Pair.create(id, position));
        });
    }

    public int getType() {
        // Maps position 0 to 3, 1 to 2 and 2 to 1. Any other value, for example 5, falls into
        // default, which shares case 0 and returns 3.
        switch (position) {
            default:
            case 0: {
                return 3;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 1;
            }
        }
    }

    /**
     * Carries results of both deleteMyTopic and unLikeCollect, so observers cannot tell the two
     * apart by channel.
     */
    public final UnPeekLiveData<HttpResult<Boolean>> deleteLiveData = new UnPeekLiveData<>();

    /**
     * 删除我的话题
     *
     * @param isLoad   加载
     * @param id       id
     * @param position 更新数据索引
     */
    public void deleteMyTopic(boolean isLoad, int id, int position) {
        // The pair (id, position) is sent with the result so the observer can drop the row at that
        // position.
        HttpService.executeHttp(() -> {
            if (isLoad) HttpUtil.sendLoad(deleteLiveData);
            IdParam param = new IdParam(id);
            Call<Model<Boolean>> followBBSTopicToId = HttpService.getRetrofitService().topicContentDelete(param);
            HttpUtil.sendResult(deleteLiveData, followBBSTopicToId, Pair.create(id, position));
        });
    }

    /**
     * 取赞或取消收藏
     *
     * @param isLoad   加载
     * @param id       id
     * @param position 更新索引刷新
     */
    public void unLikeCollect(boolean isLoad, int id, int position) {
        // Type 1 (position 2) calls the collect endpoint; every other type, including the default
        // 3, calls the like endpoint. These are the same endpoints used by collectTopic and
        // likeTopic.
        HttpService.executeHttp(() -> {
            if (isLoad) HttpUtil.sendLoad(deleteLiveData);
            IdParam param = new IdParam(id);
            Call<Model<Boolean>> followBBSTopicToId = getType() == 1
                    ? HttpService.getRetrofitService().topicContentCollect(param)
                    : HttpService.getRetrofitService().topicContentLike(param);
            HttpUtil.sendResult(deleteLiveData, followBBSTopicToId, Pair.create(id, position));
        });
    }
}
