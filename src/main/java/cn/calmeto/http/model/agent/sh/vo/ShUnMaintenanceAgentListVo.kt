/*
 * Plain data holder pairing a nullable objectId with a nullable objectValue.
 */
package cn.calmeto.http.model.agent.sh.vo

data class ShUnMaintenanceAgentListVo(val objectId: String?, val objectValue: String?)
