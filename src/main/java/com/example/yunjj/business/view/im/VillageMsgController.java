/*
 * Shows a residential-area card with its cover, name, area, build year and price. Clicking it
 * opens the area detail page in the customer app and shows a toast otherwise.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.R;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;

public class VillageMsgController extends BaseCustomerMsgController {
    int villageId;
    String name;
    String cover;
    String price;
    String buildYear;
    String areaName;
    String sku;

    @Override
    protected void bindView(View view) {
        ImageView ivCover = view.findViewById(R.id.img_cover);
        TextView tvTitle = view.findViewById(R.id.text_title);
        TextView tvAddress = view.findViewById(R.id.text_address);
        TextView tvPrice = view.findViewById(R.id.text_price);

        AppImageUtil.loadRadio(ivCover, cover, 3);
        tvTitle.setText(name);
        // areaName is appended unconditionally and buildYear only when non-empty, giving "areaName
        // | buildYear" or just areaName.
        StringBuilder addrAndYear = new StringBuilder();
        addrAndYear.append(areaName);
        if (!TextUtils.isEmpty(buildYear)) {
            addrAndYear.append(" | ").append(buildYear);
        }
        tvAddress.setText(addrAndYear);
        tvPrice.setText(price);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_village;
    }

    @Override
    protected String getCustomTag() {
        return null;
    }

    @Override
    protected void click(View v) {

        // Only customers are routed, using villageId; other roles get a notice and no navigation.
        if(AppUserUtil.isCustomer){
            Router.customer.secondHand.startSmallAreaDetailActivity(v.getContext(),villageId);
        }else {
            AppToastUtil.toast("暂不支持");
        }
    }
}
