/*
 * Four fee amounts held as Number references, so any of them can be absent.
 */
package cn.calmeto.http.model.shdeal;

public class FeeDto {
    //评估费
    public Number assessmentFee;
    //佣金
    public Number commission;
    //贷款服务费
    public Number loanServiceFee;
    //其他费用
    public Number otherFee;

    //doubleValue()可能空指针，这里提供工具方法
    public double getAssessmentFeeNonNull() {
        return toDouble(assessmentFee);
    }

    public double getCommissionNonNull() {
        return toDouble(commission);
    }

    public double getLoanServiceFeeNonNull() {
        return toDouble(loanServiceFee);
    }

    public double getOtherFeeNonNull() {
        return toDouble(otherFee);
    }

    /**
     * Null becomes 0.0; otherwise Number.doubleValue is used. For example, an Integer 500 gives
     * 500.0, and a Long above 2^53 may lose precision.
     */
    private double toDouble(Number number) {
        return number == null ? 0D : number.doubleValue();
    }
}
