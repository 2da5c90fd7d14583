/*
 * Shows a vertical list of project image URLs in a fixed-height RecyclerView, wrapped in a refresh
 * layout whose pull-down finishes at once. create stores the URLs, two heights and the project
 * name and id as arguments. initView reads them, wires the adapter, sizes both views and
 * configures the refresh layout. Tapping an image reports an exposure event and opens
 * PreviewActivity at that image. Scroll states and pull-up gestures go to an optional
 * OnImageRecyclerListener, which the host sets through the chained setter and which decides what
 * loading more means.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.data.event.ProjectDetailViewExposure;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.customer_business.adapter.list.ProjectImageFragmentAdapter;
import com.example.yunjj.customer_business.databinding.FragmentProjectImageBinding;
import com.example.yunjj.customer_business.view.NullRefreshView;
import com.example.yunjj.customer_business.view.SinaFooterView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;

/**
 * 项目图片fragment
 */
public class ProjectImageFragment extends BaseFragment {

    private FragmentProjectImageBinding binding;

    private static final String PROJECT_IMAGE_FRAGMENT_IMG = "project_image_fragment_img";
    private static final String PROJECT_IMAGE_FRAGMENT_IMAGE_ONE_HEIGHT = "project_image_fragment_image_one_height";
    private static final String PROJECT_IMAGE_FRAGMENT_IMAGE_FRAGMENT_HEIGHT = "project_image_fragment_image_fragment_height";
    /**
     * 项目名称
     */
    private static final String PROJECT_IMAGE_FRAGMENT_PROJECT_NAME = "project_image_fragment_project_name";
    /**
     * 项目id
     */
    private static final String PROJECT_IMAGE_FRAGMENT_PROJECT_ID = "project_image_fragment_project_id";

    /**
     * Optional callback. Every use checks it for null, and it is read only when an event fires, so
     * the host may set it before or after the view is built.
     */
    private OnImageRecyclerListener mOnImageRecyclerListener;

