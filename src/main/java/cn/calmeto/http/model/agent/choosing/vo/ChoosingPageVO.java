/*
 * Holds one row of the paged room-selection list. Identity rests on id alone, so equals and
 * hashCode ignore the counts and the text.
 */
package cn.calmeto.http.model.agent.choosing.vo;

import java.util.Objects;

public class ChoosingPageVO {

  /**
   * businessTs : 1717469686318     时间戳 yyyy/MM/dd HH:mm
   * houseNum : 0                   房源数量
   * id : 27420542171615726         id
   * shareNum : 0                   分享数量
   * text : 选样-测试修改             选样名称
   */

  public long id;
  public int houseNum;
  public int shareNum;
  public String text;
  /**
   * Epoch milliseconds, such as 1717469686318, shown in yyyy/MM/dd HH:mm form.
   */
  public long businessTs;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChoosingPageVO vo = (ChoosingPageVO) o;
    return id == vo.id;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }
}
