/*
 * Pairs a qualification type code with its content text.
 */
package cn.calmeto.http.model.shdeal;

public class UserQualif {
    public int type;
    public String content;
}
