/*
 * Static UI routines that fill the special-price room detail layout from one detail model. They
 * cover the media banner, price block, info rows, tags, description and surrounding-facility map.
 * Each routine writes only its own views of the binding and hides them when the model lacks that
 * data. None keeps state between calls. getSku and getUnitPriceWithYuanPerM2 are also used by
 * SpecialRoomDataHelper, so the share card and the page format rooms and unit price the same way.
 */
package com.example.yunjj.customer_business.ui.activity.special_room_detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.GetSpecialPriceRoomDetailModel;
import cn.calmeto.http.model.HousesVideoItemBean;
import cn.calmeto.http.model.ProjectPeripheryBean;

import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.fragment.FragmentPagerBannerItem;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SpeciaDetailTagsAdapter;
import com.example.yunjj.customer_business.databinding.ActivityCustomerSpecialPriceRoomDetailBinding;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里就是UI的操作 没有其他数据 只有对UI的操作
 */
public class SpecialRoomUIDetailHelper {

    // UI： 处理大图banner
    public static void processBanner(ActivityCustomerSpecialPriceRoomDetailBinding binding,
                              final GetSpecialPriceRoomDetailModel model, final Context context) {
        // 大图 banner
        final ArrayList<String> images = model.getImages();
        List<HousesVideoItemBean> videos = model.getVideos();

        // Video taps open the player with the tapped URL. Image taps open the full-screen preview
        // over the whole image list.
        binding.bannerView.setClickListPlayListener(new FragmentPagerBannerItem.BannerItemPagerListener() {
            @Override
            public void clickPlay(String videoUrl) {
                VideoPlayActivity.start(context, videoUrl);
            }

            @Override
            public void clickImg(String imgUrl) {
                if (images != null && !images.isEmpty()) {
                    // The preview starts at the first image whose URL equals the tapped one, e.g.
                    // tapping the second of three images starts at index 1.
                    int currentIndex = 0;
                    for (String image : images) {
                        if (TextUtils.equals(imgUrl, image)) {
                            break;
                        }
                        currentIndex++;
                    }
                    // 点击图片
                    PreviewActivity.start(context, images, currentIndex);
                }
            }
        });

        binding.bannerView.initData(images, videos);
    }

    // UI： 处理浮动价格
    public static void processMoneyUI(ActivityCustomerSpecialPriceRoomDetailBinding binding,
                               GetSpecialPriceRoomDetailModel model, Context context) {
        // If the bundled font cannot be loaded, the default bold face is used instead, so the
        // price texts always get a bold typeface.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.din_bold);
        if (typeface == null) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        // 对原价处理
        float sumMoney = NumberUtil.stringToFloat(model.getSumMoney());
        // The struck-through original price, suffixed 万, shows only when stringToFloat gives a
        // value above zero. Otherwise the whole line is hidden.
        if (sumMoney > 0) {
            binding.tvSumMoney.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.tvSumMoney)
                    .append("原价:" + NumberUtil.formatLast0(sumMoney) + "万")
                    .setTypeface(typeface)
                    .setFontSize(15, true)
                    .setStrikethrough()
                    .create();
        } else {
            binding.tvSumMoney.setVisibility(View.GONE);
        }

        binding.tvGoodSumMoneyLabel.setTypeface(typeface);
        binding.tvGoodSumMoneyUnit.setTypeface(typeface);

        // 对goodSum处理
        float goodSum = NumberUtil.stringToFloat(model.getGoodSumMoney());
        // Without a positive discounted price the number is hidden, and the unit view's text
        // becomes "暂无" in its place.
        if (goodSum > 0) {
            SpanUtils.with(binding.tvGoodSumMoney)
                    .append(NumberUtil.formatLast0(goodSum))
                    .setFontSize(28, true)
                    .setTypeface(typeface)
                    .create();

            binding.tvGoodSumMoney.setVisibility(View.VISIBLE);
        } else {
            binding.tvGoodSumMoney.setVisibility(View.GONE);
            binding.tvGoodSumMoneyUnit.setText("暂无");
        }

