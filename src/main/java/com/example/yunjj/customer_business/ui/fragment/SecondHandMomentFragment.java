/*
 * Shows one media category of a listing as a swipeable pager. initView reads the
 * ProjectMomentVOBean that newInstance put in the arguments and builds one page per moment entry,
 * with the page style chosen by the bean's type name. Video pages overlay a play icon and open
 * VideoPlayActivity. VR pages overlay an animated icon and, after a login check, open VrActivity
 * using the id, house-kind flag and agent id that the setters stored. Any other type gets plain
 * image pages whose long press offers to save the picture. MyPagerAdapter only attaches and
 * detaches these prebuilt views.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import cc.shinichi.library.tool.image.DownloadPictureUtil;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentSecondHandMomentBinding;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SecondHandMomentFragment extends BaseFragment {
    /**
     * Shared key: newInstance writes the bean under it and initView reads it back.
     */
    private static final String MOMENT_PROJECT_MOMENT_VO_BEAN = "moment_project_moment_vo_bean";

    private FragmentSecondHandMomentBinding binding;
    private ProjectMomentVOBean bean;
    private String agentId;
    private int id;
    private boolean isSecondHouse;

    /**
     * The bean goes into the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static SecondHandMomentFragment newInstance(ProjectMomentVOBean bean) {

        Bundle args = new Bundle();

        SecondHandMomentFragment fragment = new SecondHandMomentFragment();
        args.putSerializable(MOMENT_PROJECT_MOMENT_VO_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because initView and setPagerCurrentItem both need the
        // pager from it.
        binding = FragmentSecondHandMomentBinding.inflate(inflater, container, false);
        return binding;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSecondHouse(boolean isSecondHouse) {
        this.isSecondHouse = isSecondHouse;
    }

    /**
     * Before createViewBinding has run, binding is null and the call is dropped, not queued for
     * later.
     */
    public void setPagerCurrentItem(int current) {
        if (binding != null) {
            binding.pagerBanner.setCurrentItem(current);
        }
    }

    /**
     * Each branch fills a new list in momentList order, so page i always shows momentList entry i.
     * An empty momentList gives an adapter with zero pages.
     */
    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            bean = (ProjectMomentVOBean) getArguments().getSerializable(MOMENT_PROJECT_MOMENT_VO_BEAN);
            if (bean != null) {
                List<ProjectMomentVOBean.MomentListBean> momentList = bean.getMomentList();
                // The video branch needs an exact match, but the VR branch upper-cases the name
                // first, so "vr" or "Vr" also select VR.
                if (bean.getTypeName().equals("视频")) {
                    ArrayList<View> views = new ArrayList<>();
                    for (int i = 0; i < momentList.size(); i++) {
                        String url = momentList.get(i).getImagesUrl();
                        RelativeLayout relativeLayout = new RelativeLayout(getContext());
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // FIT_CENTER keeps the whole thumbnail visible and letterboxed inside the
                        // full-size page.
                        ImageView ivMain = new ImageView(getContext());
                        ivMain.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivMain.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        ImageView ivIcon = new ImageView(getContext());
                        // The play icon spans the page width with wrap-content height and is
                        // centred both ways.
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ivIcon.setLayoutParams(params1);
                        ivIcon.setImageResource(R.mipmap.ic_video);
                        // The media URL is carried on the view tag. A null URL fails the
                        // instanceof String check below and shows the error toast instead of
                        // opening the player.
                        ivMain.setTag(momentList.get(i).getMediaUrl());
                        ivMain.setOnClickListener(V -> {
                            // The click stops here whenever DebouncedHelper.isDeBounceTrack
                            // returns false for this view.
                            if (!DebouncedHelper.isDeBounceTrack(V)) return;
                            Object tag = V.getTag();
                            if (tag instanceof String) {
                                // The player starts from the context of the fragment's root view.
                                VideoPlayActivity.start(view.getContext(), (String) tag);
                            } else {
                                AppToastUtil.toast("视频数据异常");
                            }
                        });
                        // The icon is added after the thumbnail, so it draws on top of it.
                        relativeLayout.addView(ivMain);
                        relativeLayout.addView(ivIcon);
                        views.add(relativeLayout);
                        AppImageUtil.loadThumbImage(ivMain, url,
                                DensityUtil.getScreenWidth(getActivity()), 0, AppImageUtil.centerInsideOptions);
                    }
                    MyPagerAdapter adapter = new MyPagerAdapter(views);
                    binding.pagerBanner.setAdapter(adapter);
                } else if (bean.getTypeName().toUpperCase().equals("VR")) {
                    ArrayList<View> views = new ArrayList<>();
                    for (int i = 0; i < momentList.size(); i++) {
                        String url = momentList.get(i).getImagesUrl();
                        RelativeLayout relativeLayout = new RelativeLayout(getContext());
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        ImageView ivMain = new ImageView(getContext());
                        ivMain.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        ImageView ivIcon = new ImageView(getContext());
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The VR icon is a fixed 62dp square converted to pixels; on a density-3
                        // screen that is 186 px per side.
                        params1.width = DensityUtil.dp2px(getContext(), 62);
                        params1.height = DensityUtil.dp2px(getContext(), 62);
                        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ivIcon.setLayoutParams(params1);
                        // The VR icon goes through loadGif rather than setImageResource, unlike
                        // the video icon.
                        AppImageUtil.loadGif(ivIcon, R.mipmap.icon_customer_detail_vr);
                        ivMain.setTag(momentList.get(i).getMediaUrl());
                        ivMain.setOnClickListener(V -> {
                            if (!DebouncedHelper.isDeBounceTrack(V)) return;
                            Object tag = V.getTag();
                            if (tag instanceof String) {
                                // VrActivity opens only when DefActivity.toLoginPage returns false
                                // for this context.
                                if (!DefActivity.toLoginPage(getContext())) {
                                    String href = (String) tag;
                                    // id, isSecondHouse and agentId are read when the tap happens,
                                    // so they hold whatever the setters last stored. If the
                                    // setters were never called, they are 0, false (giving code 5)
                                    // and null.
                                    VrActivity.startWithWatching((BaseActivity) getActivity(), id, isSecondHouse ? 4 : 5, href, agentId);
                                }
                            } else {
                                AppToastUtil.toast("VR链接异常");
                            }
                        });
                        relativeLayout.addView(ivMain);
                        relativeLayout.addView(ivIcon);
                        views.add(relativeLayout);
                        AppImageUtil.loadThumbImage(ivMain, url,
                                DensityUtil.getScreenWidth(getActivity()), 0, AppImageUtil.centerInsideOptions);
                    }
                    MyPagerAdapter adapter = new MyPagerAdapter(views);
                    binding.pagerBanner.setAdapter(adapter);
                } else {
                    ArrayList<View> views = new ArrayList<>();
                    for (int i = 0; i < momentList.size(); i++) {
                        String url = momentList.get(i).getImagesUrl();
                        // The plain image fills the page and has no overlay, unlike the video and
                        // VR pages.
                        ImageView imageView = new ImageView(getContext());
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        views.add(imageView);
                        // The lambda captures this iteration's url, so each page's long press
                        // saves its own picture.
                        imageView.setOnLongClickListener(v -> {
                            LogUtil.e("onLongClick:  " + url);
                            // The confirm dialog's left button handler is empty, and only the
                            // right button starts the download.
                            new ConfirmDialog()
                                    .hideTitle()
                                    .setTvContent("是否保存到相册")
                                    .setTvLeft("取消")
                                    .setOnConfirmListener(() -> {
                                    })
                                    .setTvRight("确定")
                                    .rightTextBold()
                                    .setOnRightListener(() -> {
                                        // The download uses the long-pressed view's context and
                                        // the captured thumbnail URL, not a media URL.
                                        DownloadPictureUtil.downloadPicture(v.getContext(), url);
                                    })
                                    .show(getChildFragmentManager());
                            return false;
                        });
                        AppImageUtil.loadThumbImage(imageView, url,
                                DensityUtil.getScreenWidth(getActivity()), 0, AppImageUtil.centerInsideOptions);
                    }
                    MyPagerAdapter adapter = new MyPagerAdapter(views);
                    binding.pagerBanner.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Serves the prebuilt page views. The page count is the size of the list given to the
     * constructor, and pages are never created here.
     */
    public static class MyPagerAdapter extends PagerAdapter {
        private final List<View> mViewList;

        public MyPagerAdapter(List<View> viewList) {
            mViewList = viewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        /**
         * This legacy View overload just defers to PagerAdapter. The ViewGroup overload below is
         * the one that attaches the page.
         */
        @Override
        public Object instantiateItem(View container, int position) {

            return super.instantiateItem(container, position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instance is attached every time its page is shown. This works because
            // destroyItem detaches it before it can be instantiated again.
            container.addView(mViewList.get(position));
            // The view itself is returned as the page key, which is what isViewFromObject compares
            // against.
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is only detached from the pager. It stays in mViewList so the page can be
            // shown again later.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returned the view as its own key.
            return view == object;
        }
    }
}
