/*
 * Declares no fields; an instance is a Serializable object with no data.
 */
package cn.calmeto.http.model.agent.rent.dto;

import java.io.Serializable;

public class RentalContactDTO implements Serializable {
}
