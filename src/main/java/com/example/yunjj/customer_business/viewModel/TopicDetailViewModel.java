/*
 * Backs a topic detail screen: it loads the topic identified by id and its pages of comments, and
 * runs collect, like, follow, delete and comment actions. Each action posts its Retrofit result to
 * its own LiveData through HttpUtil.sendResult, inside a task handed to HttpService.executeHttp.
 * Where isShowLoad is true, HttpUtil.sendLoad is called on that LiveData first. Fetched detail
 * goes to topicDetailResult; topicDetailLiveData, which getTopicDetail reads, is not set in this
 * class. The list of image URLs is built separately through setImageList.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.model.TopicDetail;
import cn.calmeto.http.model.TopicResourceBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.FollowUserParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.TopicDetailCommentParam;
import cn.calmeto.http.param.TopicDetailParam;
import cn.calmeto.http.param.WeiBoCommentParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TopicDetailViewModel extends ViewModel {

    public final MutableLiveData<List<String>> imageList = new MutableLiveData<>();

    public final List<UserSpecialOrProjectRecordBean> specialList = new ArrayList<>();

    public final MutableLiveData<HttpResult<TopicDetail>> topicDetailResult = new MutableLiveData<>();
    public final MutableLiveData<TopicDetail> topicDetailLiveData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<TopicCommentBean>>> commentLiveData = new MutableLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> collectLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> likeLiveData = new UnPeekLiveData<>();


    public final UnPeekLiveData<HttpResult<Integer>> followLiveData = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> likeCommentLiveData = new UnPeekLiveData<>();
    public final MutableLiveData<HttpResult<Integer>> weiBoCommentData = new MutableLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> deleteLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> deleteCommentLiveData = new UnPeekLiveData<>();

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

    /**
     * Topic id read by getData and getCommentList when their tasks run. The action methods take
     * their own id parameter, which hides this field inside them.
     */
    public int id;

    public int current = 1;
    public int pageSize = 20;
    public int pages;

    public boolean isMine = false;


    /**
     * Collects non-empty picUrl values in order, and null or empty input yields an empty list
     * rather than null. For example, picUrls "a", "", "b" give ["a", "b"]. setValue means this
     * must run on the main thread.
     */
    public void setImageList(List<TopicResourceBean> list) {

        List<String> stringList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {

            for (TopicResourceBean bean : list) {
                if (!TextUtils.isEmpty(bean.picUrl)) {
                    stringList.add(bean.picUrl);
                }
            }

        }

        imageList.setValue(stringList);
    }


    /**
     * Returns null until something sets topicDetailLiveData.
     */
    public TopicDetail getTopicDetail() {
        return topicDetailLiveData.getValue();
    }


    public void getData(boolean isShowLoad) {
        HttpService.executeHttp(() -> {

            if (isShowLoad) {
                HttpUtil.sendLoad(topicDetailResult);
            }

            TopicDetailParam param = new TopicDetailParam(id);

            Call<Model<TopicDetail>> call = HttpService
                    .getRetrofitService()
                    .getTopicDetail(param);

            HttpUtil.sendResult(topicDetailResult, call);

        });

    }

    public void getCommentList(boolean isShowLoad, int pageNumber) {
        HttpService.executeHttp(() -> {
            if (isShowLoad) {
                HttpUtil.sendLoad(commentLiveData);
            }

            TopicDetailCommentParam param = new TopicDetailCommentParam();
            param.contentId = id;
            param.pageNumber = pageNumber;
            param.pageSize = this.pageSize;
            // Sort is fixed at 1 here, with no field to change it.
            param.sort = 1;

            Call<Model<PageModel<TopicCommentBean>>> call = HttpService.getRetrofitService().getTopicDetailCommentList(param);

            HttpUtil.sendResult(commentLiveData, call);

        });

    }

    /**
     * The id parameter shadows the field, so collecting can target a topic other than the one
     * loaded by getData.
     */
    public void collectTopic(boolean isShowLoad, int id) {
        HttpService.executeHttp(() -> {

            if (isShowLoad) {
                HttpUtil.sendLoad(collectLiveData);
            }

            Call<Model<Boolean>> call = HttpService
                    .getRetrofitService()
                    .topicContentCollect(new IdParam(id));

            HttpUtil.sendResult(collectLiveData, call);

        });

    }

    public void likeTopic(boolean isShowLoad, int id) {
        HttpService.executeHttp(() -> {
            if (isShowLoad) {
                HttpUtil.sendLoad(likeLiveData);
            }

            Call<Model<Boolean>> call = HttpService
                    .getRetrofitService()
                    .topicContentLike(new IdParam(id));

            HttpUtil.sendResult(likeLiveData, call);

        });
    }


    public void likeComment(boolean isShowLoad, int id, int pos) {
        HttpService.executeHttp(() -> {
            if (isShowLoad) {
                HttpUtil.sendLoad(likeCommentLiveData);
            }

            Call<Model<Boolean>> call = HttpService
                    .getRetrofitService()
                    .commentLike(new IdParam(id));

            // Passes a Pair of comment id and list position to sendResult, linking the outcome to
            // that row.
            HttpUtil.sendResult(likeCommentLiveData, call, Pair.create(id, pos));
        });

    }


    public void getWeiBoComment(WeiBoCommentParam param) {
        HttpService.executeHttp(() -> {

            Call<Model<Integer>> call = HttpService
                    .getRetrofitService()
                    .getWeiBoComment(param);

            HttpUtil.sendResult(weiBoCommentData, call);
        });

    }


    /**
     * isMine is not checked here, so the delete request is sent whatever its value.
     */
    public void deleteMyContent(boolean isShowLoad, int id) {
        HttpService.executeHttp(() -> {

            if (isShowLoad) {
                HttpUtil.sendLoad(deleteLiveData);
            }

            IdParam param = new IdParam(id);

            Call<Model<Boolean>> call = HttpService.getRetrofitService().topicContentDelete(param);

            HttpUtil.sendResult(deleteLiveData, call);

        });
    }


    public void deleteMyComment(boolean isShowLoad, int id, int position) {
        HttpService.executeHttp(() -> {

            if (isShowLoad) {
                HttpUtil.sendLoad(deleteCommentLiveData);
            }

            IdParam param = new IdParam(id);

            Call<Model<Boolean>> call = HttpService.getRetrofitService().deleteWeiBoComment(param);

            // Uses the same Pair form as likeComment, holding the comment id and position.
            HttpUtil.sendResult(deleteCommentLiveData, call, Pair.create(id, position));

        });

    }


    /**
     * Always sends the loading state before calling followBBSUserToId; unlike the other actions,
     * this one has no isShowLoad switch.
     */
    public void followUser(String userId) {
        HttpService.executeHttp(() -> {

            //开启加载
            HttpUtil.sendLoad(followLiveData);

            FollowUserParam param = new FollowUserParam(userId);

            //关注接口
            Call<Model<Integer>> call = HttpService.getRetrofitService().followBBSUserToId(param);

            HttpUtil.sendResult(followLiveData, call);

        });
    }




}
