/*
 * Pairs two achievement-allocation lists, one from before the discount and one from after, for
 * comparison.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

public class ShSignContrastDetailDto {

    public List<AchvDto> before;        // 优惠前
    public List<AchvDto> after;         // 优惠后
}
