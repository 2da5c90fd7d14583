/*
 * Describes a subject with its list of child subjects. Each child carries its own id, names and a
 * payment type that separates collections from refunds.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

public class SubjectInfoVO {
    public int subjectId;
    public String name;
    public List<ChildSubject> subjectInfoList;

    public static class ChildSubject {
        public int subjectId;
        public String sonSubjectName;
        /**
         *  收款类型
         *  1：收款
         *  2: 退款
         */
        public int paymentType;
        public String displayName;
    }

}
