package cn.calmeto.http.model.shdeal;

/**
 * Loan handling and right-proof handling each come as an int type code, its description text and
 * the HandleUser assigned to it.
 */
public class AfterSalesDto {
    public int loanHandleType;
    public int rightProofHandleType;
    public String loanHandleTypeDesc;
    public String rightProofHandleTypeDesc;
    public HandleUser loanHandleUser;
    public HandleUser rightProofHandleUser;
}
