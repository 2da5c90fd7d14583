/*
 * A titled block of location text, used as one entry of agentProjectLocation.
 */
package cn.calmeto.http.model.agent.project;

import java.io.Serializable;

public class ProjectLocationNew implements Serializable {
	public String title;
	public String content;
}
