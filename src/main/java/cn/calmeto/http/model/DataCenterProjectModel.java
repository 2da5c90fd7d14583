/*
 * Pairs a project id with its name; the id is boxed, so it stays null when absent.
 */
package cn.calmeto.http.model;

public class DataCenterProjectModel {

    /**
     * projectId : 1135301
     * projectName : 新世界高尔夫公馆
     */

    public Integer projectId;
    public String projectName;
}
