package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * Any nested bean or list may be null when the server omits it, so check each one before reading
 * its fields.
 */
public class KcDetailModel {

    public PayCommTicketDtoBean payCommTicketDto;
    public SalePlatformAccountBean salePlatformAccount;
    public DeptAccountBean deptAccount;
    public InvoiceInfoBean invoiceInfo;
    public List<OrderDtosBean> orderDtos;

    /**
     * The meaning of accountName depends on accountType: with 1 it holds a person's name, with 2 a
     * company name. No other accountType value is described.
     */
    public static class InvoiceInfoBean {
        /**
         * id : 3
         * accountType : 1
         * account : sdfsd
         * accountName : 收款人
         * dutyNo : 纳税人识别号
         * bankName : 银行名称
         * address : 开户地址
         */

        public int id;
        /**
         * 账户类型(1:个人，2:企业）
         */
        public int accountType;
        /**
         * 账户号
         */
        public String account;
        /**
         * 账户名(个人:姓名,企业:企业名称)
         */
        public String accountName;
        /**
         * 手机
         */
        public String phone;
        /**
         * 纳税人识别号
         */
        public String dutyNo;
        /**
         * 开户行
         */
        public String bankName;
        /**
         * 营业执照地址
         */
        public String address;
        /**
         * 身份证号
         */
        public String idCardNo;

    }

    /**
     * Serializable with only primitive and String fields. Adding a field of a non-serializable
     * type would make writing this object throw NotSerializableException.
     */
    public static class SalePlatformAccountBean implements Serializable {
        /**
         * id : 1
         * accountType : 1
         * dutyNo : 工商注册码/营业执照码
         * bankName : 银行名称
         * address : 开户地址
         */

        public int id;
        /**
         * 账户类型 1个人 2：企业
         */
        public int accountType;
        /**
         * 账号
         */
        public String account;
        /**
         * 账户名 个人：姓名 企业：企业名称
         */
        public String accountName;
        /**
         * 手机号
         */
        public String phone;
        /**
         * 纳税人识别号
         */
        public String dutyNo;
        /**
         * 银行名称
         */
        public String bankName;
        /**
         * 开户地址
         */
        public String address;
        /**
         * 身份证号
         */
        public String idCardNo;

    }

    /**
     * state 1 marks the account as offline and 0 as active. accountType uses the same 1/2 coding
     * as the other account beans.
     */
    public static class DeptAccountBean {
        /**
         * id : 5
         * deptId : 4875
         * accountType : 1
         * bankName : xx1
         * state : 0
         */

        public int id;
        /**
         * 经纪公司账号ID
         */
        public int deptId;
        /**
         * 账户类型 1个人 2：企业
         */
        public int accountType;
        /**
         * 账号
         */
        public String account;
        /**
         * 账户名 个人：姓名 企业：企业名称
         */
        public String accountName;
        /**
         * 银行名称
         */
        public String bankName;
        /**
         * 账户是否下线 0：否 1：是
         */
        public int state;

    }

    /**
     * invoiceType is 1, 2 or 3. statusDec is the server's text for status, so showing it needs no
     * local code table. Amounts are doubles and carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, so round before display or comparison.
     */
    public static class PayCommTicketDtoBean {
        /**
         * ticketId : 1
         * collectInvoiceProof :
         * collectInvoiceDate :
         * openInvoiceDate :
         * invoiceType : 1
         * invoiceTaxRate : 0
         * createTime : 2020-02-10 09:56:41
         * returnInvoiceMethod : 1
         * platformId : 1
         * salePlatformId : 1
         * salePlatformName : 默认房地产平台
         * projectId : 2
         * projectName : 澜馨苑（住宅）
         * totalInvoice : 0.15
         * totalInvoiceTaxFee : 0.02
         * totalCommission : 1777.990000
         * departmentId : 4875
         * departmentName : XX
         * status : 1
         * statusDec : 待开票
         * latestRejectReason :
         * agencyTrade : 0
         * devAccountId : 1
         * platformDepartmentName : 默认房地产平台
         */

