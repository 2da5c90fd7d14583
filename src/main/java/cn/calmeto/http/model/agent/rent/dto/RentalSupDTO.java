/*
 * Describes one configurable facility of a listing, with a selected flag and two icons.
 */
package cn.calmeto.http.model.agent.rent.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * 房源配置
 */
public class RentalSupDTO implements Serializable {

    public String supName;// 配置名称
    public int supType; // 配置id
    public boolean hasSup; // 是否选中
    public String selIcon; // 选中icon
    public String defIcon; // 默认icon


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RentalSupDTO that = (RentalSupDTO) o;
        return Objects.equals(supName, that.supName) &&
                Objects.equals(supType, that.supType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(supName, supType);
    }
}
