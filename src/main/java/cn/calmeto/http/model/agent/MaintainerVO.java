/*
 * Holds one maintaining agent's profile for display and selection, with a deep-copy clone and a
 * head-image URL for views.
 */
package cn.calmeto.http.model.agent;

import android.text.TextUtils;

import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.OsThumbUtil;

public class MaintainerVO implements Cloneable {

  public int id;
  public String agentId;
  public String agentName;
  public String headImage;
  public String phone;
  public int deptId;
  public String deptName;
  public int role;
  public String brandName;    //品牌名称
  public int requestCode;     //区分choose activity 回传data-key

  /**
   * Selection flag for the choose screen; transient, so Java serialization leaves it out.
   */
  public transient boolean isSelected = false;

  /** 使用这个方法完成了对象的深拷贝, 相应的要求对象的所有字段类型都实现 Serializable 接口 */
  @Override
  protected Object clone() {
    return CloneUtils.deepClone(this, MaintainerVO.class);
  }

  /**
   * A null or empty headImage returns "" instead of being passed to OsThumbUtil.watermark.
   */
  public String getHeadImageVM() {
    return TextUtils.isEmpty(headImage)
        ? ""
        : OsThumbUtil.watermark(headImage);
  }
}