        public int ticketId;
        /**
         * 收发票凭证
         */
        public String collectInvoiceProof;
        /**
         * 收发票日期
         */
        public String collectInvoiceDate;
        /**
         * 开票日期
         */
        public String openInvoiceDate;
        /**
         * 分类： 1 为增值税专用发票， 2 增值税普通发票， 3 收据
         */
        public int invoiceType;
        /**
         * 税费
         */
        public double invoiceTaxRate;
        /**
         * 创建日期
         */
        public String createTime;
        /**
         * 回款方式：1.付款流程 2.实际流程
         */
        public int returnInvoiceMethod;
        /**
         * 终端平台ID
         */
        public int platformId;
        /**
         * 报备平台ID
         */
        public int salePlatformId;
        /**
         * 报备平台名称
         */
        public String salePlatformName;
        /**
         * 项目Id
         */
        public int projectId;
        /**
         * 项目名称
         */
        public String projectName;
        /**
         * 发票总数
         */
        public double totalInvoice;
        /**
         * 总税费
         */
        public double totalInvoiceTaxFee;
        /**
         * 总金额
         */
        public double totalCommission;
        /**
         * 经纪公司id
         */
        public int departmentId;
        /**
         * 经纪公司名字
         */
        public String departmentName;
        /**
         * 状态
         */
        public int status;
        /**
         * 状态名称
         */
        public String statusDec;
        /**
         * 被驳回理由 或理由表
         */
        public String latestRejectReason;
        /**
         * 列表页是否显示菱形标识 0：不显示 1：显示
         */
        public int agencyTrade;
        /**
         * 收款方账户ID
         */
        public int devAccountId;
        /**
         * 报备平台经纪公司名称
         */
        public String platformDepartmentName;

        /**
         * prepay is an int flag, not a boolean. Test it against a value rather than treating it as
         * true or false.
         */
        public int prepay;
        public int exchOrCancelOrderCount;
        /**
         * These two fields are boxed Boolean, unlike the primitive flags, so they stay null when
         * the key is missing. Unboxing null into a boolean throws NullPointerException.
         */
        public Boolean hadExchOrCancelOrder;

        public int invoiceTitleId;
        public String payCode;
        public String payDate;
        public int payed;
        public String payOrderRemark;
        public String payProof;
        public Boolean platformPay;
        public String prepayDesc;
        public String remark;
        public String returnInvoiceDate;
        public String returnInvoiceProof;
        public int salePlatformAccountId;
        public String settleClerk;
        public String settleClerkId;
        public int settleClerkIsDel;
        /**
         * Null when the ticket has no PDF. Because it is Serializable, the ticket's file can be
         * passed on by itself.
         */
        public PdfFile pdfFile;
    }

    /**
     * Holds the name and url of the ticket's PDF file. Either field can be null.
     */
    public static class PdfFile implements Serializable {
        public String name;
        public String url;
    }

    /**
     * Field names mirror the keys in the sample above, including the "Commision" spellings, so
     * renaming a field stops it matching its key. In the sample, receivedCommision 800 plus
     * unreceivedCommision 200 equals receivableCommision 1000. Nothing in this class enforces that
     * sum. roomArea is a String, so "190" must be parsed before any arithmetic.
     */
    public static class OrderDtosBean implements Serializable {
        /**
         * salePlatformId : 1
         * salePlatformName : 默认房地产平台
         * projectId : 2
         * projectName : 澜馨苑（住宅）
         * orderId : 92
         * departmentId : 4875
         * departmentName : XX
         * purchaseDate : 2020-02-10
         * roomNo : 1*****1
         * roomArea : 190
         * prepay : 1
         * customerId : 1
         * paymentMethod : 1
         * invoiceTaxFee : 0.01
         * purchaseCode : 123456
         * paymentMethodDesc : 全款
         * settlePrice : 1000
         * stage : 1
         * stageDesc : 第一期
         * receivedCommision : 800
         * receivableCommision : 1000
         * unreceivedCommision : 200
         * unpayedCommission : 200
         * payedCommission : 800
         * residuePayedCommission : 800
         * payableCommission : 1000
         * currentPayableActualCommission : 800
         * currentCanPayableCommission : 800
         * currentShouldPayableCommission : 1000
         * currentShouldPayableCommissionMax : 1000
         * currentProvideInvoice : 800
         * mathFormula : (结算价)
         * 1,000.000000
         *
         * *(佣金比例)
         *
         * 1.0000%
         *
         * =(应收佣金)	(分期表)(应收佣金java分期前，应收佣金分期后)
         *
         * 10.000000
         *
         * 10.000000
         *
         *
         *
         * *(分期比例)
         * 80.0000%
         *
         * *(扣税后)
         *
         * 0.800000
         *
         * =(到账佣金)	(同应收佣金)(到账佣金java每期分配的到账,不包含已终止期数)
         *
         * 10.00
         *
         * 10.00
         *
         * 20.0000%
         *
         * *(扣税后)
         *
         * 0.200000
         *
         * =(待到账)
         *
         * 0.00
         *
         *  -> xx5 (自用:已付款) 	2000-01-01 00:00:00	(,,,,,) ->
         *
         * -1 (系统:已部分付款) 	2000-01-01 00:00:00	(,,,,,) ->
         *
         * 0 (无效,作废) 	2000-01-01 00:00:00	(,,,,,) ->
         *
         * 4 (xx5 (自用:注册中)) 	2000-01-01 00:00:00	(,,,,,) ->
         *
         * 1 (待付款) 	2000-01-01 00:00:00	(,,,,,) ->
         *
         * 2 (已付款) 	2000-01-01 00:00:00	(,,,,,) ->
         *
         * 3 (已部分付款) 	2000-01-01 00:00:00	(,,,,,) ->
         *
         *  -1 (系统:已部分付款) 	2020-02-08 10:11:22	(,3,开始打款,,,) ->
         *
         * 5 (已出佣金) 	2020-02-08 10:36:11	(,4,账户信息修改,,,) ->
         *
         * -1 (系统:已部分付款) 	2020-02-08 10:41:03	(,5,账户信息修改,,,) ->
         *
         * 8 (已开票) 	2020-02-08 10:41:03	(,6,已开票,,,) ->
         *
         * 8 (已开票) 	2020-02-08 10:57:50	(,7,已开票,,,) ->
         *
         * 8 (已开票) 	2020-02-08 10:58:05	(,8,已开票,第一次出账,开票人,开票人) ->
         *
         * 6 (待开发票) 	2020-02-08 13:35:09	(,9,待开票,二次出账,开票人,开票人) ->	 点择编辑修至 待开票 付款记录 付款流程
         * residuePayedCommission : 860
         * unreceivedCommision : 160
         */

