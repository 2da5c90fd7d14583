/*
 * Holds the state for composing and publishing a post. Recently used topics are kept per city in
 * ACache as JSON, at most five, newest first. initTopicRelevantData loads that list and, when a
 * real topic was preselected, moves it to the front of the display list. uploadImage uploads
 * orlPicUrlMedia through NormalUploadWrap and, on success, publishes the text with the returned
 * URLs.
 */
package com.example.yunjj.customer_business.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.PublishBBSContentParam;

import com.example.yunjj.business.constants.CacheDataKey;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.ACache;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class WeiBoReleaseViewModel extends ViewModel {

    public final UnPeekLiveData<HttpResult<Boolean>> publishBBSContent = new UnPeekLiveData<>();

    public int topicId = 0;
    public int cityId = 0;
    /**
     * -1 means no topic is selected; initTopicRelevantData sets 0 when it puts a preselected topic
     * at the front.
     */
    public int topicSelectPosition = -1;
    public String topicName;
    public String cityName = "";
    /**
     * 原始存储
     */
    public ArrayList<String> orlPicUrl = new ArrayList<>();
    /**
     * 用于更新删除留一手new媒体类型
     */
    public ArrayList<LocalMedia> orlPicUrlMedia = new ArrayList<>();
    /**
     * 上传后的url
     */
    public ArrayList<String> picUrl = new ArrayList<>();

    /**
     * cacheTopicList mirrors what is persisted for the city, while topicList is the list shown for
     * picking; both hold (name, id) pairs.
     */
    public ArrayList<Pair<String, Integer>> cacheTopicList = new ArrayList<>();
    public ArrayList<Pair<String, Integer>> topicList = new ArrayList<>();

    /**
     * 初始化话题相关数据
     */
    public void initTopicRelevantData() {
        // The cache key includes cityId, so each city keeps its own recent list; cityId must be
        // set before this call.
        String string = ACache.get((Context) null).getAsString(CacheDataKey.getCacheKey(String.valueOf(cityId), "WEI_BO_TOPIC_LIST_ALREADY_RELEASE"));
        if (!TextUtils.isEmpty(string)) {
            // A parse that yields null is treated as an empty list.
            ArrayList<Pair<String, Integer>> cacheTopicArray = new Gson().fromJson(string, new TypeToken<ArrayList<Pair<String, Integer>>>() {
            }.getType());
            if (cacheTopicArray == null) cacheTopicArray = new ArrayList<>();
            cacheTopicList.addAll(cacheTopicArray);
            topicList.addAll(cacheTopicList);
        }
        // b is true only when topicName is non-empty, is not "推荐", and topicId is non-zero.
        boolean b = !(TextUtils.equals(topicName, "推荐") || TextUtils.isEmpty(topicName) || topicId == 0);
        if (b) {
            topicSelectPosition = 0;
            addTopicList();
        }
    }

    /**
     * 添加topicList
     */
    public void addTopicList() {
        // Removes any entry with the same id before inserting at the front, so a topic appears
        // once and moves to position 0.
        Iterator<Pair<String, Integer>> iterator = topicList.iterator();
        while (iterator.hasNext()) {
            Pair<String, Integer> next = iterator.next();
            if (topicId == next.second) {
                iterator.remove();
            }
        }
        topicList.add(0, Pair.create(topicName, topicId));
        // With five entries and no match, the insert makes six and the last is dropped; one
        // removal is enough because one entry was added.
        if (topicList.size() > 5)
            topicList.remove(topicList.size() - 1);
    }

    /**
     * 保存缓存话题列表
     */
    public void saveCacheTopicList() {
        // Same dedupe-and-cap step as addTopicList, applied to the persisted list and then written
        // back under the city's key.
        Iterator<Pair<String, Integer>> iterator = cacheTopicList.iterator();
        while (iterator.hasNext()) {
            Pair<String, Integer> next = iterator.next();
            if (topicId == next.second) {
                iterator.remove();
            }
        }
        cacheTopicList.add(0, Pair.create(topicName, topicId));
        if (cacheTopicList.size() > 5)
            cacheTopicList.remove(cacheTopicList.size() - 1);
        ACache.get((Context) null).put(CacheDataKey.getCacheKey(String.valueOf(cityId), "WEI_BO_TOPIC_LIST_ALREADY_RELEASE"), new Gson().toJson(cacheTopicList));
    }

    /**
     * @param content 需要发布的信息
     * @param picUrl  提前拼接好了的圖片url
     */
    public void publishBBSContent(String content, List<String> picUrl) {
        // A load state is posted before the call. The picUrl argument, not the picUrl field, is
        // what gets sent.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(publishBBSContent);
            PublishBBSContentParam param = new PublishBBSContentParam();
            param.content = content;
            param.topicId = topicId;
            param.picUrl = picUrl;
            param.setCityId(cityId);
            Call<Model<Boolean>> followBBSTopicToId = HttpService.getRetrofitService().publishBBSContent(param);
            HttpUtil.sendResult(this.publishBBSContent, followBBSTopicToId);
        });
    }

    /**
     * 上传图片封装
     *
     * @param content          文本内容
     */
    public void uploadImage(FragmentActivity fragmentActivity, String content) {
        // Publishing happens only in the success callback, using pair.second as the uploaded URL
        // list.
        NormalUploadWrap.with(fragmentActivity).observeSuccess(pair -> publishBBSContent(content, pair.second)).uploadImg(orlPicUrlMedia);
    }
}
