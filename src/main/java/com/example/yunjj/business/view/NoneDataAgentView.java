/*
 * Empty-state view with an illustration, a tip line and a description, plus an agent card with
 * name, department, avatar and a chat button when an agent is given. The texts and image come from
 * a DESCRIBE preset held in mChatInfo, which init seeds with DESCRIBE_CUSTOMER and XML attributes
 * and which setDescribe or setDescribeText replace. setAgentInfo re-applies the preset, so it
 * should run after the preset is chosen, and it picks the preset's existence or noExistence text
 * depending on whether an agent was passed. The chat button's opening message comes from sendText,
 * then the InfoListener, then none.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.AgentListBean;

import com.example.yunjj.business.R;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

public class NoneDataAgentView extends FrameLayout {

    /**
     * Current preset; setAgentInfo tolerates null and then leaves the image and texts as they are.
     */
    private DESCRIBE mChatInfo;
    private TextView tvOnline;
    private View rlAgentInfo;
    private View infoBox;
    private TextView tvName, tvDescribe, textNoneInfo;
    private ImageView noneImage, ivHeader;

    /**
     * Fixed opening chat message; when non-empty it wins over mInfoListener.
     */
    private String sendText;

    private InfoListener mInfoListener;

    /**
     * Supplies the opening message at click time; consulted only when sendText is empty.
     */
    public interface InfoListener {
        String getSendText(); //发送信息的内容
    }

    /**
     * Presets of empty-state content: infoTip is the main line, existence the description shown
     * with an agent, noExistence the one shown without, noneImage a drawable id; in setAgentInfo a
     * 0 id or empty tip keeps what is already shown.
     */
    public enum DESCRIBE {
        DESCRIBE_CUSTOMER("", "", "", 0),
        DESCRIBE_TOPIC_NO_DATA("该话题还未发布任何内容哦", "", "", R.mipmap.customer_no_topic_data),
        DESCRIBE_NO_FOLLOW_TOPIC("你还没关注任何话题哦，快去广场逛逛吧", "", "", R.mipmap.ic_wei_bo_empty_view_follow),
        DESCRIBE_NO_DYNAMIC("暂无动态内容", "", "", R.mipmap.customer_no_topic_data),
        DESCRIBE_NO_FOLLOW_USER("你还没关注任何人哦，快去广场逛逛吧", "", "", R.mipmap.ic_wei_bo_empty_view_follow),
        DESCRIBE_FUNCTION_NOT_ENABLED("该功能暂未开通", "", "", R.mipmap.customer_project_none_img),
        DESCRIBE_CITY_NOT_ENABLED("该城市无忧生活业务尚未开通,\n尝试切换其他城市看看", "", "", R.mipmap.customer_project_none_img),

        DESCRIBE_PROPERTY("", "联系顾问咨询未上架的楼盘详情吧", "更多新盘房源敬请期待", R.mipmap.customer_project_none_img),
        DESCRIBE_SPECIAL_PRICE_ROOM("", "联系顾问获取最新的特价房详情吧", "更多特价房源敬请期待", R.mipmap.customer_special_price_room_none_img),
        DESCRIBE_SECOND_HAND_ROOM("", "联系顾问获取小区最新的二手房详情吧", "更多二手房源敬请期待", R.mipmap.customer_second_hand_room_none_img),
        DESCRIBE_SMALL_AREA("", "联系顾问获取小区最新的二手房详情吧", "更多二手房小区敬请期待", R.mipmap.customer_small_area_none_img),
        ;

        private String infoTip;
        private String existence;
        private String noExistence;
        private int noneImage;

        DESCRIBE(String infoTip, String existence, String noExistence, int noneImage) {
            this.infoTip = infoTip;
            this.existence = existence;
            this.noExistence = noExistence;
            this.noneImage = noneImage;
        }

        /**
         * Overwrites this constant's fields with those of info and returns this; enum constants
         * are single instances, so e.g. DESCRIBE_CUSTOMER.create(DESCRIBE_PROPERTY) makes every
         * later use of DESCRIBE_CUSTOMER carry the property texts and image.
         */
        public DESCRIBE create(DESCRIBE info) {
            this.infoTip = info.infoTip;
            this.existence = info.existence;
            this.noExistence = info.noExistence;
            this.noneImage = info.noneImage;
            return this;
        }

        public String getInfoTip() {
            return infoTip;
        }

        public int getNoneImageResId() {
            return noneImage;
        }
    }

    public NoneDataAgentView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public NoneDataAgentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NoneDataAgentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_none_data_agent, this);

        tvOnline = findViewById(R.id.tv_online);
        rlAgentInfo = findViewById(R.id.rl_agent_info);
        infoBox = findViewById(R.id.infoBox);
        noneImage = findViewById(R.id.img_none_page);
        textNoneInfo = findViewById(R.id.text_none_info);

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(ResourcesCompat.getColor(getResources(), R.color.color_38b7fc, null));
        // 15dp is scaled by screen density, e.g. 45px at density 3.0, to round the chat button's
        // background.
        shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, context.getResources().getDisplayMetrics()));
        tvOnline.setBackground(shape);

        // The default preset has no image and empty texts, so the XML attributes read next decide
        // the starting image and tip.
        mChatInfo = DESCRIBE.DESCRIBE_CUSTOMER;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoneDataAgentView);
        String infoTip = ta.getString(R.styleable.NoneDataAgentView_infoTip);
        int noneImageResId = ta.getResourceId(R.styleable.NoneDataAgentView_noneImage, 0);
        ta.recycle();
        // A resource id of 0 means the attribute was absent, so the layout's own image stays.
        if (noneImageResId != 0) {
            noneImage.setImageResource(noneImageResId);
        }
        if (!TextUtils.isEmpty(infoTip)) {
            textNoneInfo.setText(infoTip);
        }

        // Called with no agent so the card starts hidden, the lazy view lookups happen during
        // construction, and the description gets the default preset's empty noExistence text.
        setAgentInfo(null);
    }

    public void setAgentInfo(AgentListBean agent) {
        // Lookup keyed on tvName; after the first call all four references are set together.
        if (tvName == null) {
            tvName = findViewById(R.id.tv_name);
            tvDescribe = findViewById(R.id.tv_describe);
            ivHeader = findViewById(R.id.iv_header);
            textNoneDescribe = findViewById(R.id.text_none_describe);
        }

        // Preset image and tip replace the attribute values only when non-zero or non-empty.
        if (mChatInfo != null) {
            if (mChatInfo.noneImage != 0) {
                noneImage.setImageResource(mChatInfo.noneImage);
            }
            if (!TextUtils.isEmpty(mChatInfo.infoTip)) {
                textNoneInfo.setText(mChatInfo.infoTip);
            }
        }

        // Without an agent the card is hidden and the no-agent description shown; listeners
        // attached by an earlier call stay on the hidden views.
        if (agent == null) {
            infoBox.setVisibility(View.GONE);
            if (mChatInfo != null) {
                textNoneDescribe.setText(mChatInfo.noExistence);
            }
            return;
        }
        if (mChatInfo != null) {
            textNoneDescribe.setText(mChatInfo.existence);
        }
        infoBox.setVisibility(View.VISIBLE);
        // Real name first; the user name is used when the real name is null or empty.
        CustomerTextUtils.setText(tvName, TextUtils.isEmpty(agent.getRealName()) ? agent.getUserName() : agent.getRealName());
        CustomerTextUtils.setText(tvDescribe, agent.getDepartmentName());

        // The agent id travels on the view tag, so the listener reads whatever id the latest call
        // stored.
        tvOnline.setTag(agent.getUserId());
        tvOnline.setOnClickListener(v -> {
            // Clicks inside the debounce window stop here, before the event is logged or a chat
            // opens.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            AppStatisticsManage.getInstance().event(new UserOnlineConsultation("8", (String) v.getTag(), null));
            // Message priority: non-empty sendText, then a non-empty listener text, otherwise the
            // chat opens without one; getSendText is called twice, once to test and once to send.
            if (!TextUtils.isEmpty(sendText))
                ChatActivity.start(getContext(), (String) v.getTag(), sendText);
            else if (mInfoListener != null && !TextUtils.isEmpty(mInfoListener.getSendText())){
                ChatActivity.start(getContext(), (String) v.getTag(), mInfoListener.getSendText());
            }else
                ChatActivity.start(getContext(), (String) v.getTag());
        });

        // The avatar also carries the agent id in its tag for the profile click below.
        AppImageUtil.loadRadio(ivHeader, agent.getHeadImage(), 3);
        ivHeader.setTag(agent.getUserId());
        ivHeader.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            //去顾问主页
            Router.customer.project.startBrokerDetail(getContext(), (String) v.getTag());
        });
    }

    public void setInfoListener(InfoListener listener) {
        this.mInfoListener = listener;
    }

    public void setSendText(String sendText) {
        this.sendText = sendText;
    }

    /**
     * Builds a consultation message naming the search term for the property, special-price,
     * second-hand and small-area presets; an empty search or any other preset gives an empty
     * string.
     */
    public String assembleSearchSendText(String search) {
        if (TextUtils.isEmpty(search)) return "";
        String sendText = "";
        switch (mChatInfo) {
            // Small-area and second-hand presets share the second-hand wording.
            case DESCRIBE_SMALL_AREA:
            case DESCRIBE_SECOND_HAND_ROOM:
                sendText = "您好，我正在找" + search + "相关的二手房源，想咨询一下";
                break;
            case DESCRIBE_PROPERTY:
                sendText = "您好，我正在找" + search + "相关的新房楼盘，想咨询一下";
                break;
            case DESCRIBE_SPECIAL_PRICE_ROOM:
                sendText = "您好，我正在找" + search + "相关的特价房源，想咨询一下";
                break;
        }
        return sendText;
    }

    public void setNoneImage(int resId) {
        if (noneImage != null) {
            noneImage.setImageResource(resId);
        }
    }

    public ImageView getNoneImage() {
        return noneImage;
    }

    /**
     * Only stores the preset; nothing is redrawn until setAgentInfo or setDescribeText runs.
     */
    public void setDescribe(DESCRIBE mChatInfo) {
        this.mChatInfo = mChatInfo;
    }

    private TextView textNoneDescribe;

    /**
     * Stores the preset and applies it at once; unlike setAgentInfo it always sets the image, even
     * id 0 which clears it, and shows existence when non-empty, else noExistence, whatever the
     * agent state.
     */
    public void setDescribeText(DESCRIBE mChatInfo) {
        setDescribe(mChatInfo);

        // If the views are not looked up yet, the preset is still kept for setAgentInfo to apply
        // later.
        if (textNoneInfo == null) return;
        noneImage.setImageResource(this.mChatInfo.noneImage);
        if (!TextUtils.isEmpty(this.mChatInfo.infoTip)) {
            textNoneInfo.setText(this.mChatInfo.infoTip);
        }
        textNoneDescribe.setText(TextUtils.isEmpty(this.mChatInfo.existence) ? this.mChatInfo.noExistence : this.mChatInfo.existence);
    }


}