        public int id;
        /**
         * 报备平台ID
         */
        public int salePlatformId;
        /**
         * 报备平台名称
         */
        public String salePlatformName;
        public String platformDepartmentName;
        /**
         * 项目Id
         */
        public int projectId;
        /**
         * 项目名称
         */
        public String projectName;
        /**
         * 成交id
         */
        public int orderId;
        /**
         * 部门Id
         */
        public int departmentId;
        /**
         * 部门
         */
        public String departmentName;
        /**
         * 购买日期
         */
        public String purchaseDate;
        /**
         * 房间
         */
        public String roomNo;
        /**
         * 面积
         */
        public String roomArea;
        /**
         * 佣金实付标识 0否 1是
         */
        public int prepay;
        /**
         * 客户ID
         */
        public int customerId;
        /**
         * 客户名
         */
        public String customerName;
        /**
         * 付款方式
         */
        public int paymentMethod;
        /**
         * 税费
         */
        public double invoiceTaxFee;
        /**
         * 购房合同号
         */
        public String purchaseCode;
        /**
         * 支付方式描述
         */
        public String paymentMethodDesc;
        /**
         * 结算价
         */
        public double settlePrice;
        /**
         * 期数
         */
        public int stage;
        /**
         * 期数描述 第一期/全款
         */
        public String stageDesc;
        public int status;
        public int agencyTrade;
        /**
         * 到账佣金
         */
        public double receivedCommision;
        /**
         * 应收佣金
         */
        public double receivableCommision;
        /**
         * 待到账
         */
        public double unreceivedCommision;
        /**
         * In the sample, unpayedCommission 200 plus payedCommission 800 equals payableCommission
         * 1000.
         */
        public double unpayedCommission;
        public double payedCommission;
        /**
         * 已付款金额
         */
        public double residuePayedCommission;
        public double payableCommission;
        public double currentPayableActualCommission;
        /**
         * In the sample, currentCanPayableCommission (800) is below currentShouldPayableCommission
         * (1000), which equals its Max field. The class itself does not bound these values against
         * each other.
         */
        public double currentCanPayableCommission;
        /**
         * 当期应付款佣金
         */
        public double currentShouldPayableCommission;
        /**
         * 当期应付款佣金最大值
         */
        public double currentShouldPayableCommissionMax;
        /**
         * 当期可提供发票
         */
        public double currentProvideInvoice;
        public String payPlanDescribes;
        /**
         * 是否可以被选中
         */
        public boolean canSelect;
        /**
         * 佣金计算的数学公式
         */
        public String mathFormula;

    }
}
