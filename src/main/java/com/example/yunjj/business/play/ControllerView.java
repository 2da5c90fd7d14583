/*
 * Overlay drawn over a playing video that shows the agent avatar, like and share counts, and a
 * sliding card describing the property the video is about, and turns taps into listener callbacks
 * or navigation. setVideoData must run before any click, auto-show or like call, since they all
 * read the stored ProjectVideosModel and the ids and video type it derives. The model also holds
 * the UI toggles: like flips its praise status and count, and projectAnimator flips its
 * show-project flag, so binding the same model again restores the same like colour and card
 * position. Taps pass through a debounce check and are dropped while no OnVideoControllerListener
 * is set.
 */
package com.example.yunjj.business.play;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calmeto.http.model.ProjectHousesDetailModel;
import cn.calmeto.http.model.ProjectVideosModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.model.bean.ProjectDetailStart;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.text.DecimalFormat;

@SuppressLint("NonConstantResourceId")
public class ControllerView extends RelativeLayout implements View.OnClickListener {

    AutoLinkTextView autoLinkTextView;
    TextView tvLikecount;
    TextView tvCommentcount;
    TextView tvSharecount;
    DouYinHeaderView ivHead;
    IconFontTextView ivLike;
    ImageView ivFocus;
    LottieAnimationView animationView;
    CircleImageView ivHeadAnim;
    RelativeLayout rlLike;

    IconFontTextView ivComment;
    IconFontTextView ivShare;
    ImageView ivShareImg;

    ImageView ivRecord;
    RelativeLayout rlRecord;

    LinearLayout rlSpecial;
    ImageView ivSpecial;
    ImageView projectImg;
    TextView title;
    TextView address;
    TextView price;
    RelativeLayout btProjectInfo;
    /**
     * Receives like, comment and share taps; while it is null onClick ignores every tap, including
     * the ones that only navigate or animate.
     */
    private OnVideoControllerListener listener;
    /**
     * Agent id from the last bound video, or null when it had no agent; it decides the avatar
     * visibility and is passed to the broker and house-type detail screens.
     */
    private String userId;
    private ProjectVideosModel videoData;

