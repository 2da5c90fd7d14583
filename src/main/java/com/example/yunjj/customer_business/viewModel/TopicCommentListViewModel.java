/*
 * Drives a second-level comment list under one parent comment: fetching pages of replies, deleting
 * one's own comment, liking a comment, and a getWeiBoComment call whose Integer result goes to
 * weiBoCommentData. Each method hands its work to HttpService.executeHttp and routes the Retrofit
 * result to its own LiveData through HttpUtil.sendResult. contentId, commentBean, pageSize and
 * sort are read inside the task, so they must be set before a fetch runs.
 */
package com.example.yunjj.customer_business.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SecComment;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.SecCommentListParam;
import cn.calmeto.http.param.WeiBoCommentParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class TopicCommentListViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<PageModel<SecComment>>> secCommentLiveData = new MutableLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> deleteCommentLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> likeCommentLiveData = new UnPeekLiveData<>();
    public final MutableLiveData<HttpResult<Integer>> weiBoCommentData = new MutableLiveData<>();

    public final MutableLiveData<Integer> total = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

    /**
     * current, pages, total and enableLoadMore are not written in this class. The page to fetch is
     * passed to getSecCommentList by the caller.
     */
    public int current = 1;
    public int pageSize = 20;
    public int pages;
    public int sort = 2;

    public int contentId;
    public String authorId;

    public SecComment secComment;
    public TopicCommentBean commentBean;

    public void getSecCommentList(boolean isShowLoad, int pageNum) {
        HttpService.executeHttp(() -> {

            if (isShowLoad) {
                HttpUtil.sendLoad(secCommentLiveData);
            }

            SecCommentListParam param = new SecCommentListParam();
            param.contentId = this.contentId;
            // commentBean must be non-null by now, because it is dereferenced inside the task
            // rather than when getSecCommentList is called.
            param.commentId = commentBean.commentId;
            param.pageNumber = pageNum;
            param.pageSize = this.pageSize;
            param.sort = this.sort;

            Call<Model<PageModel<SecComment>>> call =
                    HttpService.getRetrofitService()
                            .getSecondCommentList(param);

            HttpUtil.sendResult(secCommentLiveData, call);
        });
    }

    public void deleteMyComment(boolean isShowLoad, int commentId, int position) {
        HttpService.executeHttp(() -> {

            if (isShowLoad) {
                HttpUtil.sendLoad(deleteCommentLiveData);
            }

            IdParam param = new IdParam(commentId);

            Call<Model<Boolean>> call = HttpService.getRetrofitService().deleteWeiBoComment(param);

            // Passes a Pair of commentId and position to sendResult along with the call, tying the
            // outcome to that list row.
            HttpUtil.sendResult(deleteCommentLiveData, call, Pair.create(commentId, position));

        });

    }

    public void likeComment(int commentId, Object tag) {
        HttpService.executeHttp(() -> {

            // Unlike the other methods here, liking always sends the loading state. tag is handed
            // to sendResult unchanged.
            HttpUtil.sendLoad(likeCommentLiveData);

            Call<Model<Boolean>> call =
                    HttpService.getRetrofitService()
                            .commentLike(new IdParam(commentId));

            HttpUtil.sendResult(likeCommentLiveData, call, tag);

        });

    }

    public void getWeiBoComment(WeiBoCommentParam param) {

        HttpService.executeHttp(() -> {
            Call<Model<Integer>> call =
                    HttpService.getRetrofitService()
                            .getWeiBoComment(param);

            HttpUtil.sendResult(weiBoCommentData, call);

        });

    }


}
