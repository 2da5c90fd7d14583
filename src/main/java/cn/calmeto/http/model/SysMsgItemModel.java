/*
 * One system message whose extras JSON string is parsed on demand into a SysExtrasModel and cached
 * for later calls.
 */
package cn.calmeto.http.model;

import com.solvitor.commonlib.http.JsonUtil;
import java.io.Serializable;

public class SysMsgItemModel implements Serializable {

    private int msgId;

    private int msgType;

    private String title;

    private String content;

    private String createTime;

    /** 扩展信息 JSON, 结构见 SysExtrasModel */
    private String extras;

    /**
     * Transient, so Java serialization leaves the cached result out; after deserialization the
     * first getExtrasModel call parses extras again.
     */
    private transient SysExtrasModel extrasModel;

    /** extras 解析后的扩展信息; extras 为空时为 null. */
    public SysExtrasModel getExtrasModel() {
        // Parses only while the cache is empty and extras has text; if jsonToBean returns null,
        // the next call tries again.
        if (extrasModel == null && extras != null && !extras.isEmpty()) {
            extrasModel = JsonUtil.jsonToBean(SysExtrasModel.class, extras);
        }
        return extrasModel;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtras() {
        return extras;
    }
}
