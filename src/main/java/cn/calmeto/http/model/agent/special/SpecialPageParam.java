/*
 * Empty Serializable class, declaring no fields, so it holds nothing.
 */
package cn.calmeto.http.model.agent.special;

import java.io.Serializable;

public class SpecialPageParam implements Serializable {
}
