/*
 * Builds a bottom-sheet share dialog that callers configure through chained setters (content,
 * links, bitmap, action list, intercept listeners) before show(). bindView turns the configured
 * action list into equal-width tabs and, when a poster is set, adds a swipeable poster pager once
 * the poster area has been measured. A tab click passes through a debounce, a poster-visibility
 * check and the per-action and global intercept listeners. It then takes a bitmap from the poster,
 * the preset bitmap or an asynchronous URL load, and handleAction runs the chosen share, copy,
 * save or contact-picker step, reports it and dismisses. A static flag blocks a second dialog
 * until onDismiss, which also recycles the bitmap and clears the actions and listeners.
 */
package com.example.yunjj.business.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.databinding.DialogSimpleShareBinding;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.view.CirclePageIndicator;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.work.WorkUtil;
import com.tencent.tauth.Tencent;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 图片分享弹窗
 */
public class SimpleShareDialog extends BaseBottomDialog
        implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public static final int REQ_SELECT_CUSTOMER_CODE = 14001;
    /**
     * Request code compared only in onPermissionsDenied; gallery saving itself asks for permission
     * through AppPermissionHelper.
     */
    private static final int SELECT_PERMISSION = 1000;
    private static final String TAG = SimpleShareDialog.class.getSimpleName();
    /**
     * Null until createViewBinding runs, so methods that touch views check it first and otherwise
     * only update state for bindView to apply later.
     */
    public DialogSimpleShareBinding binding;

    // 分享或展示的图片
    public Bitmap shareBitmap;

    // 生成分享到im的图片使用
    public String imCustomerPicUrl;

    // 备用的分享图片Url
    public String shareBitmapUrl;

    /**
     * Link used by the WeChat link, timeline link, timeline video, QQ and copy-link actions.
     */
    private String url;

    /**
     * Title and description are shared by the link, video, mini program and QQ shares.
     */
    private String title;
    private String description;
    private String coverUrl;
    private String miniProgramPath;

    /**
     * Used for the IM mini program action only when msgControllerForIm is null.
     */
    private HousesData housesDataForIM;
    private BaseCustomerMsgController msgControllerForIm;

    // 保存图片的链接,不同通用分享其他意义,不需要清空
    private String justSavePicUrl;

    /**
     * When true, the mini program share passes a fixed extra string to ShareUtils instead of
     * calling the one-argument overload.
     */
    private boolean miniProgramForAgent = false;// 小程序是否是代理人类型

    /**
     * Static, so it is shared by every instance: show sets it and onDismiss clears it, and only
     * one share dialog can be open at a time.
     */
    private static boolean isCurrentShowDialog;

    /**
     * When set, its bitmap replaces shareBitmap on every tab click, and clicks are ignored until
     * its pager is visible.
     */
    public BasePoster posterView;

    private String dialogTitle = "分享到";
    private boolean autoDialogTitle = true;// 下方分割文本是否跟随海报标题的改变而改变

    /**
     * Read only in bindView, so it must be set before the dialog is shown to have any effect.
     */
    private boolean doNotShowCancel;


    // 分享相关的埋点数据集
    public ReportShareParam reportShareParams = new ReportShareParam();
    /**
     * When non-null, the picture shares to a WeChat chat or the timeline take their report code
     * from it instead of the generated UUID.
     */
    public IShareParam iShareParam;

    /**
     * Default implementation returns null, so a picture share reports a null code unless a
     * subclass overrides getShareQrCode.
     */
    public static class IShareParam implements ShareParam {
        @Override
        public String getShareQrCode() {
            return null;
        }
    }

    private interface ShareParam {
        String getShareQrCode();
    }

    /**
     * Each constant is one tab: name is the label and topDrawableResId the icon drawn above it,
     * where 0 means no icon. Several constants share a label but run different branches in
     * handleAction.
     */
    public enum ShowActionAttr {

        wechat_link("微信", R.drawable.ic_share_wechat),
        wechat_pic("微信", R.drawable.ic_share_wechat),
        wechat_mini_program("微信", R.drawable.ic_share_wechat),
        wechat_friend_circle_pic("朋友圈", R.drawable.ic_share_friend_circle),
        wechat_friend_circle_link("朋友圈", R.drawable.ic_share_friend_circle),
        wechat_friend_circle_video("朋友圈", R.drawable.ic_share_friend_circle),
        qq("QQ好友", R.drawable.iv_qq_icon),
        copy_link("复制链接", R.drawable.ic_share_link),
        save_pic("保存图片", R.drawable.ic_share_save_picture),
        just_save_pic("保存", 0),
        poster_generate("生成海报", R.drawable.ic_share_save_poster),
        poster_save("保存海报", R.drawable.ic_share_save_poster),
        im_customer_pic("客户", R.drawable.ic_share_customer),
        im_customer_mini_program("客户", R.drawable.ic_share_customer),
        share_card("保存名片", R.drawable.ic_share_card),
        qr_code_scan("现场扫码", R.drawable.ic_share_qr_scan),
        qr_download("下载二维码", R.drawable.ic_share_save_qr_code),
        place_holder(" ", 0),// 占坑用，无实际功能
        ;

        String name;
        int topDrawableResId;

        ShowActionAttr(String name, int topDrawableResId) {
            this.name = name;
            this.topDrawableResId = topDrawableResId;
        }

        public String getName() {
            return name;
        }

        public int getTopDrawableResId() {
            return topDrawableResId;
        }
    }

    /**
     * Left empty because the saving code runs its own work once permission is granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Only a denial for SELECT_PERMISSION shows a toast; other request codes are ignored.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == SELECT_PERMISSION) {
            AppToastUtil.toast("获取存储权限失败");
        }
    }

    /**
     * Same shape as InterceptClickListener: it receives the dialog and the clicked action and
     * returns a boolean.
     */
    public interface AffairHandleClickListener {
        boolean onClick(SimpleShareDialog shareDialog, ShowActionAttr attr);
    }

    public interface InterceptClickListener {

        /**
         * @param shareDialog 当前弹窗
         * @param attr        当前点击的
         * @return 返回true则拦截点击, false表示不拦截
         */
        boolean onClick(SimpleShareDialog shareDialog, ShowActionAttr attr);
    }

    /**
     * Runs one action after onClick has settled the bitmap, then always dismisses. Every branch
     * except QQ, copy link, save picture and just-save picture also reports the share through
     * WorkUtil, using the source, type, code and objectId in the report params.
     */
    private void handleAction(ShowActionAttr attr) {


        final Context context = getContext();
        if (context == null) {
            return;
        }
        // Wraps the dialog's report params so each branch can set the type and code before
        // reporting.
        final ShareParams params = new ShareParams(reportShareParams);
        // Falls back to a bundled drawable so the branches that read or copy shareBitmap never
        // meet a null or recycled bitmap.
        if (shareBitmap == null || shareBitmap.isRecycled()) {
            shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_default);
        }
        // A missing code gets a random UUID, so each report carries an identifier unless a picture
        // branch replaces it.
        if (TextUtils.isEmpty(params.reportShareParams.code)) {
            params.reportShareParams.code = UUID.randomUUID().toString();
        }
        switch (attr) {
            case poster_save:
                params.reportShareParams.type = 5;
                // Saves a copy because dismiss at the end of this method triggers onDismiss, which
                // recycles shareBitmap, while saving may still be waiting for a permission prompt.
                saveImageToGallery(shareBitmap.copy(shareBitmap.getConfig(), false), "保存海报成功");
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);
                break;
            case wechat_link:
                // 微信链接
                params.reportShareParams.type = 7;
                // 分享微信会话
                params.setScene(0);
                params.setUrl(url);
                params.setTitle(title);
                params.setDesc(description);
                params.setBitmap(shareBitmap);

                // Link shares send url, title, description and the bitmap; scene 0 targets a chat
                // and scene 1 the timeline.
                ShareUtils.getInstance().shareLinkToWeChat(params);
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);
                break;
            case wechat_pic:
                // 微信图片
                if (iShareParam != null) {
                    // Replaces the generated UUID with the poster's QR code value, which may be
                    // null.
                    params.reportShareParams.code = iShareParam.getShareQrCode();
                }
                params.reportShareParams.type = 2;
                params.setScene(0);
                params.setBitmap(shareBitmap);

                ShareUtils.getInstance().shareToWeChat(params);
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);
                break;
            case wechat_friend_circle_pic:
                // 朋友圈图片
                if (iShareParam != null) {
                    params.reportShareParams.code = iShareParam.getShareQrCode();
                }
                params.reportShareParams.type = 3;
                // 分享朋友圈
                params.setScene(1);
                // 分享图片
                params.setBitmap(shareBitmap);

                ShareUtils.getInstance().shareToWeChat(params);
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);
                break;
            case wechat_friend_circle_link:
                // 朋友圈链接
                params.reportShareParams.type = 6;
                params.setScene(1);
                params.setUrl(url);
                params.setTitle(title);
                params.setDesc(description);
                params.setBitmap(shareBitmap);

                ShareUtils.getInstance().shareLinkToWeChat(params);
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);
                break;
            case wechat_friend_circle_video:
                // 朋友圈视频
                params.reportShareParams.type = 10;
                params.setScene(1);
                params.setUrl(url);
                params.setTitle(title);
                params.setDesc(description);
                params.setBitmap(shareBitmap);
                // Same fields as a timeline link, but sent through the video share call.
                ShareUtils.getInstance().shareVideoToWeChat(params);
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);
                break;

            case wechat_mini_program:
                // 微信小程序
                params.reportShareParams.type = 1;
                params.setPages(miniProgramPath);
                params.setTitle(title);
                params.setDesc(description);
                params.setBitmap(shareBitmap);
                // Chooses between the two ShareUtils overloads; both receive the page path, title,
                // description and bitmap.
                if (miniProgramForAgent) {
                    ShareUtils.getInstance().shareToMiniProgram(params, "gh_340ce3e3385e");
                } else {
                    ShareUtils.getInstance().shareToMiniProgram(params);
                }
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);
                break;
            // QQ uses coverUrl rather than the bitmap, and this branch sends no share report.
            case qq:
                // QQ好友
                params.setUrl(url);
                params.setCoverUrl(coverUrl);
                params.setTitle(title);
                params.setDesc(description);

                ShareUtils.getInstance().shareToQQ(params);
                break;

            case copy_link: {
                // 复制链接
                params.setUrl(url);
                // With no link it shows a toast and leaves the block; the code reset and dismiss
                // after the switch still run.
                if (TextUtils.isEmpty(params.getUrl())) {
                    AppToastUtil.toast("没有可复制的链接.");
                    break;
                }
                final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                final ClipData clip = ClipData.newPlainText("shareUrl", params.getUrl());
                clipboard.setPrimaryClip(clip);

                AppToastUtil.toast("复制链接成功");
            }
            break;

            case save_pic:
                // 保存图片
                saveImageToGallery(shareBitmap.copy(shareBitmap.getConfig(), false), "保存图片成功");
                break;

            // Loads the image from justSavePicUrl instead of using shareBitmap; nothing happens
            // when that URL is empty.
            case just_save_pic:
                if (!TextUtils.isEmpty(justSavePicUrl)) {
                    // The activity is captured now because dismiss runs before the load finishes,
                    // and getActivity on a detached fragment returns null.
                    final BaseActivity activity = (BaseActivity) getActivity();
                    AppImageUtil.getBitmapWithUrl(context, justSavePicUrl, new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveImageToGallery(activity, resource.copy(resource.getConfig(), false), "保存图片成功");
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
                break;
            // 分享im系统数据
            case im_customer_pic: {
                // With no usable bitmap this branch does nothing and the dialog simply dismisses.
                if (shareBitmap != null && !shareBitmap.isRecycled()) {
                    final String picName;
                    {
                        String defaultPicName = System.currentTimeMillis() + ".jpg";
                        // Naming the file by the URL's hash reuses one cache file per URL; for
                        // example a URL of "a" hashes to 97, giving "97.jpg". Without a URL, a
                        // timestamp name makes a new file each time.
                        picName = TextUtils.isEmpty(imCustomerPicUrl) ? defaultPicName : imCustomerPicUrl.hashCode() + ".jpg";
                    }

                    final File file = new File(PathConstant.getCacheDir(), picName);
                    // An existing cached file is reused as is, and the bitmap is neither written
                    // again nor recycled.
                    if (!file.exists() || !file.isFile()) {
                        try {
                            final FileOutputStream out = new FileOutputStream(file);
                            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            // Recycled after writing; onDismiss checks isRecycled before recycling
                            // again.
                            shareBitmap.recycle();
                        } catch (Exception e) {
                            // If writing fails, the contact picker and the report are skipped, but
                            // the code reset and dismiss after the switch still run.
                            break;
                        }
                    }
                    Router.app.other.SelectContactsActivity_start(getActivity(), file.getAbsolutePath());
                    params.reportShareParams.type = 9;
                    WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);

                }
            }
            break;

            case im_customer_mini_program:
                // 发送给IM客户
                params.reportShareParams.type = 4;
                // A message controller, when set, wins over the houses data as the payload for the
                // contact picker.
                if (msgControllerForIm != null) {
                    Router.app.other.SelectContactsActivity_start(context, msgControllerForIm);
                } else {
                    Router.app.other.SelectContactsActivity_start(context, housesDataForIM);
                }
                WorkUtil.startReportShareAddTracker(getContext(), params.reportShareParams.source, params.reportShareParams.type, params.reportShareParams.code, params.reportShareParams.objectId);

                break;
            default:
                break;
        }
        // Clears the report code on the params once the action has been started, before the dialog
        // closes.
        params.reportShareParams.code = "";
        dismiss();
    }

    /**
     * Private so that instances come only from create() and are configured through the chained
     * setters.
     */
    private SimpleShareDialog() {
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSimpleShareBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Wires outside taps to dismiss, sets up the cancel row, builds the tabs from the action list,
     * schedules the poster and applies the title.
     */
    @Override
    public void bindView(View root) {
        binding.containerDialog.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            dismiss();
        });

        binding.vPosterBg.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            dismiss();
        });

        // The cancel listener is attached only when the row is visible.
        if (doNotShowCancel) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.tvCancel.setOnClickListener(this);
        }

        addTabChild();

        if (posterView != null) {
            // Posted so that flPosterBg has been laid out; doShowPosterView passes its width and
            // height to the poster's initAdapter.
            binding.flPosterBg.post(this::doShowPosterView);
        }

        freshDialogTitle();
    }

    /**
     * Rebuilds every tab from showActionList; the add and remove methods call it so the tab row
     * matches the list after each change.
     */
    private void addTabChild() {

        if (binding == null) {
            return;
        }

        binding.llTabContainer.removeAllViews();
        // Hidden first so that an empty action list leaves no blank tab row.
        binding.llTabContainer.setVisibility(View.GONE);
        if (showActionList.isEmpty()) {
            // 无分享项
            return;
        }
        binding.llTabContainer.setVisibility(View.VISIBLE);

        for (ShowActionAttr attr : showActionList) {
            View tab = createTab(attr);
            if (tab != null) {
                // Width 0 with weight 1 gives each tab an equal share of the row; for example,
                // four actions each get a quarter.
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                binding.llTabContainer.addView(tab, llp);
            }
        }
    }

    /**
     * Returns null when the dialog has no context, and addTabChild then skips that action.
     */
    private View createTab(ShowActionAttr attr) {
        if (getContext() == null) {
            return null;
        }
        AppCompatTextView textView = new AppCompatTextView(getContext());
        // The action is stored as a tag so onClick can tell tabs apart; the cancel button is
        // recognised by its id instead.
        textView.setTag(R.id.tag_object, attr);
        textView.setFocusable(true);
        textView.setOnClickListener(this);
        textView.setText(attr.getName());
        textView.setTextSize(13);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        textView.setCompoundDrawablePadding(DensityUtil.dp2px(getContext(), 7));
        textView.setGravity(Gravity.CENTER);
        // Actions with a 0 resource, such as just_save_pic and place_holder, show text only.
        if (attr.getTopDrawableResId() != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, attr.getTopDrawableResId(), 0, 0);
        }
        return textView;
    }

    /**
     * Handles both the cancel button and the tabs; the order of the checks decides which handler
     * wins.
     */
    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        if (getContext() == null) {
            dismiss();
            return;
        }

        if (posterView != null) {
            // 海报未完整显示时不响应点击
            if (binding.flPosterBg.getChildCount() != 2 || !binding.flPosterBg.getChildAt(1).getGlobalVisibleRect(new Rect())) {
                return;
            }
        }

        final int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            return;
        }
        final Object tag = v.getTag(R.id.tag_object);
        if (tag instanceof ShowActionAttr) {
            final ShowActionAttr currentAttr = (ShowActionAttr) tag;

            // The per-action listener runs before the global one; either returning true stops the
            // click before any bitmap work.
            final InterceptClickListener listener = actionOnClickListenerMap.get(currentAttr);
            if (listener != null && listener.onClick(SimpleShareDialog.this, currentAttr)) {
                return;
            }

            if (allInterceptClickListener != null && allInterceptClickListener.onClick(SimpleShareDialog.this, currentAttr)) {
                return;
            }

            // A poster always supplies a fresh bitmap; otherwise a missing or recycled bitmap is
            // loaded from shareBitmapUrl when one is set.
            if (posterView != null) {
                shareBitmap = posterView.getShareBitmaps();
            } else if (shareBitmap == null || shareBitmap.isRecycled()) {
                if (!TextUtils.isEmpty(shareBitmapUrl)) {
                    processBitmapByUrl(shareBitmapUrl, currentAttr);
                    // Returns here because the load is asynchronous; handleAction runs later from
                    // its callback.
                    return;
                }
            }

            // Without a URL, handleAction falls back to the bundled default drawable.
            handleAction(currentAttr);
        }
    }

    /**
     * Loads bitmapUrl at most one screen width wide, with 0 passed as the height, keeps a copy as
     * shareBitmap and then runs nextAction if it is not null. A cleared load does nothing.
     */
    private void processBitmapByUrl(String bitmapUrl, @Nullable final ShowActionAttr nextAction) {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        final int maxWidth = DensityUtil.getScreenWidth(getContext());
        AppImageUtil.getBitmapWithUrl(context, bitmapUrl, maxWidth, 0, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                SimpleShareDialog.this.shareBitmap = resource.copy(resource.getConfig(), false);
                if (nextAction != null) {
                    SimpleShareDialog.this.handleAction(nextAction);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public HousesData getHousesDataForIM() {
        return housesDataForIM;
    }

    /**
     * The only way to build a dialog; configure it with the chained setters, then call show.
     */
    public static SimpleShareDialog create() {
        return new SimpleShareDialog();
    }

    /**
     * Refuses to show while any instance is showing, logging the rejected call instead.
     */
    @Override
    public void show(FragmentManager fragmentManager) {
        if (isCurrentShowDialog) {
            LogUtil.d(TAG, "重复显示，被拦截");
            return;
        }
        super.show(fragmentManager);
        isCurrentShowDialog = true;
    }

    /**
     * 显示的操作项目
     */
    private final List<ShowActionAttr> showActionList = new ArrayList<>();

    /**
     * At most one intercept listener per action, set or removed through interceptActionClick.
     */
    private final Map<ShowActionAttr, InterceptClickListener> actionOnClickListenerMap = new HashMap<>();

    /**
     * 拦截所有操作项的点击
     */
    private InterceptClickListener allInterceptClickListener;

    /**
     * Clears the static flag so the next share dialog can show, then resets the action list and
     * all listeners, so a reused instance must be configured again.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isCurrentShowDialog = false;
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        showActionList.clear();
        actionOnClickListenerMap.clear();
        allInterceptClickListener = null;
        super.onDismiss(dialog);
    }

    /**
     * auto decides whether a later showPosterView may replace this title; passing false keeps this
     * text.
     */
    public SimpleShareDialog dialogTitle(String dialogTitle, boolean auto) {
        this.dialogTitle = dialogTitle;
        this.autoDialogTitle = auto;
        freshDialogTitle();
        return this;
    }

    private void freshDialogTitle() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(dialogTitle);
        // An empty title hides the title view instead of leaving a blank line.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(dialogTitle) ? View.GONE : View.VISIBLE);
    }

    /**
     * Set through either overload; the URL form is used only when no usable bitmap is present at
     * click time.
     */
    public SimpleShareDialog bitmap(Bitmap bitmap) {
        this.shareBitmap = bitmap;
        return this;
    }

    public SimpleShareDialog bitmap(String bitmap) {
        this.shareBitmapUrl = bitmap;
        return this;
    }

    /**
     * Used only to derive the cache file name in the IM picture branch.
     */
    public SimpleShareDialog imCustomerPicUrl(String imCustomerPicUrl) {
        this.imCustomerPicUrl = imCustomerPicUrl;
        return this;
    }

    public SimpleShareDialog coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public SimpleShareDialog url(String url) {
        this.url = url;
        return this;
    }

    public SimpleShareDialog doNotShowCancel(boolean doNotShowCancel) {
        this.doNotShowCancel = doNotShowCancel;
        return this;
    }

    public SimpleShareDialog justSavePicUrl(String justSavePicUrl) {
        this.justSavePicUrl = justSavePicUrl;
        return this;
    }

    public SimpleShareDialog title(String title) {
        this.title = title;
        return this;
    }

    public SimpleShareDialog description(String description) {
        this.description = description;
        return this;
    }

    public SimpleShareDialog miniProgramPath(String path) {
        return miniProgramPath(path, false);
    }

    /**
     * Sets the page path and whether the mini program share uses the extra-argument overload.
     */
    public SimpleShareDialog miniProgramPath(String path, boolean miniProgramForAgent) {
        this.miniProgramPath = path;
        this.miniProgramForAgent = miniProgramForAgent;
        return this;
    }

    public SimpleShareDialog housesDataForIMMsg(HousesData housesDataForIMMiniProgram) {
        this.housesDataForIM = housesDataForIMMiniProgram;
        return this;
    }

    public SimpleShareDialog setMsgControllerForIm(BaseCustomerMsgController msgController) {
        this.msgControllerForIm = msgController;
        return this;
    }

    /**
     * 设置展示的操作,替换原有的操作列表
     */
    public SimpleShareDialog showAction(ShowActionAttr... attrs) {
        // Replaces the list without rebuilding the tabs, so it is meant for use before show;
        // duplicates are kept as given.
        showActionList.clear();
        showActionList.addAll(Arrays.asList(attrs));
        return this;
    }

    public SimpleShareDialog setAllInterceptClickListener(InterceptClickListener listener) {
        this.allInterceptClickListener = listener;
        return this;
    }

    /**
     * A null action is ignored; a null listener removes any listener set for that action.
     */
    public SimpleShareDialog interceptActionClick(ShowActionAttr attr, final InterceptClickListener listener) {
        if (attr == null) {
            return this;
        }
        if (listener == null) {
            actionOnClickListenerMap.remove(attr);
        } else {
            actionOnClickListenerMap.put(attr, listener);
        }
        return this;
    }

    public SimpleShareDialog removeAllShowAction() {
        showActionList.clear();
        addTabChild();
        return this;
    }

    /**
     * List.remove drops only the first match, so one entry is removed per argument; a single
     * place_holder is removed for each one passed.
     */
    public SimpleShareDialog removeShowAction(ShowActionAttr... attrs) {
        if (attrs.length == 0) {
            return this;
        }
        for (ShowActionAttr attr : attrs) {
            showActionList.remove(attr);
        }
        addTabChild();
        return this;
    }

    /**
     * Appends actions not already shown and rebuilds the tabs only if something was added; for
     * example, adding qq to [qq] changes nothing.
     */
    public SimpleShareDialog addShowAction(ShowActionAttr... attrs) {
        if (attrs.length == 0) {
            return this;
        }

        boolean add = false;

        for (ShowActionAttr attr : attrs) {
            // 重复的不加入
            if (!showActionList.contains(attr) || attr == ShowActionAttr.place_holder) {
                showActionList.add(attr);
                add = true;
            }
        }

        if (add) {
            addTabChild();
        }
        return this;
    }

    /**
     * Inserts at location when it is between 0 and the list size; otherwise it appends through
     * addShowAction. For example, inserting copy_link at 1 into [wechat_pic, qq] gives
     * [wechat_pic, copy_link, qq], while location 3 appends.
     */
    public SimpleShareDialog addShowAction(int location, ShowActionAttr... attrs) {
        if (attrs.length == 0) {
            return this;
        }

        if (location > showActionList.size() || location < 0) {
            return addShowAction(attrs);
        }

        List<ShowActionAttr> toAddAction = new ArrayList<>();

        for (ShowActionAttr attr : attrs) {
            if (!showActionList.contains(attr)) {
                toAddAction.add(attr);
            }
        }
        if (!toAddAction.isEmpty()) {
            showActionList.addAll(location, toAddAction);
            addTabChild();
        }
        return this;
    }

    /**
     * 显示海报占位图
     */
    public SimpleShareDialog showPosterView(BasePoster bgView) {
        return showPosterView(bgView, "分享海报到");
    }

    /**
     * 显示海报占位图
     */
    public SimpleShareDialog showPosterView(BasePoster bgView, String dialogTitle) {
        // Before the dialog has a context, doShowPosterView returns early and bindView posts it
        // later; once shown, the pager is added right away.
        this.posterView = bgView;

        doShowPosterView();

        // Replaces the title only when autoDialogTitle allows it.
        if (autoDialogTitle) {
            this.dialogTitle = dialogTitle;
            freshDialogTitle();
        }

        return this;
    }

    /**
     * Builds a pager over the poster's items, adds it to flPosterBg and shows a page indicator
     * when there is more than one poster.
     */
    private void doShowPosterView() {
        if (getContext() == null) {
            LogUtil.v("simple share dialog is not ready!");
            return;
        }

        if (posterView == null) {
            return;
        }

        final WrapContentHeightViewPager wrapContentHeightViewPager = new WrapContentHeightViewPager(getContext());
        wrapContentHeightViewPager.setMode(WrapContentHeightViewPager.MODE_WRAP_WITH_SELECT_CHILD_HEIGHT);
        wrapContentHeightViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return posterView.getPosterCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // An item that already has a parent is reused as it is; otherwise it is wrapped in
                // a centred FrameLayout sized to the image's max width and height, and tapping
                // outside the image dismisses the dialog.
                final ImageView view = posterView.getItem(position);
                View containerView = (View) view.getParent();
                if (containerView == null) {
                    FrameLayout frameLayout = new FrameLayout(getContext());
                    frameLayout.addView(view, new FrameLayout.LayoutParams(view.getMaxWidth(), view.getMaxHeight(), Gravity.CENTER_HORIZONTAL));
                    frameLayout.setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v)) return;

                        dismiss();
                    });
                    containerView = frameLayout;
                }
                container.addView(containerView);
                return containerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the item's wrapper but keeps the image inside it, so instantiateItem can
                // reuse that wrapper later.
                final View view = posterView.getItem(position);
                container.removeView((View) view.getParent());
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        wrapContentHeightViewPager.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            dismiss();
        });

        // The poster is given the container's size, which is 0 if flPosterBg has not yet been laid
        // out.
        posterView.initAdapter(wrapContentHeightViewPager, binding.flPosterBg.getWidth(), binding.flPosterBg.getHeight());

        FrameLayout.LayoutParams flContainerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Customer builds place the pager at the bottom of the poster area; other builds centre
        // it.
        flContainerLayoutParams.gravity = App.isCustomer() ? Gravity.BOTTOM : Gravity.CENTER;
        binding.flPosterBg.addView(wrapContentHeightViewPager, flContainerLayoutParams);

        // 页面大于1则显示ui
        if (posterView.getPosterCount() > 1) {
            CirclePageIndicator indicator = (CirclePageIndicator) LayoutInflater.from(getContext()).inflate(R.layout.layout_poster_project_indicator, null);
            indicator.setViewPager(wrapContentHeightViewPager);
            binding.flContainerIndicator.setVisibility(View.VISIBLE);
            binding.flContainerIndicator.removeAllViews();
            binding.flContainerIndicator.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout with a single
            // poster.
            binding.flContainerIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @param removePoster 是否删除posterView
     */
    public SimpleShareDialog dismissPoster(boolean removePoster) {
        if (removePoster) {
            this.posterView = null;
        }
        return this;
    }

    /**
     * 保存图片到相册
     */
    private void saveImageToGallery(Bitmap bmp, String toastMsg) {
        saveImageToGallery((BaseActivity) getActivity(), bmp, toastMsg);
    }

    /**
     * Saves only after storage permission is granted and only if the bitmap is still usable; the
     * toast appears only when the save returns a path, using "保存成功" if no message is given.
     */
    private void saveImageToGallery(BaseActivity activity, Bitmap bmp, String toastMsg) {
        AppPermissionHelper.with(activity).permission(Permission.EXTERNAL_STORAGE).setRationale("保存图片时需要读取权限")
                .requestAndRun(() -> {
                    if (bmp != null && !bmp.isRecycled()) {
                        String absolutePath = AppImageUtil.saveBitmapIntoAlbum(bmp, true);
                        if (!TextUtils.isEmpty(absolutePath)) {
                            AppToastUtil.toast(TextUtils.isEmpty(toastMsg) ? "保存成功" : toastMsg);
                        }
                    }
                });
    }

    /**
     * Passes results to the Tencent instance from ShareUtils when one exists, so the QQ share can
     * receive its result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent tencent = ShareUtils.getInstance().getTencent();
        if (tencent != null) {
            tencent.onActivityResult(requestCode, resultCode, data);
        }
    }
}
