/*
 * Rejection info: the auditing user's name and the reason text.
 */
package cn.calmeto.http.model.shdeal;

public class RejectDto {

    public String auditUserName;
    public String reason;

}
