/*
 * Immutable type-plus-content pair; the constructor takes an int, so type is never null.
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

public class TypeContentJson {
    public final String content;
    public final Integer type;

    /**
     * @param content 内容，否
     * @param type    类型，是
     */
    public TypeContentJson(String content, int type) {
        this.content = content;
        this.type = type;
    }
}
