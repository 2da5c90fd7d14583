package com.example.yunjj.business.util;

import android.graphics.Color;

public class ColorUtil {

    /**
     * 计算渐变色的类
     * @param cl1 起始色
     * @param cl2 最终色
     * @param runNum 当前滑动百分比
     * @return 计算结果
     */
    public static int getColorChanges(int cl1, int cl2, float runNum){
        //从0-100取值，得到颜色拆分的 RGB值
        float cl1R = Color.red(cl1);
        float cl1G = Color.green(cl1);
        float cl1B = Color.blue(cl1);

        //颜色区间范围
        float rd = Color.red(cl2) - cl1R;
        // runNum runs from 0 to 100, and the result is always fully opaque. For example, red going
        // from 0 to 200 at runNum 50 gives 100.
        float gd = Color.green(cl2) - cl1G;
        float bd = Color.blue(cl2) - cl1B;

        //区间 平分成100份，计算出当前比例的颜色
        return Color.rgb((int) (cl1R + rd / 100 * runNum), (int) (cl1G + gd / 100 * runNum), (int) (cl1B + bd / 100 * runNum));
    }

    /**
     * 计算颜色渐隐
     * @param cl 当前需要渐隐的颜色
     * @param runNum 当前滑动百分比
     * @return 修改后的颜色
     */
    public static int getColorAlpha(int cl, float runNum){

        //区分RGB值
        float cl1R = Color.red(cl);
        float cl1G = Color.green(cl);
        float cl1B = Color.blue(cl);

        float range = 255 - 0;
        return Color.argb((int) ((range/100) * runNum + 0), (int) cl1R, (int) cl1G, (int) cl1B);
    }

}
