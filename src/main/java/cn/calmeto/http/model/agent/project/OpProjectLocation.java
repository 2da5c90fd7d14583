/*
 * Per-category text about a project's surroundings (education, traffic, medical, leisure, park,
 * other); its ids are Integer, so they may be null.
 */
package cn.calmeto.http.model.agent.project;

import java.io.Serializable;

public class OpProjectLocation implements Serializable {

	public Integer id;
	public Integer projectId;
	public String education;
	public String traffic;
	public String medical;
	public String lifeEntertainment;
	public String park;
	public String other;
	public String updateTime;
	public String createTime;
}
