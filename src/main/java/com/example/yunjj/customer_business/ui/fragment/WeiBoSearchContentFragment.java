/*
 * Runs a keyword search over topic posts for one city and shows the results in a paged list with
 * pull-to-refresh and load-more. Every search or page request goes through getPage. getPage
 * normalizes the search box text and asks the nested view model for that page. The view model
 * posts the HTTP result into a live data that processHttpResult observes: page 1 replaces the
 * list, and later pages append records not already shown. Like and collect taps send a request
 * tagged with the post id and list position, and the observers flip that row's flag and count only
 * when both still match.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TopicResourceBean;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.listener.OnInnerItemChildClickListener;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.WeiBoMainListAdapter;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoContentSearchBinding;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.TopicDetailActivity;
import com.example.yunjj.customer_business.ui.activity.TopicListActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMineActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboOtherProfileActivity;
import com.example.yunjj.customer_business.view.WeiboQMUITouchableSpan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * @Description 微博搜索内容 fragment
 */
public class WeiBoSearchContentFragment extends BaseFragment
    implements OnItemChildClickListener, OnItemClickListener {

  private WeiBoMainListAdapter mAdapter;
  private MyViewModel myViewModel;
  /**
   * Page number last reported by the server in processHttpResult, starting at 1. Load-more asks
   * for the page after it.
   */
  private int pageNumber = 1;
  /**
   * Set in createViewBinding. getPage returns early while it is null.
   */
  private FragmentWeiBoContentSearchBinding binding;

  /**
   * Holds at most one open share dialog. showShareDialog dismisses any previous one, and the
   * dismiss callback clears this field.
   */
  private SimpleShareDialog shareDialog;

  private static final String KEY_CITY_ID = "KEY_CITY_ID";

  @Override
  public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    this.binding = FragmentWeiBoContentSearchBinding.inflate(inflater, container, false);
    return binding;
  }

  /**
   * The city id travels in the argument bundle. initView copies it into the view model, which
   * sends it with every search request.
   */
  public static WeiBoSearchContentFragment newInstance(int cityId) {
    Bundle result = new Bundle();
    result.putInt(KEY_CITY_ID, cityId);
    WeiBoSearchContentFragment fragment = new WeiBoSearchContentFragment();
    fragment.setArguments(result);
    return fragment;
  }

  @Override
  public void initView(@NonNull View root) {
    // Registration lets loginEvent receive LoginEvent and rerun the search.
    EventBusUtil.register(this);
    StatusHeightUtil.changeStatusHeight(root, R.id.status_bar_view);
    // The view model is fragment scoped, so its city id and live data belong to this fragment. The
    // default 306 is used only when the bundle lacks the key.
    myViewModel = getFragmentScopeViewModel(MyViewModel.class);
    if (getArguments() != null) {
      myViewModel.cityId = getArguments().getInt(KEY_CITY_ID, 306);
    }
    // The adapter is created in initRecyclerView before the observers and search listeners that
    // call mAdapter are set up.
    initRefresh();
    initRecyclerView();
    initObserver();
    initSearch();
  }

  /**
   * 初始化搜索
   */
  private void initSearch() {
    binding.ivBack.setOnClickListener(v -> {
      // Only taps that the debounce helper accepts go through.
      if (!DebouncedHelper.isDeBounceTrack(v)) {
        return;
      }
      if (getActivity() != null) {
        getActivity().finish();
      }
    });

    binding.ivSearch.setOnClickListener(v -> {
      if (!DebouncedHelper.isDeBounceTrack(v)) {
        return;
      }
      doSearch();
    });

    binding.tvClean.setOnClickListener(v -> {
      if (!DebouncedHelper.isDeBounceTrack(v)) {
        return;
      }
      // The empty view is removed before the list is emptied, so a cleared box shows a blank list
      // rather than the no-results view. The next finished result adds the empty view back.
      binding.etSearch.setText("");
      mAdapter.removeEmptyView();
      mAdapter.setList(Collections.emptyList());
      SoftKeyBoardListener.showKeyboard(binding.etSearch);
    });
    // Only the keyboard's search action starts a search. Other actions return false and are not
    // consumed here.
    binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
      // 按了搜索键
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        doSearch();
        return true;
      }
      return false;
    });
    // 默认直接拉到搜索
    SoftKeyBoardListener.showKeyboard(binding.etSearch);
  }

  /**
   * 初始化下拉刷新
   */
  private void initRefresh() {
    binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1.
        getPage(1);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the page after pageNumber, treating anything below 1 as 1. For example, pageNumber
        // 3 requests page 4, and pageNumber 0 requests page 2.
        int no = Math.max(pageNumber, 1);
        getPage(++no);
      }
    });
  }

  /**
   * 初始化列表
   */
  private void initRecyclerView() {
    // The subtitle reads "#city-topic time". A trailing 市 is dropped from the city name, and only
    // the "#city-topic " prefix is a clickable span that opens the topic list.
    mAdapter = new WeiBoMainListAdapter(this) {
      @Override
      public SpannableString customSubTitle(BBSTopicContentModel item) {

        StringBuilder sb = new StringBuilder();

        sb.append("#");

        // When the city name is empty, the prefix is just "#topic ".
        if (!TextUtils.isEmpty(item.cityName)) {
          if (item.cityName.endsWith("市")) {
            sb.append(item.cityName.substring(0, item.cityName.length() - 1));
          } else {
            sb.append(item.cityName);
          }
          sb.append("-");
        }
        sb.append(item.topicName);
        sb.append(" ");
        // flag is the end of the clickable prefix, including its space. For city 广州市 and topic 买房
        // the prefix is "#广州-买房 " with length 7, so the span covers characters 0 to 6 and the time
        // after it stays plain.
        int flag = sb.toString().length();
        sb.append(TimeUtil.getTimeFormatWeiBo(item.publishTimestamp));

        String str = sb.toString();
        SpannableString span = new SpannableString(str);
        span.setSpan(
            new WeiboQMUITouchableSpan<BBSTopicContentModel>(
                item,
                getResources().getColor(R.color.customer_sub_theme_color4),
                getResources().getColor(R.color.customer_sub_theme_color4),
                0,
                getResources().getColor(R.color.color_999999)
            ) {
              @Override
              public void onTopicCLick(View widget, BBSTopicContentModel item) {
                TopicListActivity.start(widget.getContext(), item.topicId, item.topicName);
              }
            }, 0, flag, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return span;

      }
    };
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.recyclerView.setAdapter(mAdapter);
    // Only these child ids reach onItemChildClick. Taps elsewhere on a row go to onItemClick.
    mAdapter.addChildClickViewIds(
        R.id.tv_share, R.id.iv_head, R.id.tv_project_name,
        R.id.likesBox, R.id.commentsBox, R.id.collectsBox);
    mAdapter.setOnItemChildClickListener(this);
    mAdapter.setOnItemClickListener(this);

    mAdapter
        .setOnInnerItemChildClickListener(
            new OnInnerItemChildClickListener() {
              @Override
              public void onInnerItemChildClick(BaseQuickAdapter adapter, View view, int position,
                  int innerPosition) {
                // innerPosition is the index of the tapped image tile within the post.
                BBSTopicContentModel item = mAdapter.getItem(position);
                if (view.getId() == R.id.iv_img) {
                  if (item.resourceList == null) {
                    return;
                  }
                  // With more than three resources, tile index 2 opens the post detail. Any other
                  // tile opens the picture preview at its index, built from the resources that
                  // have a picture URL.
                  if (item.resourceList.size() > 3 && innerPosition == 2) {
                    TopicDetailActivity.start(baseActivity, item.contentId);
                  } else {
                    List<String> list = new ArrayList<>();
                    for (TopicResourceBean topicResourceBean : item.resourceList) {
                      if (!TextUtils.isEmpty(topicResourceBean.picUrl)) {
                        list.add(topicResourceBean.picUrl);
                      }
                    }
                    PreviewActivity.start(baseActivity, list, innerPosition);
                  }
                } else if (view.getId() == R.id.tv_more_tag) {

                  TopicDetailActivity.start(baseActivity, item.contentId);
                }
              }
            }
        );

    // Turning off change animations stops rows from flashing when setData replaces an item after a
    // like or collect.
    if (binding.recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
      ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(
          false);
    }
    // The count check keeps the spacing decoration from being added a second time if the list is
    // set up again.
    if (binding.recyclerView.getItemDecorationCount() == 0) {
      binding.recyclerView.addItemDecoration(new ItemDecoration() {

        final int dp10 = DensityUtil.dp2px(10);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
          super.getItemOffsets(outRect, view, parent, state);
          // Every row except the first gets a 10dp gap above it.
          if (parent.getChildLayoutPosition(view) > 0) {
            outRect.top = dp10;
          }
        }
      });
    }
  }

  private void showShareDialog(BBSTopicContentModel item) {
    // Any open dialog is dismissed and dropped first, so only one share dialog exists at a time.
    if (shareDialog != null) {
      shareDialog.dismiss();
      shareDialog = null;
    }
    shareDialog = SimpleShareDialog.create();
    shareDialog.setOnDismissEvent(dialog -> {
      shareDialog = null;
    });
    shareDialog.reportShareParams.source = 10;
    shareDialog.reportShareParams.objectId = item.contentId;

    String txt = "@" + item.userName + " 带您直击销售现场，快来查看";
    String title;
    // A post without a project name shares up to the first 100 characters of its content as the
    // title. A post with a project name uses the "@user" invitation text instead.
    if (TextUtils.isEmpty(item.projectName)) {
      title = item.content.substring(0, Math.min(100, item.content.length()));
    } else {
      title = txt;
    }
    shareDialog.title(title);
    // Both the mini program path and the web URL carry the post's contentId.
    shareDialog.miniProgramPath("/pages/common/frontlinePro/info/info?id=" + item.contentId);
    shareDialog.showAction(
            SimpleShareDialog.ShowActionAttr.wechat_mini_program,
            SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
            SimpleShareDialog.ShowActionAttr.copy_link)
        .url(WebStart.getPagesPath("frontlineProInfo") + "?id=" + item.contentId + "&source=1")
        .description(item.content)
        .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program,
            (dialog, action) -> {
              // The mini program action uses the first resource's picture as its image. It falls
              // back to a bundled icon when the list is empty or that URL is empty.
              String picUrl = "";
              if (item.resourceList != null && item.resourceList.size() > 0) {
                picUrl = item.resourceList.get(0).picUrl;
              }
              if (TextUtils.isEmpty(picUrl)) {
                dialog.bitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.customer_fitst_line_share_mini_icon));
              } else {
                dialog.bitmap(picUrl);
              }
              return false;
            }
        )
        .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
            (dialog, action) -> {
              // Friend-circle link shares always use the bundled share logo as the image.
              dialog.bitmap(BitmapFactory.decodeResource(getResources(),
                  R.mipmap.customer_share_logo));
              return false;
            })
        .show(getChildFragmentManager());

  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    BBSTopicContentModel item = mAdapter.getItem(position);
    int viewId = view.getId();
    if (viewId == R.id.tv_share) {
      showShareDialog(item);
    } else if (viewId == R.id.iv_head) {
      // A tap on the avatar opens the user's own page for their own posts and the author's profile
      // for everyone else's. A null uid ignores the tap.
      if (item.uid != null) {
        if (!item.uid.equals(AppUserUtil.getInstance().getUserId())) {
          WeiboOtherProfileActivity.start(baseActivity, item.uid);
        } else {
          WeiBoMineActivity.start(view.getContext());
        }
      }
    } else if (viewId == R.id.likesBox) {
      // Liking requires a login. Without one, the login screen opens and no request is sent.
      if (!AppUserUtil.isLogin()) {
        UserOneKeyLoginActivity.start(getContext(), false);
        return;
      }
      //点赞
      myViewModel.likeTopic(true, item.contentId, position);
    } else if (viewId == R.id.commentsBox) {
      TopicDetailActivity.start(baseActivity, item.contentId);
    } else if (viewId == R.id.collectsBox) {
      // Collecting also requires a login. Without one, the login screen opens instead of sending a
      // request.
      if (!AppUserUtil.isLogin()) {
        UserOneKeyLoginActivity.start(getContext(), false);
        return;
      }
      //收藏
      myViewModel.collectTopic(true, item.contentId, position);
    } else if (viewId == R.id.tv_project_name) {
      // 点击楼盘名
      if (TextUtils.isEmpty(item.projectName) || item.projectId == 0) {
        return;
      }
      ProjectDetailActivity.start(view.getContext(), item.projectId);

    }
  }

  /**
   * After a login, reloads page 1 using the text currently in the search box.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void loginEvent(LoginEvent loginEvent) {
    doSearch();
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // A tap anywhere else on a row opens that post's detail page.
    BBSTopicContentModel item = mAdapter.getItem(position);
    TopicDetailActivity.start(baseActivity, item.contentId);
  }

  private void doSearch() {
    getPage(1);
  }

  private void getPage(int pageNo) {
    // Both guards make calls that arrive before setup, such as an early login event, do nothing.
    if (myViewModel == null) {
      return;
    }
    if (binding == null) {
      return;
    }

    // The keyboard is hidden, and the key is trimmed with all inner whitespace removed. For
    // example, " 新 房 " becomes "新房". The adapter receives the same key the request uses.
    SoftKeyBoardListener.hideKeyboard(binding.etSearch);
    Editable text = binding.etSearch.getText();
    String key = "";
    if (text != null) {
      key = TextViewUtils.getTextString(binding.etSearch).trim();
      key = key.replaceAll("\\s+", "");
    }
    mAdapter.setContentSearchKey(key);

    myViewModel.getBBSContentPage(pageNo, key);
  }

  private View getEmptyView(String text) {
    // Builds the no-results view with dark text and a bundled picture. It is used as the adapter's
    // empty view.
    NoneDataView result = new NoneDataView(requireContext());
    result.setNoneText(text);
    result.getTextNoneInfo().setTextColor(Color.parseColor("#333333"));
    result.setNoneImageResource(R.mipmap.customer_small_area_none_img);
    return result;
  }

  private void processHttpResult(HttpResult<PageModel<BBSTopicContentModel>> result) {
    // A null or finished result stops both the refresh and load-more indicators. A loading result
    // leaves them running and returns at the next check.
    if (result == null || !result.isLoad()) {
      binding.refreshLayout.finishRefresh();
      binding.refreshLayout.finishLoadMore();
    }

    if (result == null || result.isLoad()) {
      return;
    }

    // The empty view is attached only once a finished result arrives, so no "not found" message
    // shows before the first search completes.
    if (!mAdapter.hasEmptyView()) {
      mAdapter.setEmptyView(getEmptyView("抱歉，没有找到相关内容"));
    }

    if (!result.isSuccess()) {
      return;
    }

    if (result.getData() == null) {
      return;
    }

    //赋值
    PageModel<BBSTopicContentModel> data = result.getData();
    // pageNumber follows the server's current page, not the page that was requested.
    pageNumber = data.getCurrent();
    List<BBSTopicContentModel> list = data.getRecords();
    // A current page of 1 or below replaces the whole list. Later pages drop records the adapter
    // already holds, compared with the model's equals, before appending.
    if (data.getCurrent() <= 1) {
      mAdapter.setList(list);
    } else {
      // 去掉已在列表中的数据
      Iterator<BBSTopicContentModel> iterator = list.iterator();
      while (iterator.hasNext()) {
        BBSTopicContentModel next = iterator.next();
        if (mAdapter.getData().contains(next)) {
          iterator.remove();
        }
      }
      mAdapter.addData(list);
    }
    // Load-more stays on while the server's total exceeds the rows held. For example, a total of
    // 40 with 30 rows keeps it on, and reaching 40 rows turns it off.
    boolean loadMoreFlag = data.getTotal() > mAdapter.getData().size();
    binding.refreshLayout.setEnableLoadMore(loadMoreFlag);
  }

  private void initObserver() {
    myViewModel.BBSContentPageData.observe(getViewLifecycleOwner(), this::processHttpResult);
    // The extra object is the (contentId, position) pair from collectTopic. The update is skipped
    // when the pair is missing, the id is not positive, or the position is past the list end.
    myViewModel.collectLiveData.observe(getViewLifecycleOwner(), httpResult -> {
      handleDefaultLoad(httpResult);
      if (httpResult.isSuccess()) {
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) httpResult.getExtraObj();
        List<BBSTopicContentModel> data = mAdapter.getData();
        if (pair == null || pair.first <= 0 || pair.second >= data.size()) {
          return;
        }
        BBSTopicContentModel item = mAdapter.getItem(pair.second);
        // If the list was reloaded and that row now holds a different post, nothing changes.
        if (item.contentId != pair.first) {
          return;
        }

        // The state is toggled locally instead of being read from the reply. For example,
        // hasCollect 1 with 5 collects becomes 0 with 4. The count never drops below 0.
        if (item.hasCollect == 1) {
          item.hasCollect = 0;
          item.collects = Math.max(item.collects - 1, 0);
        } else {
          item.hasCollect = 1;
          item.collects++;
        }
        mAdapter.setData(pair.second, item);
      }
    });
    // Same pair checks and local toggle as the collect observer, applied to hasLike and likes.
    myViewModel.likeLiveData.observe(getViewLifecycleOwner(), httpResult -> {
      handleDefaultLoad(httpResult);
      if (httpResult.isSuccess()) {
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) httpResult.getExtraObj();
        List<BBSTopicContentModel> data = mAdapter.getData();
        if (pair == null || pair.first <= 0 || pair.second >= data.size()) {
          return;
        }
        BBSTopicContentModel item = mAdapter.getItem(pair.second);
        if (item.contentId != pair.first) {
          return;
        }

        // For example, hasLike 0 with 2 likes becomes 1 with 3.
        if (item.hasLike == 1) {
          item.hasLike = 0;
          item.likes = Math.max(item.likes - 1, 0);
        } else {
          item.hasLike = 1;
          item.likes++;
        }
        mAdapter.setData(pair.second, item);
      }
    });
  }

  /**
   * Holds the city id and the three live data outputs. Each request runs inside
   * HttpService.executeHttp, and its result is posted with HttpUtil.sendResult.
   */
  public static final class MyViewModel extends ViewModel {

    public int cityId;

    public final UnPeekLiveData<HttpResult<PageModel<BBSTopicContentModel>>> BBSContentPageData
        = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> collectLiveData
        = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<Boolean>> likeLiveData = new UnPeekLiveData<>();

    /**
     * Fetches one page of posts matching the key in the current city.
     */
    public void getBBSContentPage(int pageNo, String key) {
      HttpService.executeHttp(() -> {
        PageParam param = new PageParam();
        param.setPageNum(pageNo);
        // Each page holds 15 records.
        param.setPageSize(15);
        param.setCityId(cityId);
        param.setKeyWord(key);

        Call<Model<PageModel<BBSTopicContentModel>>> call = HttpService.getRetrofitService()
            .getBBSContentPage(param);

        HttpUtil.sendResult(BBSContentPageData, call, param);
      });
    }

    public void collectTopic(boolean isLoad, int id, int position) {
      HttpService.executeHttp(() -> {
        // With isLoad set, a loading state is posted before the request. The observer passes it to
        // handleDefaultLoad.
        if (isLoad) {
          HttpUtil.sendLoad(collectLiveData);
        }
        Call<Model<Boolean>> call = HttpService.getRetrofitService()
            .topicContentCollect(new IdParam(id));
        // The (id, position) pair passed here is what the collect observer reads back through
        // getExtraObj.
        HttpUtil.sendResult(collectLiveData, call, Pair.create(id, position));
      });
    }

    public void likeTopic(boolean isLoad, int id, int position) {
      HttpService.executeHttp(() -> {
        if (isLoad) {
          HttpUtil.sendLoad(likeLiveData);
        }
        Call<Model<Boolean>> call = HttpService.getRetrofitService()
            .topicContentLike(new IdParam(id));
        // The (id, position) pair passed here is what the like observer reads back to locate the
        // row.
        HttpUtil.sendResult(likeLiveData, call, Pair.create(id, position));
      });
    }
  }
}
