/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class DataCenterDataModel implements Serializable {
}
