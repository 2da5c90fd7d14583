package com.example.yunjj.business.view.im;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.V2AppIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract list adapter that shows TIM conversations with names and avatars from the app's own
 * user-info list. Subclasses implement onItemRemoved, and most rendering depends on the optional
 * IConversationItem.
 */
public abstract class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> implements IConversationAdapter {
    private final IConversationItem mConversationItem;
    private final List<GetIMUserInfoModel> mAllUserInfoModelList = new ArrayList<>();
    private final Object mSyncForUserInfoModelList = new Object();
    private IConversationProvider mProvider;
    private IConversationInfoFilter mConversationInfoFilter;
    private final Fragment fragment;

    public ConversationAdapter(Fragment fragment, IConversationItem item) {
        // With a null item the default layout is used, but every view getter below returns null,
        // so convert only sets the row background.
        super(item == null ? R.layout.conversation_adapter : item.getItemLayoutResId(), new ArrayList<>());
        this.mConversationItem = item;
        this.fragment = fragment;

        // 有条目被移除时，回调当前用户信息列表并刷新数据源
        this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Passes the live user-info list, not a copy, then reloads rows from the provider
                // after any range removal.
                ConversationAdapter.this.onItemRemoved(ConversationAdapter.this.getAllUserInfoModelList());
                ConversationAdapter.this.notifyDataSourceChanged();
            }
        });
    }

    public void setConversationInfoFilter(IConversationInfoFilter conversationInfoFilter) {
        this.mConversationInfoFilter = conversationInfoFilter;
    }

    @Override
    public void setList(Collection<? extends ConversationInfo> list) {
        // A filter that returns null means "no filtering": the unfiltered list is shown.
        Collection<? extends ConversationInfo> filter = mConversationInfoFilter == null ? null : mConversationInfoFilter.filter(list);
        super.setList(filter == null ? list : filter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConversationInfo item) {
        // Both branches set the colour because holders are recycled; skipping the else would leave
        // a pinned background on ordinary rows.
        if (item.isTop()) {
            Resources res = getContext().getResources();
            int color = ResourcesCompat.getColor(res, com.tencent.qcloud.tim.uikit.R.color.conversation_top_color, null);
            baseViewHolder.itemView.setBackgroundColor(color);
        } else {
            baseViewHolder.itemView.setBackgroundColor(Color.WHITE);
        }

        // A user-info entry whose uid equals the conversation id overrides both the avatar and the
        // title.
        GetIMUserInfoModel userInfoModel = findUserInfoByUid(item.getId());

        MessageInfo lastMessage = item.getLastMessage();
        // Must run before the custom-message step, which replaces the extra for any type-128
        // message, recalled ones included.
        tryConfigLastMsgExtra(lastMessage);

        CustomMessageType customMessageType = getCustomMessageType(lastMessage);
        // getCustomMessageType returns Unknown rather than null on parse failure, so null here
        // means only "not custom" or "no payload".
        if (lastMessage != null && customMessageType != null) {
            String msgSimpleContent = V2AppIMManager.getInstance().getMsgSimpleContent(lastMessage.getTimMessage());
            lastMessage.setExtra(msgSimpleContent);
        }

        ImageView imageViewForConversationIcon = getImageViewForConversationIcon(baseViewHolder);
        if (imageViewForConversationIcon != null) {
            // Stays empty when neither user info nor a String icon URL is available; the empty
            // string is still passed to the loader.
            String avatar = "";
            if (userInfoModel != null) {
                avatar = userInfoModel.getAvatar();
            } else if (item.getIconUrlList() != null && !item.getIconUrlList().isEmpty() && item.getIconUrlList().get(0) instanceof String) {
                avatar = (String) item.getIconUrlList().get(0);
            }

            if (App.isCustomer()) {
                AppImageUtil.loadHead(imageViewForConversationIcon, avatar, new RequestOptions()
                        .centerCrop()
                        .placeholder(com.solvitor.commonlib.R.drawable.ic_def_no_man)
                        .error(com.solvitor.commonlib.R.drawable.ic_def_no_man)
                        .transform(new GlideRoundTransform(3)).dontAnimate());
            } else {
                AppImageUtil.loadHeadRadio(fragment, imageViewForConversationIcon, avatar);
            }
        }

        TextView textViewForConversationTitle = getTextViewForConversationTitle(baseViewHolder);
        if (textViewForConversationTitle != null) {
            String title = item.getTitle();
            // The nickname wins whenever a model matches, even if it is null or empty.
            if (userInfoModel != null) {
                title = userInfoModel.getNickName();
            }

            textViewForConversationTitle.setText(title);
        }

        TextView textViewForConversationLastMsg = getTextViewForConversationLastMsg(baseViewHolder);
        TextView textViewForConversationTime = getTextViewForConversationTime(baseViewHolder);
        if (textViewForConversationLastMsg != null) {
            // Cleared first so a recycled holder does not keep the previous row's text when there
            // is no last message or no extra.
            textViewForConversationLastMsg.setText("");
        }
        if (textViewForConversationTime != null) {
            textViewForConversationTime.setText("");
        }
        if (lastMessage != null) {
            if (lastMessage.getExtra() != null) {
                // The extra is rendered as HTML after emoji placeholders are replaced; the group
                // recall text escapes the sender name for this reason.
                String result = emojiJudge(lastMessage.getExtra().toString());
                if (textViewForConversationLastMsg != null) {
                    textViewForConversationLastMsg.setText(Html.fromHtml(result));
                }
            }

            if (textViewForConversationTime != null) {
                // msgTime is in seconds. For example, 1700000000 becomes 1700000000000 ms.
                textViewForConversationTime.setText(DateTimeUtil.getTimeFormatText(new Date(lastMessage.getMsgTime() * 1000L)));
            }
        }

        TextView textViewForConversationUnread = getTextViewForConversationUnread(baseViewHolder);
        if (textViewForConversationUnread != null) {
            if (item.getUnRead() > 0) {
                textViewForConversationUnread.setVisibility(View.VISIBLE);
                // Counts above 99 are capped: 150 shows "99+", while 99 shows "99".
                if (item.getUnRead() > 99) {
                    textViewForConversationUnread.setText("99+");
                } else {
                    textViewForConversationUnread.setText(String.valueOf(item.getUnRead()));
                }
            } else {
                textViewForConversationUnread.setVisibility(View.GONE);
            }
        }

        if (this.mConversationItem != null) {
            // Runs last, so the item hook can override anything set above.
            mConversationItem.convert(baseViewHolder, getItemPosition(item), item, userInfoModel);
        }
    }

    @Override
    public void setDataProvider(IConversationProvider provider) {
        // A null provider is ignored and the previous one is kept.
        if (provider == null) {
            return;
        }
        this.mProvider = provider;
        providerAttachAdapter();

        // Rows are loaded here only once user info is present; otherwise they wait for a later
        // notify.
        synchronized (mSyncForUserInfoModelList){
            if (!this.mAllUserInfoModelList.isEmpty()){
                setList(this.mProvider.getDataSource());
            }
        }
    }

    public void providerAttachAdapter() {
        if (this.mProvider != null) {
            this.mProvider.attachAdapter(this);
        }
    }

    @Override
    public ConversationInfo getDataSourceItem(int position) {
        return getItem(position);
    }

    public List<ConversationInfo> getAllConversationInfoList() {
        if (mProvider == null) {
            return new ArrayList<>();
        }
        return mProvider.getDataSource();
    }

    @Override
    public void notifyDataSourceChanged() {
        if (mProvider == null) {
            return;
        }

        synchronized (mSyncForUserInfoModelList){
            // An empty data source also passes, so rows clear even before any user info has
            // arrived.
            if (!this.mAllUserInfoModelList.isEmpty() || mProvider.getDataSource().isEmpty()){
                setList(this.mProvider.getDataSource());
            }
        }
    }

    @Override
    public void notifyDataSourceItemChanged(int position) {
        if (mProvider == null) {
            return;
        }
        // Unlike notifyDataSourceChanged(), this reloads regardless of whether user info exists.
        setList(mProvider.getDataSource());
    }

    @Override
    public void notifyDataSourceChanged(ConversationInfo conversationInfo) {
        if (mProvider == null) {
            return;
        }
        setList(mProvider.getDataSource());
    }

    @Override
    public void notifyDataSourceRemoveAt(int position, ConversationInfo conversationInfo) {
        if (conversationInfo == null) {
            return;
        }

        // The user info is dropped before remove(), because remove() fires the removal observer
        // and onItemRemoved should see the list without this uid.
        this.mAllUserInfoModelList.removeIf(userInfoModel -> TextUtils.equals(userInfoModel.getUid(), conversationInfo.getId()));
        remove(conversationInfo);
    }

    public void addUserInfoList(List<GetIMUserInfoModel> userInfoModelList) {
        synchronized (mAllUserInfoModelList) {
            // The first batch is added wholesale. Later entries replace any equal entry and are
            // appended at the end.
            if (this.mAllUserInfoModelList.isEmpty()) {
                this.mAllUserInfoModelList.addAll(userInfoModelList);
            } else {
                for (GetIMUserInfoModel userInfoModel : userInfoModelList) {
                    this.mAllUserInfoModelList.remove(userInfoModel);
                    this.mAllUserInfoModelList.add(userInfoModel);
                }
            }
        }
    }

    public void clearUserInfoList() {
        synchronized (mAllUserInfoModelList) {
            this.mAllUserInfoModelList.clear();
        }
    }

    /**
     * Returns the internal list itself; changes made by callers affect lookups in convert.
     */
    public List<GetIMUserInfoModel> getAllUserInfoModelList() {
        return this.mAllUserInfoModelList;
    }

    /**
     * The first uid match wins. A null uid matches only a model whose uid is also null.
     */
    public GetIMUserInfoModel findUserInfoByUid(String uid) {
        if (this.mAllUserInfoModelList != null && !this.mAllUserInfoModelList.isEmpty()) {
            for (GetIMUserInfoModel userInfoModel : this.mAllUserInfoModelList) {
                if (TextUtils.equals(userInfoModel.getUid(), uid)) {
                    return userInfoModel;
                }
            }
        }
        return null;
    }

    private CustomMessageType getCustomMessageType(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return null;
        }

        // 128: 自定义消息类型
        if (128 != messageInfo.getMsgType()) {
            return null;
        }

        if (messageInfo.getTimMessage() == null
                || messageInfo.getTimMessage().getCustomElem() == null
                || messageInfo.getTimMessage().getCustomElem().getData() == null) {
            return null;
        }

        // The payload bytes are decoded with the platform default charset, UTF-8 on Android.
        String customData = new String(messageInfo.getTimMessage().getCustomElem().getData());
        return CustomMessageType.getCustomMessageType(customData);
    }

    /**
     * Called after every range removal with the live user-info list.
     */
    public abstract void onItemRemoved(List<GetIMUserInfoModel> userInfoModelList);

    /**
     * One placeholder occurrence: the [start, end) offsets into the original text and the
     * replacement text.
     */
    private static class EmojiData {
        private int start;
        private int end;
        private String emojiText;

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getEmojiText() {
            return emojiText;
        }

        public void setEmojiText(String emojiText) {
            this.emojiText = emojiText;
        }
    }

    private void tryConfigLastMsgExtra(MessageInfo lastMessage) {
        if (lastMessage != null) {
            // 275: 消息已撤回
            if (lastMessage.getStatus() == 275) {
                // There are three recall texts: one for your own message, one for a group message
                // naming the sender, and one for a peer message.
                if (lastMessage.isSelf()) {
                    lastMessage.setExtra(TUIKit.getAppContext().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_tips_you));
                } else {
                    if (lastMessage.isGroup()) {
                        // Uses the group name card when present, otherwise the sender id.
                        lastMessage.setExtra(TUIKitConstants.covert2HTMLString(TextUtils.isEmpty(lastMessage.getGroupNameCard()) ? lastMessage.getFromUser() : lastMessage.getGroupNameCard()) + TUIKit.getAppContext().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_tips));
                    } else {
                        lastMessage.setExtra(TUIKit.getAppContext().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_tips_other));
                    }
                }
            }
        }
    }

    /**
     * These getters return null when there is no item config or the layout lacks the configured
     * view id.
     */
    private ImageView getImageViewForConversationIcon(BaseViewHolder baseViewHolder) {
        if (this.mConversationItem == null) {
            return null;
        }
        return baseViewHolder.getViewOrNull(this.mConversationItem.getImageViewResIdForConversationIcon());
    }

    private TextView getTextViewForConversationTitle(BaseViewHolder baseViewHolder) {
        if (this.mConversationItem == null) {
            return null;
        }
        return baseViewHolder.getViewOrNull(this.mConversationItem.getTextViewResIdForConversationTitle());
    }

    private TextView getTextViewForConversationLastMsg(BaseViewHolder baseViewHolder) {
        if (this.mConversationItem == null) {
            return null;
        }
        return baseViewHolder.getViewOrNull(this.mConversationItem.getTextViewResIdForConversationLastMsg());
    }

    private TextView getTextViewForConversationTime(BaseViewHolder baseViewHolder) {
        if (this.mConversationItem == null) {
            return null;
        }
        return baseViewHolder.getViewOrNull(this.mConversationItem.getTextViewResIdForConversationTime());
    }

    private TextView getTextViewForConversationUnread(BaseViewHolder baseViewHolder) {
        if (this.mConversationItem == null) {
            return null;
        }
        return baseViewHolder.getViewOrNull(this.mConversationItem.getTextViewResIdForConversationUnread());
    }

    /**
     * Replaces each bracketed token found in the emoji filters with the value at the same index in
     * the filter values; other tokens stay as they are.
     */
    private static String emojiJudge(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        String[] emojis = FaceManager.getEmojiFilters();
        if (emojis == null || emojis.length == 0) {
            return content;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // The match is non-greedy and allows no whitespace inside the brackets, so "[a b]" is left
        // alone.
        String regex = "\\[(\\S+?)\\]";
        Matcher m = Pattern.compile(regex).matcher(content);
        int index = -1;

        List<EmojiData> emojiDataList = new ArrayList<>();
        while (m.find()) {
            String keyStr = m.group();
            int start;
            int end;
            // Searching from the previous end gives repeated identical tokens distinct offsets
            // instead of all pointing at the first one.
            if (index != -1) {
                start = content.indexOf(keyStr, index);
            } else {
                start = content.indexOf(keyStr);
            }
            end = start + keyStr.length();
            index = end;
            int findeEmoji = findeEmoji(keyStr);

            String[] emojiNames = FaceManager.getEmojiFiltersValues();

            String emojiText = keyStr;

            if (findeEmoji != -1 && emojiNames != null && emojiNames.length >= findeEmoji) {
                emojiText = emojiNames[findeEmoji];
            }

            EmojiData data = new EmojiData();
            data.setStart(start);
            data.setEnd(end);
            data.setEmojiText(emojiText);

            emojiDataList.add(data);

        }

        if (emojiDataList.isEmpty()) {
            return content;
        }

        // Replaces from last to first so earlier offsets stay valid. In "[ab][cd]", turning "[ab]"
        // into "x" first would move "[cd]" from offset 4 to 1.
        for (int i = emojiDataList.size() - 1; i >= 0; i--) {
            EmojiData data = emojiDataList.get(i);

            String emojiText = data.getEmojiText();
            int start = data.getStart();
            int end = data.getEnd();

            // An empty replacement leaves the token unchanged.
            if (!TextUtils.isEmpty(emojiText) && start != -1 && end != -1) {
                spannableString.replace(start, end, emojiText);
            }
        }

        return spannableString.toString();
    }

    /**
     * Returns the token's index in the emoji filters, or -1 when the token is empty, missing, or
     * there are no filters.
     */
    private static int findeEmoji(String id) {
        final int INVALID = -1;
        if (TextUtils.isEmpty(id)) {
            return INVALID;
        }

        String[] emojis = FaceManager.getEmojiFilters();
        if (emojis == null || emojis.length == 0) {
            return INVALID;
        }

        for (int i = 0; i < emojis.length; i++) {
            if (id.equals(emojis[i])) {
                return i;
            }
        }
        return INVALID;
    }

    /**
     * Returning null from filter shows the unfiltered list.
     */
    public interface IConversationInfoFilter {
        Collection<? extends ConversationInfo> filter(Collection<? extends ConversationInfo> conversationInfoList);
    }
}
