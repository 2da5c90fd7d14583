/*
 * Serializable form type with no fields, so it holds no values.
 */
package cn.calmeto.http.model.agent.sh.form;

import java.io.Serializable;

public class AgentAddRealCheckForm implements Serializable {
}
