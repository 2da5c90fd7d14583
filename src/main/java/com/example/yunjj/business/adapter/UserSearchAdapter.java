/*
 * Binds a mixed list of search results to two row kinds. Type 1 rows show a special-price room
 * card filled view by view. Type 2 rows show a project card by copying the record into a
 * ProjectBean for CustomerHotProjectItemView. getItemViewType returns each item's type and
 * getLayoutRes maps the same codes to layouts, so both must agree with convert; any other code
 * gets the base layout and is left unfilled. Prices pass through double2Str, and a tap on a room
 * card reads the room id from the view tag and opens a detail screen chosen by App.isCustomer().
 */
package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.UserSearchData;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.SpannableStringUtils;
import com.example.yunjj.business.view.FastRatioImageView;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * 模块名：搜索页适配器（特价房与楼盘两种条目）
 */
public class UserSearchAdapter extends BaseAdapter<UserSearchData> {

    public UserSearchAdapter(List<UserSearchData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, UserSearchData item) {
        int type = item.getType();
        if (type == 1) {
            handleSpecialPriceRoom(helper, item);
        } else if (type == 2) {
            handleHouses(helper, item);
        }
    }



    private void handleHouses(BaseHolder helper, UserSearchData item) {
        UserSpecialOrProjectRecordBean data = item.getData();
        CustomerHotProjectItemView houseItemView =
                helper.getView(R.id.user_houses_item_view);

        // A fresh ProjectBean is built on every bind because the item view only accepts that type;
        // any field not copied below keeps the bean's default, so a new field shown by the view
        // must be copied here too.
        ProjectBean bean = new ProjectBean();
        bean.setAddress(data.getAddress());
        bean.setProjectId(data.getProjectId());
        bean.setProjectName(data.getProjectName());
        bean.setPrice(data.getPrice());
        bean.setRooms(data.getRooms());
        bean.setAreaName(data.getAreaName());
        bean.setCoverUrl(data.getCoverUrl());
        bean.specialRoom = data.specialRoom;
        bean.discount = data.discount;
        bean.setVRPic(data.getvRPic());
        bean.setVRUrl(data.getVRUrl());
        bean.setTags(data.getTags());
        bean.setMinArea(data.getMinArea());
        bean.setMaxArea(data.getMaxArea());
        bean.setMinRoomNo(data.getMinRoomNo());
        bean.setMaxRoomNo(data.getMaxRoomNo());
        bean.isHaveVideo = data.isHaveVideo();

        houseItemView.setData(bean);
    }

    /**
     * Formats a price: zero or negative gives an empty string, and below 10000 gives the double's
     * own text, so 8500 becomes 8500.0. From 10000 up it divides by 10000, rounds half up to one
     * decimal and appends the unit suffix, so 1234567 becomes 123.4567, then 123.5 plus the
     * suffix.
     */
    private String double2Str(double number) {
        if (number <= 0) {
            return "";
        }
        if (number < 10000) {
            return number + "";
        } else {
            return new BigDecimal(number / 10000)
                    .setScale(1, BigDecimal.ROUND_HALF_UP)
                    .doubleValue() + "\u4e07";
        }
    }


    private void handleSpecialPriceRoom(BaseHolder helper, UserSearchData item) {
        UserSpecialOrProjectRecordBean specialRoomBean = item.getData();

        View itemLayout = helper.getView(R.id.ll_item);

        //房源图片
        FastRatioImageView coverImage = helper.getView(R.id.iv_cover);
        //项目楼盘名称
        TextView projectNameView = helper.getView(R.id.tv_project_name);
        //房型
        TextView houseTypeView = helper.getView(R.id.tv_house_type);
        //特价房价格
        TextView discountPriceView = helper.getView(R.id.tv_discount_price);
        //原价
        TextView originalPriceView = helper.getView(R.id.tv_original_price);

        //填充内容
        AppImageUtil.load(coverImage.getContext(), coverImage,
                specialRoomBean.getCoverUrl());

        projectNameView.setText(specialRoomBean.getProjectName() + " ");

        houseTypeView.setText(specialRoomBean.getRoom() + "\u623f" +
                specialRoomBean.getParlour() + "\u5385" +
                specialRoomBean.getBathroom() + "\u536b" + " | " +
                specialRoomBean.getArea() + "\u33a1" + " |" +
                specialRoomBean.getAspect() + "\u5411");

        // Both prices arrive as strings and must parse as doubles; parseDouble throws on null or
        // non-numeric text, which ends this bind.
        discountPriceView.setText(double2Str(Double.parseDouble(specialRoomBean.getGoodSumMoney())));
        String sumMoney = double2Str(Double.parseDouble(specialRoomBean.getSumMoney()));
        // The strikethrough spans the whole formatted original price; for a price of zero or less
        // the string is empty and the span covers nothing.
        originalPriceView.setText(
                SpannableStringUtils.setTextStrikethrough(
                        sumMoney, 0, sumMoney.length()));

        // One shared listener serves every room card, so the tag is what tells rows apart; the
        // click handler casts it to Integer, so the room id must box to Integer.
        itemLayout.setTag(specialRoomBean.getRoomId());
        itemLayout.setOnClickListener(clickItemRoomListener);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 1) {
            return R.layout.item_home_tab_special_room;
        } else if (viewType == 2) {
            return R.layout.item_home_room;
        } else {
            return super.getLayoutRes(viewType);
        }
    }

    private View.OnClickListener clickItemRoomListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps rejected by DebouncedHelper end here, before the tag is read.
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;

            //roomId
            if (null == v.getTag()) {
                return;
            }
            Integer roomId = (Integer) v.getTag();
            // Customer builds route to the customer special-price room detail with an int id; all
            // other builds use the app route with the boxed id.
            if (App.isCustomer()) {
                Router.customer.project.startSpecialPriceRoomDetailActivity(v.getContext(), roomId.intValue());
            } else {
                Router.app.project.startSpecialRoomDetailActivity(v.getContext(), roomId);
            }
        }
    };
}
