/*
 * One custom rule of a project, with an int type, a time rule and text content. Only content and
 * timeRule have setters, so id, projectId, type and the timestamps stay as loaded through the
 * accessors, though the public fields can still be assigned directly.
 */
package cn.calmeto.http.model.agent.project;

import java.io.Serializable;

public class OpProjectRuleCustom implements Serializable {
	public int id;
	public int projectId;
	public int type;
	public String timeRule;
	public String content;
	public String createTime;
	public String updateTime;

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return this.createTime;
	}



	public int getId() {
		return this.id;
	}



	public int getProjectId() {
		return this.projectId;
	}



	public String getTimeRule() {
		return this.timeRule;
	}

	public void setTimeRule(String timeRule) {
		this.timeRule = timeRule;
	}

	public int getType() {
		return this.type;
	}



	public String getUpdateTime() {
		return this.updateTime;
	}



}
