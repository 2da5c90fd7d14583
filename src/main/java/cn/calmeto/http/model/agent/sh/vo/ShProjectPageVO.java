/*
 * Holds one second-hand listing row as a serializable value object. Its public fields are filled
 * either directly or by the static factory, which copies them from a detail object. Small getters
 * turn the raw title, area and prices into display strings. Equality and hashing look only at id,
 * so rows with the same id count as one entry in sets and maps even when their other fields
 * differ.
 */
package cn.calmeto.http.model.agent.sh.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Objects;

public class ShProjectPageVO implements Serializable {
	public int id;
	public String shTitle;
	public boolean invalid;
	public String communityName;
	public String areaName;
	public int room;
	/**
	 * 面积
	 */
	public float area;
	public String buildConcat;
	public String building;
	public String buildingUnit;
	/**
	 * 结构名
	 */
	public String struct;
	public String unit;
	public String unitUnit;
	/**
	 * 总价
	 */
	public Number sumPrice;
	/**
	 *  单价
	 */
	public Number unitPrice;
	/**
	 * V认证
	 */
	public boolean isUnique;
	public int jointSell;
	public int viewTime;
	//0-我的房源,2-秘钥房源,3-租盘,7-委掌
	@Deprecated public int lockProject;
	public int orderLock = 0;
	public boolean shelves;
	public boolean isEntrust;

	public String coverUrl;
	public int saleStatus;
	//房源真实状态判断(锁盘/空置/审核中(锁盘价格价格修改))
	public int poolState;//0:无状态,1:已锁盘,2: 空置,3:审核中,4:无权限,
	public String projectSource;

	/**
	 * A boxed Boolean, so it can be null, and the factory always leaves it null.
	 */
	public Boolean status;
	public int privateType;

	//审核相关/RealHouse
	public int editCheckStatus; //编辑房源审核状态  0: 正常, 2: 待审核, 3:  驳回了
	public int houseAge;
	public boolean hasVideo;
	public boolean hasVr;
	public boolean realHouse;
	public int applyStatus;
	public int applyId;
	public int maintainDay;
	public boolean isMaintain;
	public String oldMaintainConcat;
	public int joinAcn;
	public String maintainAgentName;
	public String maintainDeptName;
	public String departmentName;
	public int departmentId;
	/**
	 * Both pool times are boxed Longs and stay null unless something assigns them, because the
	 * factory does not copy them.
	 */
	public Long deptPoolTime;
	public Long brandPoolTime;

	//UI temp
	public transient boolean isSelect;

	// 是否有权查看二手房编码
	// 没有登录, 或登录了, 但登录的不是业务员的, 都表明没有权限.
	public boolean isAuthorityManForLookingShCode = false;


