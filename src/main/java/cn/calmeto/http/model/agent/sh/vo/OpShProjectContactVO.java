/*
 * Holds nothing; a Serializable class with no declared members.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

public class OpShProjectContactVO implements Serializable {
}
