package com.example.yunjj.customer_business.bean;

/**
 * One reason in the list of the false-listing report (举报虚假房源): its label and whether it is the
 * chosen one.
 */
public class FalseHouseTypeBean {

    private String typeName;
    private boolean typeSelect;

    public FalseHouseTypeBean(String typeName, boolean typeSelect) {
        this.typeName = typeName;
        this.typeSelect = typeSelect;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isTypeSelect() {
        return typeSelect;
    }

    public void setTypeSelect(boolean typeSelect) {
        this.typeSelect = typeSelect;
    }
}
