/*
 * Shows a project's VR cover image at full screen width and a caller-given height, loaded through
 * Glide with GyroscopeTransFormation2. Tapping it opens VrActivity and records an exposure event
 * for logged-in users, and otherwise opens one-key login. The create factory stores all inputs as
 * arguments, which initView reads back. The gyroscope observer is registered on resume or when the
 * page becomes visible, and unregistered on pause or when hidden.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewExposure;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.image.GyroscopeTransFormation2;
import com.example.yunjj.business.widget.GyroscopeObserverJava;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentProjectVrBinding;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectVRFragment extends BaseFragment {
    private static final String PROJECT_VR_FRAGMENT_VR_IMG_PIC = "project_vr_fragment_vr_img_pic";
    private static final String PROJECT_VR_FRAGMENT_VR_IMG_URL = "project_vr_fragment_vr_img_url";
    private static final String PROJECT_VR_FRAGMENT_VR_FRAGMENT_HEIGHT = "project_vr_fragment_vr_fragment_height";
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_PROJECT_NAME = "key_project_name";
    private static final String KEY_AGENT_ID = "key_agent_id";

    /**
     * Height is applied directly as a layout height in pixels and truncated to int. The project id
     * is stored as an int.
     */
    public static ProjectVRFragment create(int projectId, String projectName, String agentId, String vrImgPic, String vrImgUrl, float height) {
        ProjectVRFragment projectVRFragment = new ProjectVRFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PROJECT_VR_FRAGMENT_VR_IMG_PIC, vrImgPic);
        bundle.putString(PROJECT_VR_FRAGMENT_VR_IMG_URL, vrImgUrl);
        bundle.putFloat(PROJECT_VR_FRAGMENT_VR_FRAGMENT_HEIGHT, height);
        bundle.putInt(KEY_PROJECT_ID, projectId);
        bundle.putString(KEY_PROJECT_NAME, projectName);
        bundle.putString(KEY_AGENT_ID, agentId);
        projectVRFragment.setArguments(bundle);
        return projectVRFragment;
    }

    private FragmentProjectVrBinding binding;
    /**
     * Set only in initView, so a visibility hint arriving before the view exists skips gyroscope
     * registration.
     */
    private Context mContext;
    private int projectId;
    private String projectName;
    private String agentId;

    @Override
    public void onResume() {
        super.onResume();
        GyroscopeObserverJava.newInstance().register(requireContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        GyroscopeObserverJava.newInstance().unRegister();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mContext != null)
                GyroscopeObserverJava.newInstance().register(mContext);
        } else {
            GyroscopeObserverJava.newInstance().unRegister();
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectVrBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        mContext = getContext();
        // Without arguments or a host activity, initView stops here: no image, no click handler
        // and no GIF are set up.
        if (getArguments() == null) return;
        if (getActivity() == null) return;
        String vrImgPic = getArguments().getString(PROJECT_VR_FRAGMENT_VR_IMG_PIC);
        String vrImgUrl = getArguments().getString(PROJECT_VR_FRAGMENT_VR_IMG_URL);
        float height = getArguments().getFloat(PROJECT_VR_FRAGMENT_VR_FRAGMENT_HEIGHT);
        projectId = getArguments().getInt(KEY_PROJECT_ID);
        projectName = getArguments().getString(KEY_PROJECT_NAME);
        agentId = getArguments().getString(KEY_AGENT_ID);

        // Sizing and loading happen only when a picture URL exists. The click handler below is
        // attached either way.
        if (!TextUtils.isEmpty(vrImgPic)) {
            // 设置图片高度和宽度

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics reports the full physical width, including areas covered by system
            // bars.
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            float width = displayMetrics.widthPixels;

            ViewGroup.LayoutParams layoutParams = binding.givVr.getLayoutParams();
            layoutParams.height = (int) height;
            layoutParams.width = (int) width;

            ViewGroup.LayoutParams infoLayoutParams = binding.flBody.getLayoutParams();
            infoLayoutParams.height = (int) height;
            infoLayoutParams.width = (int) width;

            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .dontAnimate();
            // The override asks for 10% more than the view size. For example, width 1080 and
            // height 600 request 1188 by 660.
            Glide.with(ProjectVRFragment.this)
                    .load(vrImgPic)
                    .apply(options)
                    .transform(new GyroscopeTransFormation2())
                    .override((int) (width * 1.1), (int) (height * 1.1))
                    .into(binding.givVr);
        }

        binding.givVr.setOnClickListener(v -> {
            // Repeated taps inside the debounce window are ignored.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (AppUserUtil.isLogin()) {
                // The cast requires the host activity to be a DefActivity. The exposure event is
                // sent after the VR screen is launched.
                VrActivity.startWithWatching(((DefActivity) getActivity()), projectId, 1, vrImgUrl, agentId);
                ProjectDetailViewExposure exposure = new ProjectDetailViewExposure(projectName,
                        String.valueOf(projectId), "3", null);
                AppStatisticsManage.getInstance().event(exposure);
            } else {
                // The login screen is started from the clicked view's context.
                UserOneKeyLoginActivity.start(view.getContext());
            }
        });

        AppImageUtil.loadGif(binding.ivVrGif, R.mipmap.icon_customer_detail_vr);
    }
}
