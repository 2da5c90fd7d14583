/*
 * A ticket offer attached to a project and identified by ticketId. setStatus is the only setter,
 * and status is left out of equals and hashCode.
 */
package cn.calmeto.http.model.agent.project;

import java.io.Serializable;
import java.util.Objects;

public class OpTicketVo implements Serializable {

	public int activeDay;
	public String endTime;
	/**
	 * The field name starts with get, so its boolean bean accessor becomes isGetRepetition.
	 */
	public boolean getRepetition;
	public int price;
	public int projectId;
	public String projectName;
	public String startTime;
	public int status;
	public int ticketId;
	public String title;



	public int getActiveDay() {
		return activeDay;
	}

	public String getEndTime() {
		return endTime;
	}

	public boolean isGetRepetition() {
		return getRepetition;
	}



	public int getPrice() {
		return price;
	}

	public int getProjectId() {
		return projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus( int status) {
		this.status = status;
	}

	public int getTicketId() {
		return ticketId;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OpTicketVo vo = (OpTicketVo) o;
		// Identity is ticketId only. A ticket with id 12 and status 0 still equals itself after
		// setStatus(1), so the change neither separates it from its copies nor moves it within a
		// hash set.
		return ticketId == vo.ticketId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(ticketId);
	}
}
