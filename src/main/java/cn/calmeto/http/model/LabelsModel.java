package cn.calmeto.http.model;

import java.util.List;

/**
 * pType and type are bare server codes. contentList is null when the key is omitted.
 */
public class LabelsModel {
    /**
     * displayName : 电梯洋房
     * contentList : ["位于市中心","自持50年","无表记面积"]
     * pType : 3
     * type : 2
     */

    public String displayName;
    public int pType;
    public int type;
    public List<String> contentList;
}
