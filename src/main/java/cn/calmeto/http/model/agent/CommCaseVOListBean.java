/*
 * Serializable type with no fields, so its instances hold no data.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

public class CommCaseVOListBean implements Serializable {
}
