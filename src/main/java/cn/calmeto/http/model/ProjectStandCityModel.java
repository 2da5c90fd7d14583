/*
 * A Serializable type that declares no fields or methods of its own.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class ProjectStandCityModel implements Serializable {
}
