/*
 * Shows the actions in a four-column grid built from parallel name and icon arrays indexed by
 * position. Tapping an item passes its adapter position to onAction, which dismisses the dialog
 * and then calls the matching listener if one is set. Listeners are set fluently, before the
 * dialog is shown. createViewBinding must run before bindView, because bindView uses the binding
 * it stores.
 */
package com.example.yunjj.business.play.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ItemVideoShareBinding;
import com.example.yunjj.business.databinding.VideoPlayDialogShareBinding;
import com.example.yunjj.business.play.BaseBottomSheetDialog;
import com.calmeto.debounce.DebouncedHelper;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * Bottom sheet of the short-video player: share the video to WeChat (as a mini program card) or
 * save it to the phone. The dialog closes itself after an action; what the action does is up to
 * the listeners set by the caller.
 */
public class ShareVideoDialog extends BaseBottomSheetDialog {

    public interface OnShareWeChat {
        void onShareWeChat();
    }

    public interface OnShareSaveVideo {
        void onShareSaveVideo();
    }

    /**
     * These values are also the indexes into ACTION_NAMES and ACTION_ICONS and the adapter
     * positions, so all three must keep the same order.
     */
    private static final int ACTION_WECHAT = 0;
    private static final int ACTION_SAVE_VIDEO = 1;

    /**
     * The item count comes from ACTION_NAMES, so ACTION_ICONS needs at least as many entries or
     * binding a position goes out of range.
     */
    private static final String[] ACTION_NAMES = {"微信好友", "保存视频"};
    private static final int[] ACTION_ICONS = {R.drawable.ic_share_wechat, R.drawable.ic_share_save_picture};

    private VideoPlayDialogShareBinding binding;
    private OnShareWeChat onShareWeChat;
    private OnShareSaveVideo onShareSaveVideo;

    public ShareVideoDialog setOnShareWeChat(OnShareWeChat onShareWeChat) {
        this.onShareWeChat = onShareWeChat;
        return this;
    }

    public ShareVideoDialog setOnShareSaveVideo(OnShareSaveVideo onShareSaveVideo) {
        this.onShareSaveVideo = onShareSaveVideo;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = VideoPlayDialogShareBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        binding.rvShare.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        binding.rvShare.setAdapter(new ActionAdapter());
        binding.tvShareVideoCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getHeight() {
        // The sheet height is a fixed 170dp, converted to pixels for the current screen density.
        return DensityUtil.dp2px(170);
    }

    private void onAction(int action) {
        // The listener runs with the sheet already dismissing. Any other value, such as
        // NO_POSITION (-1) from an unbound holder, matches neither branch and only closes the
        // dialog.
        dismiss();
        if (action == ACTION_WECHAT) {
            if (onShareWeChat != null) {
                onShareWeChat.onShareWeChat();
            }
        } else if (action == ACTION_SAVE_VIDEO) {
            if (onShareSaveVideo != null) {
                onShareSaveVideo.onShareSaveVideo();
            }
        }
    }

    private final class ActionAdapter extends RecyclerView.Adapter<ActionHolder> {

        @NonNull
        @Override
        public ActionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ActionHolder(ItemVideoShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ActionHolder holder, int position) {
            // The icon is drawn as the view's background, so its text is cleared.
            holder.binding.tvIcon.setText("");
            holder.binding.tvIcon.setBackgroundResource(ACTION_ICONS[position]);
            holder.binding.tvText.setText(ACTION_NAMES[position]);
            holder.binding.getRoot().setOnClickListener(v -> {
                // Returns early unless the debounce helper lets the click through, so rapid repeat
                // taps don't fire the action again.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // The position is read at click time, not captured from onBindViewHolder, so it
                // reflects where the holder is bound now.
                onAction(holder.getBindingAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return ACTION_NAMES.length;
        }
    }

    private static final class ActionHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding can reach the item's child views directly.
         */
        final ItemVideoShareBinding binding;

        ActionHolder(ItemVideoShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