    /**
     * @param img                    图片list
     * @param imageFragmentHeight    设置项目图片fragment高度
     * @param imageOneHeight         满屏的项目图片fragment的图片高度
     * @param projectName            为了上报项目详情页面的参数
     * @param projectId              为了上报项目详情页面的参数
     * @return 项目图片fragment
     */
    public static ProjectImageFragment create(ArrayList<String> img, float imageFragmentHeight,
                                              float imageOneHeight, String projectName, String projectId) {
        // imageFragmentHeight sizes the whole list, while imageOneHeight goes to the adapter for
        // each image.
        ProjectImageFragment fragment = new ProjectImageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PROJECT_IMAGE_FRAGMENT_IMG, img);
        bundle.putFloat(PROJECT_IMAGE_FRAGMENT_IMAGE_ONE_HEIGHT, imageOneHeight);
        bundle.putFloat(PROJECT_IMAGE_FRAGMENT_IMAGE_FRAGMENT_HEIGHT, imageFragmentHeight);
        bundle.putString(PROJECT_IMAGE_FRAGMENT_PROJECT_NAME, projectName);
        bundle.putString(PROJECT_IMAGE_FRAGMENT_PROJECT_ID, projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Kept in a field so the click callback can find the tapped URL's index in the same list the
     * adapter shows.
     */
    private ArrayList<String> mImages;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectImageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view) {
        if (getArguments() != null) {
            mImages = getArguments().getStringArrayList(PROJECT_IMAGE_FRAGMENT_IMG);
            float imageOneHeight = getArguments().getFloat(PROJECT_IMAGE_FRAGMENT_IMAGE_ONE_HEIGHT);
            float imageHeight = getArguments().getFloat(PROJECT_IMAGE_FRAGMENT_IMAGE_FRAGMENT_HEIGHT);
            String projectName = getArguments().getString(PROJECT_IMAGE_FRAGMENT_PROJECT_NAME);
            String projectId = getArguments().getString(PROJECT_IMAGE_FRAGMENT_PROJECT_ID);
            // Without an image list the RecyclerView gets no adapter or size, but the refresh
            // layout below is still configured.
            if (mImages != null) {
                binding.fragmentProjectImageRecView.setLayoutManager(new LinearLayoutManager(getContext()));

                ProjectImageFragmentAdapter imgAdapter = new ProjectImageFragmentAdapter(this, mImages, imageOneHeight);
                imgAdapter.setOnImageClick(url -> {
                    if (mImages != null && !mImages.isEmpty()) {
                        // Linear search by string equality, and the first match wins. For [a, b,
                        // c] and url b the index is 1; a URL not in the list leaves the count at
                        // 3, the list size.
                        int currPosition = 0;
                        for (String s : mImages) {
                            if (TextUtils.equals(url, s)) {
                                break;
                            }
                            currPosition++;
                        }
                        //项目详情页外部点击图片上报
                        ProjectDetailViewExposure projectDetailViewExposure = new ProjectDetailViewExposure(projectName, projectId, "1",null);
                        AppStatisticsManage.getInstance().event(projectDetailViewExposure);

                        PreviewActivity.start(getContext(), mImages, currPosition);
                    }

                });
                binding.fragmentProjectImageRecView.setAdapter(imgAdapter);

                binding.fragmentProjectImageRecView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Forwards the RecyclerView.SCROLL_STATE_* value unchanged, so the host
                        // can react when the list starts or stops scrolling.
                        if (mOnImageRecyclerListener != null) {
                            mOnImageRecyclerListener.onScrolled(newState);
                        }
                        Log.e("ProjectImageFragment", "newState:::" + newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
                if (getActivity() != null) {
                    // Runs only while an activity is attached. The float height is truncated
                    // (812.7 becomes 812px) and written into the existing layout params of both
                    // the list and the refresh layout, so the two stay the same height.
                    int layoutHeight = (int) imageHeight;
                    binding.fragmentProjectImageRecView.getLayoutParams().height = layoutHeight;
                    binding.refreshLayout.getLayoutParams().height = layoutHeight;
                }
            }
            // Because the header is a NullRefreshView and onRefresh finishes immediately, pulling
            // down only gives the drag effect; the footer is what signals a request for more.
            binding.refreshLayout.setRefreshHeader(new NullRefreshView(binding.refreshLayout.getContext()));
            binding.refreshLayout.setRefreshFooter(new SinaFooterView(binding.refreshLayout.getContext()));
            binding.refreshLayout.setFooterHeight(60);
            // With auto load-more off, loading starts only when the user pulls the footer up, not
            // just by reaching the last item.
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    refreshLayout.finishRefresh();

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // The footer is closed at once because this fragment loads nothing itself; the
                    // host's onLoadMore handles whatever comes next.
                    refreshLayout.finishLoadMore();
                    if (mOnImageRecyclerListener != null) {
                        mOnImageRecyclerListener.onLoadMore();
                    }
                }

                @Override
                public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                    super.onStateChanged(refreshLayout, oldState, newState);
                    switch (newState) {
                        case None:
                            break;
                        case PullDownToRefresh:
                        case RefreshReleased:
                        case Refreshing:
                        case LoadReleased:
                        case Loading:
                        case TwoLevel:
                        case ReleaseToTwoLevel:
                            break;
                        // A pull-up on the footer is reported as SCROLL_STATE_DRAGGING and its
                        // finish as SCROLL_STATE_IDLE. The host therefore sees the gesture through
                        // the same onScrolled callback as a list scroll.
                        case PullUpToLoad:
                            if (mOnImageRecyclerListener != null) {
                                mOnImageRecyclerListener.onScrolled(RecyclerView.SCROLL_STATE_DRAGGING);
                            }
                            break;
                        case LoadFinish:
                            if (mOnImageRecyclerListener != null) {
                                mOnImageRecyclerListener.onScrolled(RecyclerView.SCROLL_STATE_IDLE);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * onScrolled receives RecyclerView scroll-state constants, either from the list itself or
     * translated from footer states. onLoadMore fires after a completed pull-up on the footer.
     */
    public interface OnImageRecyclerListener {
        void onScrolled(int newState);

        void onLoadMore();
    }

    /**
     * Returns this so the setter can be chained onto create.
     */
    public ProjectImageFragment setOnImageRecyclerListener(OnImageRecyclerListener onImageRecyclerListener) {
        mOnImageRecyclerListener = onImageRecyclerListener;
        return this;
    }

}
