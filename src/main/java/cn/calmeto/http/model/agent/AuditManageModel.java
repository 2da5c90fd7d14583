package cn.calmeto.http.model.agent;

/**
 * Counts of items awaiting review. Every int reads as 0 when unset, so a zero count cannot be told
 * apart from a missing one.
 */
public class AuditManageModel {

  /**
   * billCheckCount : 0              待审核账单数量
   * houseManage : 0                 房源管理权限 1:有 0:没有
   * owner : false                   是否老板
   * paymentCount : 0                待审核本部支出数量
   * rentalCheckCount : 0            待审核合租整租记录
   * shOrder : 0                     二手房审核 0:无 1:有
   * submitRentCount : 0             待审核出租报价数量
   * waitAchvSignCount : 11
   * waitCheckAgent : 0              待审核经纪人数量
   * waitCheckHouse : 0              待审核房源数量
   * waitCheckShOrder : 0            待审核二手房记录
   * waitPaymentCount : 0            付款申请数量
   */
  public int rentalCheckCount;
  public int billCheckCount;
  public int paymentCount;
  public int submitRentCount;
  public int waitAchvSignCount;
  /**
   * Permission flag held as an int (1 has, 0 has not), whereas owner below is a real boolean.
   */
  public int houseManage;

  public boolean owner;
  public int waitCheckHouse;       //待审核房源数(只统计待整改)
  public int waitCheckAgent;
  public int waitCheckShOrder;     //待审核二手房订单数
  public int shOrder;              //审核二手房订单            0:无 1:有
  public int waitPaymentCount;     //待审核付款申请数量
}
