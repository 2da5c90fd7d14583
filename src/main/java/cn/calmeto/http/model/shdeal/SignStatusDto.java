/*
 * Holds three levels of status (status, stage and child status), each as a numeric code with its
 * display text.
 */
package cn.calmeto.http.model.shdeal;

public class SignStatusDto {

    public int status;
    public String statusDesc;

    public int stage;
    public String stageDesc;

    public int childStatus;
    public String childStatusDesc;
}
