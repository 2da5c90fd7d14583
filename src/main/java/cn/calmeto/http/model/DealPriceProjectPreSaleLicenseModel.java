/*
 * Holds a project's name, pre-sale licence text and average unit price, the price kept as text
 * exactly as received.
 */
package cn.calmeto.http.model;

public class DealPriceProjectPreSaleLicenseModel {

    /**
     * avgUnitPrice : 80000.00
     * preSaleLicense : (2018)粤房预1434555号
     * projectName : 奥号居
     */

    public String avgUnitPrice;
    public String preSaleLicense;
    public String projectName;
}