	/**
	 * A null source returns a fresh row with default values (id 0, null strings) rather than null.
	 * Fields the source does not supply, such as areaName, hasVideo, privateType and deptPoolTime,
	 * keep their defaults. isAuthorityManForLookingShCode is taken from the source's
	 * houseNumCanView.
	 */
	public static ShProjectPageVO toSecondHandHouseListModel(ShProjectDetailVO shProjectVoNew) {
		if (shProjectVoNew == null) return new ShProjectPageVO();
		ShProjectPageVO shProjectPageVO = new ShProjectPageVO();
		shProjectPageVO.id = shProjectVoNew.getId();
		shProjectPageVO.departmentId = shProjectVoNew.getDepartmentId();
		shProjectPageVO.departmentName = shProjectVoNew.getDepartmentName();
		shProjectPageVO.communityName = shProjectVoNew.getCommunityName();
		shProjectPageVO.area = shProjectVoNew.getArea();
		shProjectPageVO.struct = shProjectVoNew.getStruct();
		shProjectPageVO.unitPrice = shProjectVoNew.getUnitPrice();
		shProjectPageVO.unit = shProjectVoNew.getUnit();
		shProjectPageVO.unitUnit = shProjectVoNew.getUnitUnit();
		shProjectPageVO.buildConcat = shProjectVoNew.buildConcat;
		shProjectPageVO.sumPrice = shProjectVoNew.getSumPrice();
		shProjectPageVO.room = shProjectVoNew.getRoom();
		shProjectPageVO.shelves = shProjectVoNew.isShelves();
		shProjectPageVO.coverUrl = shProjectVoNew.getCoverUrl();
		shProjectPageVO.shTitle = shProjectVoNew.getShTitle();
		shProjectPageVO.editCheckStatus = shProjectVoNew.getEditCheckStatus();
		shProjectPageVO.houseAge = shProjectVoNew.getHouseAge();
		shProjectPageVO.isEntrust = shProjectVoNew.isEntrust();
		shProjectPageVO.isUnique = shProjectVoNew.isUnique();
		shProjectPageVO.viewTime = shProjectVoNew.getViewTime();
		shProjectPageVO.saleStatus = shProjectVoNew.getSaleStatus();
		shProjectPageVO.orderLock = shProjectVoNew.orderLock;
		shProjectPageVO.jointSell = shProjectVoNew.getJointSell();
		shProjectPageVO.joinAcn = shProjectVoNew.getJoinAcn();
		// When the source has no maintain object, both the agent and department names become empty
		// strings rather than null. Each line calls getMaintainVO twice.
		shProjectPageVO.maintainAgentName = shProjectVoNew.getMaintainVO() != null ? shProjectVoNew.getMaintainVO().agentName : "";
		shProjectPageVO.maintainDeptName = shProjectVoNew.getMaintainVO() != null ? shProjectVoNew.getMaintainVO().deptName : "";
		shProjectPageVO.projectSource = shProjectVoNew.getProjectSource();
		shProjectPageVO.isAuthorityManForLookingShCode = shProjectVoNew.houseNumCanView;
		shProjectPageVO.applyStatus = shProjectVoNew.getApplyStatus();
		shProjectPageVO.applyId = shProjectVoNew.getApplyId();
		shProjectPageVO.realHouse = shProjectVoNew.isRealHouse();
		shProjectPageVO.status = null;
		shProjectPageVO.poolState = shProjectVoNew.poolState;

		return shProjectPageVO;
	}

	public String getShTitleStr() {
		// TextUtils.isEmpty is true for both null and "", and both get the placeholder title.
		if(TextUtils.isEmpty(shTitle)){
			return "无标题";
		}else {
			// Strips only tabs, line feeds and carriage returns and keeps spaces, so "A\nB C"
			// becomes "AB C".
			return shTitle.replaceAll("[\\t\\n\\r]", "");
		}
	}

	public String getAreaString() {
		// "0.##" gives at most two decimals and drops trailing zeros, so 89.50 shows "89.5" and
		// 90.0 shows "90". DecimalFormat's default rounding is half-even.
		return new DecimalFormat("0.##").format(area);
	}

	public String getSumPriceStringWan() {
		// Null, zero and negative totals all give an empty string, so the caller can hide the
		// price.
		if (sumPrice == null || sumPrice.floatValue() <= 0) {
			return "";
		}
		// Divides by 10000 to express the price in units of ten thousand, so 1235000 becomes
		// "123.5".
		return new DecimalFormat("0.##").format(sumPrice.doubleValue() / 10000d);
	}

	/**
	 * A null price reads as 0. For a Double, intValue drops the fraction, so 12345.9 gives 12345.
	 */
	public int getUnitPriceInt() {
		if (unitPrice == null)
			return 0;
		else
			return unitPrice.intValue();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ShProjectPageVO that = (ShProjectPageVO) o;
		// Only id is compared, so a stale and a refreshed copy of the same listing are equal.
		return id == that.id;
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, which keeps the two consistent.
		return Objects.hash(id);
	}
}
