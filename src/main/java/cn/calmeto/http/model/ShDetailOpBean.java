/*
 * Pairs an operation name with a pcId. The constructor sets both, and the setters let either one
 * be replaced later.
 */
package cn.calmeto.http.model;

public class ShDetailOpBean {

    public ShDetailOpBean(String operateName, int pcId) {
        this.operateName = operateName;
        this.pcId = pcId;
    }

    private String operateName;
    private int pcId;

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public int getPcId() {
        return pcId;
    }

    public void setPcId(int pcId) {
        this.pcId = pcId;
    }

}
