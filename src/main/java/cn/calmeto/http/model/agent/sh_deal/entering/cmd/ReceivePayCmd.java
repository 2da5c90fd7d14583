/*
 * Carries one receivable, payable or bad-debt entry for a second-hand-house deal, with its amount,
 * subject, date and proof attachments. The getters turn its numeric codes into labels: getTypeStr
 * maps type 1, 2 and 3, and getSourceStr looks up source through SOURCE.get(int).
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.util.List;

public class ReceivePayCmd {
    public String title;
    public int type;
    public double amount;
    public int source;
    public int parentSubjectId;
    public int subjectId;
    public String parentSubjectName;
    public String remark;
    public long receivePayDate;
    public List<PicPdfProofBean> attachments;

    public transient boolean isVerifyPass;//仅用于业务层自定义的变量，数据层不需要此字段，故加“transient”修饰符

    public String getTypeStr() {
        if (type == 1) {
            return "应收";
        } else if (type == 2) {
            return "应付";
        } else if (type == 3) {
            return "坏账";
        }
        return "";
    }

    /**
     * An unmatched source code, such as the default 0, gives null from SOURCE.get and an empty
     * string here.
     */
    public String getSourceStr() {
        SOURCE sour = SOURCE.get(source);
        if (sour == null) {
            return "";
        }
        return sour.name;
    }

    public enum SOURCE {
        Customer("客户", 1),
        Owner("业主", 2),
        ThirdParty("第三方", 3);

        public String name;
        public int value;

        SOURCE(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public static SOURCE get(int value) {
            for (SOURCE v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return null;
        }

        /**
         * Matches the Chinese label, not the constant name, so get("业主") returns Owner while
         * get("Owner") returns null.
         */
        public static SOURCE get(String str) {
            for (SOURCE v : values()) {
                if (v.name.equals(str)) {
                    return v;
                }
            }
            return null;
        }
    }
}