    public ControllerView(Context context) {
        super(context);
        init();
    }

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        LogUtil.v("ControllerView 被销毁");
    }

    /**
     * Cached by setVideoData and read by the bottom card click to pick the detail screen; left
     * unchanged when the bound video has no YyVideo.
     */
    private int videoType;
    /**
     * Property summary handed to the broker detail screen on an avatar tap; setVideoData replaces
     * it with a fresh instance for each video that has a YyVideo.
     */
    private HousesData mHousesData = new HousesData();

    /**
     * Every id must exist in view_controller, since init and setVideoData use these views without
     * null checks.
     */
    @SuppressLint("CutPasteId")
    private void findViews(View rootView) {
        autoLinkTextView = rootView.findViewById(R.id.tv_content);
        ivHead = rootView.findViewById(R.id.iv_head);
        animationView = rootView.findViewById(R.id.lottie_anim);
        rlLike = rootView.findViewById(R.id.rl_like);
        ivComment = rootView.findViewById(R.id.iv_comment);
        ivShare = rootView.findViewById(R.id.iv_share);
        ivShareImg = rootView.findViewById(R.id.iv_share_img);
        ivRecord = rootView.findViewById(R.id.iv_record);
        rlRecord = rootView.findViewById(R.id.rl_record);
        ivHeadAnim = rootView.findViewById(R.id.iv_head_anim);
        ivLike = rootView.findViewById(R.id.iv_like);
        tvLikecount = rootView.findViewById(R.id.tv_likecount);
        tvCommentcount = rootView.findViewById(R.id.tv_commentcount);
        tvSharecount = rootView.findViewById(R.id.tv_sharecount);
        ivFocus = rootView.findViewById(R.id.iv_focus);


        btProjectInfo = rootView.findViewById(R.id.bottom_project_info);
        rlSpecial = rootView.findViewById(R.id.rl_special);
        ivSpecial = rootView.findViewById(R.id.iv_special);
        projectImg = rootView.findViewById(R.id.projectImg);
        title = rootView.findViewById(R.id.title);
        address = rootView.findViewById(R.id.address);
        price = rootView.findViewById(R.id.price);
    }


    /**
     * Inflates with this view as the parent, so the layout's children attach directly to it, then
     * routes the eight tappable children to onClick. Both constructors call it, so the views exist
     * before setVideoData.
     */
    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_controller, this);
        findViews(rootView);
        ivHead.setOnClickListener(this);
        ivComment.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        rlLike.setOnClickListener(this);
        ivFocus.setOnClickListener(this);
        rlSpecial.setOnClickListener(this);
        btProjectInfo.setOnClickListener(this);
        ivShareImg.setOnClickListener(this);
    }


    /**
     * Null or empty text is written as an empty string, so a field missing from the new video
     * clears what the previous one showed.
     */
    private void setText(TextView textView, String text) {
        textView.setText(text == null || text.isEmpty() ? "" : text);
    }

    public ProjectVideosModel getVideoData() {
        return videoData;
    }

    /**
     * Order: reset and load the avatar, fill the card from the model chosen by the video type,
     * then the counts, like colour and card position. With no YyVideo it stops after the avatar,
     * so card texts, counts, like colour and layout keep what the previous binding set.
     */
    public void setVideoData(final ProjectVideosModel videoData) {
        this.videoData = videoData;
        // The default avatar is set at once so the previous video's avatar is not visible while
        // the new one loads.
        Bitmap initialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_def_no_man);
        ivHead.setImageBitmap(initialBitmap);
        if (videoData.getProjectAgent() != null) {
            userId = videoData.getProjectAgent().getUserId();
            mHousesData.setUserId(userId);
            // Loads the agent avatar in the background. Until it arrives, and when the URL or the
            // download fails, the default avatar shows.
            AppImageUtil.loadImage(ivHead, videoData.getProjectAgent().getHeadImage(),
                    AppImageUtil.getNormalOptions(R.drawable.ic_def_no_man));
        } else {
            userId = null;
        }
        // No agent, or an empty id, hides the avatar with INVISIBLE, which keeps its space so
        // neighbouring views do not shift.
        if (TextUtils.isEmpty(userId)) {
            ivHead.setVisibility(INVISIBLE);
        } else {
            ivHead.setVisibility(VISIBLE);
        }
        ivHeadAnim.setImageResource(R.drawable.ic_def_no_man);
        if (videoData.getYyVideo() == null) {
            return;
        }
        // Both card views are shown first; the final else hides them when the type is unknown or
        // its model is missing.
        btProjectInfo.setVisibility(VISIBLE);
        rlSpecial.setVisibility(VISIBLE);
        // A new instance per video stops fields of another type leaking in, for example an area
        // set by a type 2 video staying on a type 1 card.
        mHousesData = new HousesData();
        if (videoData.getYyVideo().getVideoType() == 1 && videoData.getProject() != null) {
            ProjectVideosModel.ProjectBean bean = videoData.getProject();
            setText(title, bean.getProjectName());
            setText(address, bean.getAddress());
            setText(price, bean.getPrice());
            // For a project video roomId and projectId are the same value, and the bottom card
            // opens the project detail with it.
            roomId = bean.getProjectId();
            projectId = bean.getProjectId();
            AppImageUtil.loadRadio(projectImg, bean.getCoverUrl(), 3);

            // HousesData types do not follow video types: video type 1 maps to 1, type 2 to 3 and
            // type 3 to 2.
            mHousesData.setType(1);
            String couponAddress = bean.getCityName() + " " + bean.getAreaName();
            mHousesData.setAddress(couponAddress);
            mHousesData.setProjectName(bean.getProjectName());
            mHousesData.setProjectId(projectId);
            mHousesData.setCoverUrl(bean.getCoverUrl());
            mHousesData.setPrice(bean.getPrice());
            mHousesData.setStatus(bean.getStatus());
            String sizeinfo;
            // Example: min 2 and max 4 gives "2-4室 | " plus the area; when max is not greater than
            // min only max is used, so 3 and 3 gives "3室 | " plus the area.
            if (bean.getMaxRoomNo() > bean.getMinRoomNo()) {
                sizeinfo = bean.getMinRoomNo() + "-" + bean.getMaxRoomNo();
            } else {
                sizeinfo = bean.getMaxRoomNo() + "";
            }
            sizeinfo += "室";
            sizeinfo += " | " + bean.getHourseArea();
            mHousesData.setSku(sizeinfo);
            mHousesData.setVrLink(bean.getVRUrl());

        } else if (videoData.getYyVideo().getVideoType() == 2 && videoData.getYyhouse() != null) {
            ProjectHousesDetailModel bean = videoData.getYyhouse();
            setText(title, bean.getProjectName());
            setText(address, bean.getHourseName());
            setText(price, bean.getPrice() + "");
            // For a house-type video roomId holds the house id and is also stored as the
            // HousesData project id, while projectId keeps the project's own id.
            roomId = bean.getHouseId();
            projectId = bean.getProjectId();
            AppImageUtil.loadRadio(projectImg, bean.getCoverUrl(), 3);

            mHousesData.setType(3);
            mHousesData.setAddress(bean.getAddress());
            mHousesData.setProjectName(bean.getProjectName());
            mHousesData.setProjectId(roomId);
            mHousesData.setCoverUrl(bean.getCoverUrl());
            // Zero or negative totals make double2Str return an empty string, which is replaced by
            // the no-price text.
            String strSumPrice = double2Str(bean.getSumPrice());
            if (TextUtils.isEmpty(strSumPrice)) {
                strSumPrice = "暂无价格";
            }
            mHousesData.setPrice(strSumPrice);
            mHousesData.setStatus(bean.getIsSale());
            String sizeinfo = bean.getRoom() + "室" + bean.getParlour() + "厅" + bean.getBathroom() + "卫";
            mHousesData.setSku(sizeinfo);
            mHousesData.setArea(bean.getArea() + "");
            mHousesData.setVrLink(bean.getVRUrl());

        } else if (videoData.getYyVideo().getVideoType() == 3
                && videoData.getYySpecialRoom() != null) {
            UserSpecialOrProjectRecordBean bean = videoData.getYySpecialRoom();
            setText(title, bean.getProjectName());
            setText(address, bean.getAddress());
            setText(price, bean.getGoodSumMoney());
            // For a special-price room roomId is the room id, used by both the bottom card click
            // and HousesData.
            roomId = bean.getRoomId();
            projectId = bean.getProjectId();
            AppImageUtil.loadRadio(projectImg, bean.getCoverUrl(), 3);

            mHousesData.setType(2);
            mHousesData.setAddress(bean.getAddress());
            mHousesData.setProjectId(roomId);
            mHousesData.setProjectName(bean.getProjectName());
            mHousesData.setCoverUrl(bean.getCoverUrl());
            mHousesData.setAspect(bean.getAspect());
            mHousesData.setArea(bean.getArea());
            mHousesData.setSumPrice(bean.getSumMoney());
            mHousesData.setAreaGoodSumPrice(bean.getGoodSumMoney());
            mHousesData.setPrice(bean.getPrice());
            mHousesData.setRoomNo(bean.getRoomNo());
            mHousesData.setStatus(bean.getStatus());
            String sizeinfo = bean.getRoom() + "房" + bean.getParlour() + "厅" + bean.getBathroom() + "卫";
            mHousesData.setSku(sizeinfo);
            mHousesData.setVrLink(bean.getVRUrl());
        } else {
            // The card leaves the layout with GONE, while the floating button keeps its space with
            // INVISIBLE.
            btProjectInfo.setVisibility(GONE);
            rlSpecial.setVisibility(INVISIBLE);
        }
        videoType = videoData.getYyVideo().getVideoType();
        tvLikecount.setText(NumUtils.numberFilter(videoData.getYyVideo().getVideoPraise()));
        tvSharecount.setText(NumUtils.numberFilter(videoData.getYyVideo().getVideoShare()));
        // Loads the Lottie composition from the like.json asset; only like() plays it, and only
        // when a like is added.
        animationView.setAnimation("like.json");
        if (videoData.getPraiseStatus() == 1) {
            ivLike.setTextColor(getResources().getColor(R.color.color_ff4c4c));
        } else {
            ivLike.setTextColor(getResources().getColor(R.color.white));
        }
        // Params are rebuilt each bind: the card starts 200dp left of the parent's left edge and
        // 80dp above the bottom, and a translationX equal to its width slides it in, which is the
        // shown state.
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(-DensityUtil.dp2px(getContext(), 200), 0, 0, DensityUtil.dp2px(getContext(), 80));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        btProjectInfo.setLayoutParams(params);
        // getWidth is 0 until the card has been laid out, in which case the shown state gets no
        // offset.
        btProjectInfo.setTranslationX(videoData.isShowProject()? btProjectInfo.getWidth() : 0);
    }

    /**
     * Values in (0, 10000) print as the raw double, e.g. 8500.0 gives "8500.0"; 10000 and above
     * are divided by 10000 with two decimals and a 万 suffix, e.g. 1234567 gives "123.46万"; zero,
     * negatives and NaN give an empty string.
     */
    private String double2Str(double number) {
        String strNumber = "";
        if (number > 0 && number < 10000) {
            strNumber = number + "";
        } else if (number >= 10000) {
            DecimalFormat df = new DecimalFormat("#.00");
            strNumber = df.format(number / 10000) + "万";
        }
        return strNumber;
    }


    private RelativeLayout.LayoutParams params;

    public void setListener(OnVideoControllerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Id opened by the bottom card click; it is a project, house or room id depending on
     * videoType.
     */
    private int roomId;
    private int projectId;

    @Override
    public void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (listener == null) {
            return;
        }
        int i = view.getId();
        //头像
        if (i == R.id.iv_head) {
            // Records the agent_head event with its position before opening the broker detail with
            // the agent id and the property summary.
            CustomerEventBuild.put("agent_head", new CustomerEventBuild()
                    .map("pos", "视频界面右侧头像")
                    .create());
            CustomerEventBuild.send("agent_head");
            Router.customer.project.startBrokerDetail(view.getContext(), userId, mHousesData);
        } else if (i == R.id.rl_special) {//点击浮动的房源
            CustomerEventBuild.put("video_project", new CustomerEventBuild()
                    .create());
            CustomerEventBuild.send("video_project");
            // A manual tap turns off auto show for this video, so later setShowProjectByAuto calls
            // leave the card where the user put it.
            videoData.setNeedAutoShowProject(false);
            projectAnimator(!videoData.isShowProject());

        } else if (i == R.id.rl_like) {//点赞
            // If the user was sent to the login page, or the video has no YyVideo, the like is not
            // sent or applied.
            if (DefActivity.toLoginPage(getContext()) || videoData.getYyVideo() == null) {
                return;
            }
            // The listener hears the tap before the local toggle, and like() with no argument
            // always flips the current state, so the same tap both likes and unlikes.
            listener.onLikeClick(videoData.getYyVideo().getVideoId());
            like();
        } else if (i == R.id.iv_comment) {//评论
            listener.onCommentClick();
        } else if (i == R.id.iv_share) {
            listener.onShareClick(videoData);
        } else if (i == R.id.iv_share_img) {
            listener.onShareClick(videoData);
        } else if (i == R.id.iv_focus) {
            if (videoData.getPraiseStatus() != 1) {
                videoData.setPraiseStatus(1);
                ivFocus.setVisibility(GONE);
            }
        } else if (i == R.id.bottom_project_info) {
            // Types other than 1, 2 and 3 open nothing.
            switch (videoType) {
                case 1:
                    ProjectDetailViewToC viewToC = new ProjectDetailViewToC("5");
                    Router.customer.project.startProjectDetail(view.getContext(), new ProjectDetailStart(roomId, "视频楼盘"), viewToC);
                    break;
                case 2:
                    Router.customer.project.startHouseTypeDetail(view.getContext(), roomId, userId, userId, null);
                    break;
                case 3:
                    Router.customer.project.startSpecialPriceRoomDetailActivity(view.getContext(), roomId);
                    break;
            }

        }
    }


    /**
     * Moves the card only while the video still allows automatic showing, which a tap on the
     * floating button turns off.
     */
    public void setShowProjectByAuto(boolean isShow) {
        if (videoData.isNeedAutoShowProject()) {
            projectAnimator(isShow);
        }
    }

    private ObjectAnimator translationX;
    private ObjectAnimator translationY;

    /**
     * No-op when the card is already in the requested state. Otherwise it slides the card over 400
     * ms, width to 0 to hide or 0 to width to show, and flips the flag at once, before the slide
     * ends, so a second call during the slide sees the new state. Example: width 600 px, hidden,
     * isShow true animates 0 to 600 and marks it shown.
     */
    public void projectAnimator(boolean isShow) {
        if (videoData.isShowProject() == isShow) {
            return;
        }
        int width = btProjectInfo.getWidth();
        if (videoData.isShowProject()) {
            translationX = ObjectAnimator.ofFloat(btProjectInfo, "translationX", width, 0);
        } else {
            translationX = ObjectAnimator.ofFloat(btProjectInfo, "translationX", 0, width);
        }
        translationX.setDuration(400);
        translationX.start();
        this.videoData.setShowProject(!videoData.isShowProject());
    }


    private ControllerCallPhoneClickListener mControllerCallPhoneClickListener;

    public void setControllerCallPhoneClickListener(ControllerCallPhoneClickListener controllerCallPhoneClickListener) {
        mControllerCallPhoneClickListener = controllerCallPhoneClickListener;
    }

    /**
     * Hides the like animation and recolours the icon from the stored praise status, 1 red and
     * anything else white, without changing the like itself.
     */
    public void resetLikeAmin() {
        animationView.clearAnimation();
        animationView.setVisibility(INVISIBLE);
        if (videoData.getPraiseStatus() == 1) {
            ivLike.setTextColor(getResources().getColor(R.color.color_ff4c4c));
        } else {
            ivLike.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Asks to add a like when the video is not liked and to remove it when it is, so the guard in
     * like(boolean) always passes when a YyVideo exists.
     */
    private void like() {
        like(videoData.getPraiseStatus() != 1);
    }

    public void like(boolean isOpenPraise) {
        // Liking an already liked video, or unliking one that is not liked, does nothing. This
        // makes repeated calls harmless. A video without a YyVideo has nothing to like.
        if (videoData.getYyVideo() == null || isOpenPraise && videoData.getPraiseStatus() == 1
                || !isOpenPraise && videoData.getPraiseStatus() != 1) {
            return;
        }
        // Only adding a like plays the animation; removing one just hides it.
        if (videoData.getPraiseStatus() != 1) {
            animationView.setVisibility(VISIBLE);
            animationView.playAnimation();
            ivLike.setTextColor(getResources().getColor(R.color.color_ff4c4c));
        } else {
            animationView.setVisibility(INVISIBLE);
            ivLike.setTextColor(getResources().getColor(R.color.white));
        }


        // Example: praise 10 with status 2 becomes 11 with status 1, and like(false) next returns
        // it to 10 and status 2. The status flips last because the count step reads the old value.
        videoData.getYyVideo().setLiked(!videoData.getYyVideo().isLiked());
        int number = videoData.getYyVideo().getVideoPraise();
        if (videoData.getPraiseStatus() == 1) {
            number -= 1;
        } else {
            number += 1;
        }
        tvLikecount.setText(NumUtils.numberFilter(number));
        videoData.getYyVideo().setVideoPraise(number);
        videoData.setPraiseStatus(videoData.getPraiseStatus() == 1 ? 2 : 1);
    }

    /**
     * Spins the record view about its centre, one 0 to 359 degree turn every 8 s at constant
     * speed, repeating until the animation is cleared.
     */
    private void setRotateAnim() {
        RotateAnimation rotate = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(8000);
        rotate.setInterpolator(new LinearInterpolator());
        rlRecord.startAnimation(rotate);
    }


    /**
     * Registered through setControllerCallPhoneClickListener; takes a phone number and an integer
     * canCall flag.
     */
    public interface ControllerCallPhoneClickListener {
        void callPhone(String phone, int canCall);
    }
}
