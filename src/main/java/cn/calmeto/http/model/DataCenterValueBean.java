package cn.calmeto.http.model;

public class DataCenterValueBean {

    /**
     * value : 38
     * valueName : Z-Z
     * extra : 跟进数<br>收盘<br>实勘<br>带客
     */

    public String value;
    public String valueName;
    public String extra;
}
