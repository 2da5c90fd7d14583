/*
 * Shows a titled block of project feature text whose HTML body is rendered with tappable links,
 * plus an optional "more" label that opens a web page. Callers configure it through chained
 * setters that each return the view. Links found in the body are wrapped in click spans that open
 * the supporting web screen, using the link text as the page title. The more label reports a
 * statistics event and then opens its link with the agent id added. Both kinds of tap read the
 * stored agent id when clicked, so setAgentId must run before any tap.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.yunjj.business.data.event.ProjectCharacteristicDetail;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.HashMap;

public class CharaView extends FrameLayout {
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvMore;

    private String moreLink;
    private String richText;

    /**
     * Read at click time rather than bind time, so whatever value is current when a link is tapped
     * is the one sent.
     */
    private String agentId;

    /**
     * 项目id，用于埋点
     */
    private String projectId;
    /**
     * 项目名称，用于埋点
     */
    private String projectName;
    /**
     * 项目特色类型，用于埋点
     */
    private String projectCharacteristicType;


    public CharaView(Context context) {
        super(context);
        initView(context);
    }

    public CharaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CharaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Both overloads inflate the same layout and look up the same three views; the attribute set
     * is not used.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_chara, this);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvMore = findViewById(R.id.tv_more);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_chara, this);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvMore = findViewById(R.id.tv_more);
    }

    public CharaView setAgentId(String agentId) {
        this.agentId = agentId;
        return this;
    }

    public CharaView setTvTitle(String title) {
        if (tvTitle != null) {
            // title is stored only here.
            this.title = title;
            CustomerTextUtils.setText(tvTitle, title);
        }
        return this;
    }

    /**
     * 设置链接可点击
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // The range and flags are captured once here, and the click span is laid over exactly the
        // same characters, so the original URL span stays in place alongside it.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                // The page title is the link's visible text, e.g. an anchor reading 查看详情 gives
                // that string rather than the URL.
                String title = clickableHtmlBuilder.subSequence(start, end).toString();

                WebActivity.startFromSupporting(view.getContext(), url, title, new HashMap<String, Object>() {
                    {
                        put("agentId", agentId);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colour and underline are forced on top of the default link styling applied by
                // super.
                ds.setColor(getResources().getColor(R.color.color_0da9fe));
                ds.setUnderlineText(true);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * 过滤出url，设置一个ClickableSpan
     */
    private CharSequence getClickableHtml(String html) {
        // The separator flag makes paragraphs break with a single newline instead of a blank line;
        // every URL span across the whole text is then collected and gets its own click span.
        Spanned spannedHtml = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    public CharaView setTvContent(String str) {
        if (tvContent != null) {
            // Null or empty input leaves any previous content untouched; without the movement
            // method set next, the spans would draw but not receive taps.
            if (!TextUtils.isEmpty(str)) {
                tvContent.setText(getClickableHtml(str));
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return this;
    }

    private OnClickListener moreLinkListener = view -> {
        // Repeated taps inside the debounce window are dropped before any event or navigation.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        if (TextUtils.isEmpty(moreLink) && TextUtils.isEmpty(richText)) {
            AppToastUtil.toast("暂无链接");
            return;
        }

        // Reporting and navigation happen only when a link exists; the stored agent id is added to
        // that link through addParamToUrl under the key agentId.
        if (!TextUtils.isEmpty(moreLink)) {
            ProjectCharacteristicDetail projectCharacteristicDetail = new ProjectCharacteristicDetail();
            projectCharacteristicDetail.project_id = projectId;
            projectCharacteristicDetail.project_name = projectName;
            // This is the projectCharacteristicType passed with the link.
            projectCharacteristicDetail.project_characteristic_type = this.projectCharacteristicType;

            AppStatisticsManage.getInstance().event(projectCharacteristicDetail);

            //跳转
            WebActivity.start(view.getContext(), WebActivity.addParamToUrl(moreLink, "agentId", agentId));
        }

    };

    private String title;

    /**
     * 设置更多按钮的文本和跳转链接信息
     *
     * @param projectCharacteristicType 更多的标题
     * @param moreLink                  跳转的链接
     * @param richText                  链接的富文本
     * @param projectId                 项目id
     * @param projectName               项目名称
     */
    public CharaView setTvMoreAndLink(String projectCharacteristicType, String moreLink, String richText, String projectId, String projectName) {
        if (tvMore != null) {
            if (TextUtils.isEmpty(projectCharacteristicType)) {
                //没有数据直接隐藏
                tvMore.setVisibility(GONE);
            } else {
                // The label shows the characteristic type text itself.
                CustomerTextUtils.setText(tvMore, projectCharacteristicType);
                // State and the listener are stored only when at least one of link or rich text is
                // non-empty; otherwise this call leaves earlier values and any earlier listener as
                // they were.
                if (!(TextUtils.isEmpty(moreLink) && TextUtils.isEmpty(richText))) {
                    this.moreLink = moreLink;
                    this.richText = richText;
                    this.projectId = projectId;
                    this.projectName = projectName;
                    this.projectCharacteristicType = projectCharacteristicType;

                    tvMore.setOnClickListener(moreLinkListener);
                }
            }
        }
        return this;
    }
}
