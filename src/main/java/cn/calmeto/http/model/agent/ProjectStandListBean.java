/*
 * Empty Serializable class; it declares no fields or methods at all.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

public class ProjectStandListBean implements Serializable {
}
