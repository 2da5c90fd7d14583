package cn.calmeto.http.model.shdeal;

//会签||企签
public class CounterSignDto {
    //会签状态：1会签中 2会签通过 3会签驳回
    public int status;
    //true我被会签有争议 false无争议（默认false）
    public boolean existDispute;
}