        // 对特价处理
        float preferSumMoney = NumberUtil.stringToFloat(model.getPreferSumMoney());
        // With a positive price cut, the badge shows "直降" above the amount and 万. Otherwise it
        // shows a fixed two-line "特价 好房" text.
        if (preferSumMoney > 0) {
            SpanUtils.with(binding.tvSaleMoney)
                    .append("直降")
                    .setForegroundColor(Color.WHITE)
                    .setFontSize(20, true)
                    .setBold(false)
                    .append("\n")
                    .append(NumberUtil.formatLast0(preferSumMoney))
                    .setTypeface(typeface)
                    .setFontSize(22, true)
                    .setForegroundColor(0xfffdeb03)
                    .setBold()
                    .append("万")
                    .setFontSize(17, true)
                    .setForegroundColor(0xfffdeb03)
                    .setBold()
                    .create();
        } else {
            SpanUtils.with(binding.tvSaleMoney)
                    .append("特价\n好房")
                    .setFontSize(22, true)
                    .setForegroundColor(0xfffdeb03)
                    .setBold()
                    .create();
        }
    }

    // UI： 处理详情包含展示的文字
    public static void processInfoContent(ActivityCustomerSpecialPriceRoomDetailBinding binding,
                                   GetSpecialPriceRoomDetailModel model) {
        // 项目: 标题位置
        CustomerTextUtils.setText(binding.tvTitleProjectName, model.getProjectName());


        // Name and room number are joined here without a separator, while the share title in
        // SpecialRoomDataHelper puts a space between them.
        String projectName = model.getProjectName() + model.getRoomNo();
        binding.tvRoomName.setText(projectName); // 项目名 + 房间号
        binding.tvRoomNoDetail.setText(getSku(model)); // sku
        // 单价
        int unitPrice = getUnitPrice(model);
        // The unit price is already truncated to an int, so any value below 1, including zero,
        // shows "暂无".
        String unitPriceStr = unitPrice > 0 ? String.valueOf(unitPrice) : "暂无";

        SpanUtils.with(binding.topContent1)
                .append(unitPriceStr)
                .setFontSize(18, true)
                .append("元/㎡")
                .setFontSize(14, true).create();

        // 面积
        SpanUtils.with(binding.topContent2)
                .append(model.getArea())
                .setFontSize(18, true)
                .append("㎡")
                .setFontSize(14, true).create();

        // 装修
        binding.topContent3.setText(model.getDecorationFormat());

        // 房间号
        binding.tvDetailContent1.setText(model.getRoomNo());
        // The right-year value always gets the 年 suffix, even when it is empty.
        binding.tvDetailContent2.setText(model.getRightYear() + "年");
        // 项目名
        binding.tvDetailContent3.setText(model.getProjectName());
        // 地址
        binding.tvDetailContent4.setText(model.getAddress());
    }


    public static void processTopTag(ActivityCustomerSpecialPriceRoomDetailBinding binding,
                              GetSpecialPriceRoomDetailModel model, SpeciaDetailTagsAdapter tagsAdapter) {
        String tags = model.getTags();
        if (TextUtils.isEmpty(tags)) {
            binding.rvTags.setVisibility(View.GONE);
        } else {
            // Tags arrive as one comma-separated string, and empty pieces are dropped. For
            // example, "a,,b," yields [a, b], and a string made only of commas hides the tag row.
            String[] arr = tags.split(",");
            List<String> tagsList = new ArrayList<>();
            for (String str : arr) {
                if (!TextUtils.isEmpty(str)) {
                    tagsList.add(str);
                }
            }

            if (!tagsList.isEmpty()) {
                binding.rvTags.setVisibility(View.VISIBLE);
                tagsAdapter.setList(tagsList);
            } else {
                binding.rvTags.setVisibility(View.GONE);
            }
        }

    }

    public static void processDescription(ActivityCustomerSpecialPriceRoomDetailBinding binding,
                                   GetSpecialPriceRoomDetailModel model) {
        if (TextUtils.isEmpty(model.getDescription())) {
            binding.llDescription.setVisibility(View.GONE);
        } else {
            binding.llDescription.setVisibility(View.VISIBLE);
            binding.tvContentDescription.setText(model.getDescription());
        }
    }

    // 周边设施地图展示   View：地图周围设施 控制器：周边设施
    public static void displayPeripheryMap(ActivityCustomerSpecialPriceRoomDetailBinding binding,
                                    GetSpecialPriceRoomDetailModel model) {

        List<ProjectPeripheryBean> projectPeripheryBeanList = model.getProjectPeripheryList();
        // A null or empty facility list hides the whole surrounding-facility block and skips the
        // map setup.
        if (null == projectPeripheryBeanList || projectPeripheryBeanList.size() <= 0) {
            binding.vSurroundingFacility.setVisibility(View.GONE);
            return;
        }

        binding.projectPeripheryMapView.setData(projectPeripheryBeanList, model.getLatitude(), model.getLongitude());
        binding.projectPeripheryMapView.setProjectNameAndAddress(model.getProjectName(), model.getAddress());
        // The map starts with position 0 selected.
        binding.projectPeripheryMapView.setSelectPosition(0);
    }

    public static String getSku(GetSpecialPriceRoomDetailModel model) {
        // For example, counts 3, 2 and 1 produce "3室2厅1卫".
        return model.getRoom() + "室"
                + model.getParlour() + "厅"
                + model.getBathroom() + "卫";
    }

    public static String getUnitPriceWithYuanPerM2(GetSpecialPriceRoomDetailModel model) {
        int unitPrice = getUnitPrice(model);
        // For example, a good price of 23456.7 truncates to 23456 and gives "23456元/㎡". Zero or a
        // negative value gives "暂无".
        return unitPrice > 0 ? unitPrice + "元/㎡" : "暂无";
    }

    public static int getUnitPrice(GetSpecialPriceRoomDetailModel model) {
        // The cast truncates toward zero rather than rounding, so 9999.9 becomes 9999.
        return (int) model.getGoodPrice();
    }
}
