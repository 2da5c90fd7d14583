/*
 * One collected project, whose identity is its collection record id alone.
 */
package cn.calmeto.http.model.agent.mycollection;

import cn.calmeto.http.model.ProjectBean;

import java.util.Objects;

public class AgentProjectCollectVO {
	public int id;
	public String agentId;
	public int projectId;

	public ProjectBean detail;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		AgentProjectCollectVO vo = (AgentProjectCollectVO) o;
		// Only id is compared. Two records with id 7 but a different projectId or detail are equal
		// and share one hash, and all records that lack an id are equal to each other at 0.
		return id == vo.id;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}
}
