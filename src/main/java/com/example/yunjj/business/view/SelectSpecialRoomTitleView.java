/*
 * Renders a filter bar with three titled dropdown entries (location, price, room type), a discount
 * toggle and a search entry, all inflated from one layout. Each click is debounced and then
 * forwarded to a SelectSpecialTypeListener. Callers push selection state back in:
 * changeSelectIndex highlights at most one of the three titles, setSelectLocation writes the
 * chosen place into the location title, updateSelectTitleColorExceptLocation colours price and
 * room type from a list, and changeDiscountStyle flips the discount entry. When
 * BaseCloudRoomApp.isCustomer() is true, the highlight colour and some icons switch to a second
 * set.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.SelectSpecialTypeListener;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectSpecialRoomTitleView extends FrameLayout implements View.OnClickListener {

    /**
     * Receives click events; while it is null, onClick ignores every tap.
     */
    private SelectSpecialTypeListener listener;

    private View layoutToSearch;

    /**
     * The four clickable filter entries; onClick matches the clicked view against these by
     * identity.
     */
    private View layoutSelectLocation, layoutSelectPrice, layoutSelectRoomType, layoutSelectDiscounts;

    /**
     * Divider that init hides unless AppUserUtil.isCustomer is set; getEndLineView hands it to
     * callers.
     */
    private View viewSelectEndLine;

    private View viewSelectSpecialLl;

    private TextView textSpecialSelectTitle4;

    private ImageView imgSpecialSelectTitle4;

    /**
     * Last value passed to changeDiscountStyle; it starts false, and init sets it false again.
     */
    private boolean isSelectDiscount = false;

    /**
     * Positions of the three titles in textSelectTitles and imgSelectTitles. The values must match
     * the order in which init adds the views (title 1, 2, 3), or lookups reach the wrong title.
     */
    public enum SelectTitleIndexEnum {
        location(0),
        price(1),
        roomType(2);

        SelectTitleIndexEnum(int index) {
            this.index = index;
        }

        int index;

        public int getIndex() {
            return index;
        }

     }

    /**
     * Init fills this with three entries at index 0 to 2, as in SelectTitleIndexEnum; the discount
     * title is held separately in textSpecialSelectTitle4.
     */
    private List<TextView> textSelectTitles = new ArrayList<>();

    private List<ImageView> imgSelectTitles = new ArrayList<>();

    private Context context;

    public SelectSpecialRoomTitleView(Context context) {
        super(context);
        init(context);
    }

    public SelectSpecialRoomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectSpecialRoomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with this view as parent, so its children become children of this
     * FrameLayout. It then caches the child views, wires clicks and applies the unselected
     * styling.
     */
    private void init(Context ctx) {
        context = ctx;
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_select_special, this);
        layoutToSearch = rootView.findViewById(R.id.layout_to_search);
        viewSelectEndLine = rootView.findViewById(R.id.view_select_end_line);
        if(!AppUserUtil.isCustomer){
            viewSelectEndLine.setVisibility(GONE);
        }
        layoutSelectLocation = rootView.findViewById(R.id.layout_select_location);
        layoutSelectPrice = rootView.findViewById(R.id.layout_select_price);
        layoutSelectRoomType = rootView.findViewById(R.id.layout_select_room_type);
        layoutSelectDiscounts = rootView.findViewById(R.id.layout_select_discounts);
        viewSelectSpecialLl = rootView.findViewById(R.id.view_select_special_ll);
        textSpecialSelectTitle4 = rootView.findViewById(R.id.text_special_select_title_4);
        imgSpecialSelectTitle4 = rootView.findViewById(R.id.img_special_select_title_4);

        textSelectTitles.add(rootView.findViewById(R.id.text_special_select_title_1));
        textSelectTitles.add(rootView.findViewById(R.id.text_special_select_title_2));
        textSelectTitles.add(rootView.findViewById(R.id.text_special_select_title_3));

        imgSelectTitles.add(rootView.findViewById(R.id.img_special_select_title_1));
        imgSelectTitles.add(rootView.findViewById(R.id.img_special_select_title_2));
        imgSelectTitles.add(rootView.findViewById(R.id.img_special_select_title_3));

        layoutSelectLocation.setOnClickListener(this);
        layoutSelectPrice.setOnClickListener(this);
        layoutSelectRoomType.setOnClickListener(this);
        layoutSelectDiscounts.setOnClickListener(this);
        layoutToSearch.setOnClickListener(this);
        // -1 matches no list index, so all three titles start grey with the unselected arrow.
        changeSelectIndex(-1);
        changeDiscountStyle(false);
        // Gives the search entry a filled rounded rectangle with a 22 dp corner and a 1-width
        // border in the same colour.
        ShapeTools.setBackgroundOfVersion(layoutToSearch,
                ShapeTools.createRectangle(ctx, Color.parseColor("#F9F9F9"), Color.parseColor("#F9F9F9"), 1, DensityUtil.dp2px(ctx, 22)));

    }

    public void hideSearch(){
        layoutToSearch.setVisibility(GONE);
    }

    public View getEndLineView(){
        return viewSelectEndLine;
    }

    public void setListener(SelectSpecialTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Colours only the inner container view, not this FrameLayout itself, and takes a colour int
     * rather than a drawable.
     */
    public void setBackground(int backgroundColor) {
        viewSelectSpecialLl.setBackgroundColor(backgroundColor);
    }

    /**
     * Replaces the search entry background with the same rounded shape in the given colour, then
     * lifts it by 1 so it draws above its siblings.
     */
    public void setShapeToolsBackground(int backgroundColor){
        ShapeTools.setBackgroundOfVersion(layoutToSearch,
                ShapeTools.createRectangle(context, backgroundColor, backgroundColor, 1, DensityUtil.dp2px(context, 22)));

        layoutToSearch.setTranslationZ(1);
        layoutToSearch.setElevation(1);
    }

    @Override
    public void onClick(View view) {
        // The debounce check comes first, so rapid repeated taps on the same view are dropped
        // before they reach the listener.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (listener == null) return;
        if (view == layoutSelectLocation) {
            listener.selectLocation();
        } else if (view == layoutSelectPrice) {
            listener.selectPrice();
        } else if (view == layoutSelectRoomType) {
            listener.selectRoomType();
        } else if (view == layoutSelectDiscounts) {
            listener.selectDiscount();
        } else if (view == layoutToSearch) {
            listener.selectSearch();
        }
    }

    /**
     * Stores the flag and picks the icon and text colour for the discount entry. In customer mode
     * both icons and the highlight colour come from the customer set: checked shows
     * ic_special_order_3 in customer_color instead of ic_special_order_2 in theme_color.
     */
    public void changeDiscountStyle(boolean isChecked) {
        isSelectDiscount = isChecked;
        int rightImage = R.drawable.ic_special_order_1;
        int selectedRightImage = R.drawable.ic_special_order_2;

        if(BaseCloudRoomApp.isCustomer()){
            selectedRightImage = R.drawable.ic_special_order_3;
            rightImage = R.drawable.ic_special_order_4;
        }

        int unSelectColor = context.getResources().getColor(R.color.color_333333);

        int selectColor = context.getResources().getColor(R.color.theme_color);

        if(BaseCloudRoomApp.isCustomer()){
            selectColor = context.getResources().getColor(R.color.customer_color);
        }

        if (isSelectDiscount) {
            imgSpecialSelectTitle4.setImageResource(selectedRightImage);

            textSpecialSelectTitle4.setTextColor(selectColor);
        } else {
            imgSpecialSelectTitle4.setImageResource(rightImage);
            textSpecialSelectTitle4.setTextColor(unSelectColor);
        }
    }

    /**
     * Highlights the title at selectIndex and resets the other two; any index outside 0 to 2, such
     * as -1, leaves all three unselected.
     */
    public void changeSelectIndex(int selectIndex) {
        int selectRightImage = R.drawable.ic_select_right_blue;
        int unSelectRightImage = R.drawable.ic_select_right_gray;
        int unSelectColor = context.getResources().getColor(R.color.color_333333);

        int selectColor = context.getResources().getColor(R.color.theme_color);
        if(BaseCloudRoomApp.isCustomer()){
            selectColor = context.getResources().getColor(R.color.customer_color);
        }


        for (int i = 0; i < imgSelectTitles.size(); i++) {
            if (selectIndex == i) {
                // The arrow is tinted only outside customer mode; in customer mode any existing
                // colour filter stays and only the drawable changes.
                if(!BaseCloudRoomApp.isCustomer()){
                    imgSelectTitles.get(i).setColorFilter(selectColor);
                }
                imgSelectTitles.get(i).setImageResource(selectRightImage);
            } else {
                if(!BaseCloudRoomApp.isCustomer()){
                    imgSelectTitles.get(i).setColorFilter(getResources().getColor(R.color.color_cccccc));
                }
                imgSelectTitles.get(i).setImageResource(unSelectRightImage);
            }
        }

        for (int i = 0; i < textSelectTitles.size(); i++) {
            if (selectIndex == i) {
                textSelectTitles.get(i).setTextColor(selectColor);
            } else {
                textSelectTitles.get(i).setTextColor(unSelectColor);
            }
        }

    }

    public boolean isSelectDiscount() {
        return isSelectDiscount;
    }

    /**
     * Reads the current location title text; if that view was not found in the layout, it returns
     * the default title for the current mode instead.
     */
    public String getSelectLocation(){
        TextView textView = textSelectTitles.get(SelectTitleIndexEnum.location.getIndex());
        if (textView == null) {
            return BaseCloudRoomApp.isCustomer() ? "区域" : "位置";
        }
        return TextViewUtils.getTextString(textView);
    }

    /**
     * Writes a location into the first title and colours it; a null or empty address falls back to
     * the default title for the current mode.
     */
    public void setSelectLocation(String address) {
        TextView textView = textSelectTitles.get(SelectTitleIndexEnum.location.getIndex());
        ImageView imageView = imgSelectTitles.get(SelectTitleIndexEnum.location.getIndex());

        int unSelectColor = context.getResources().getColor(R.color.color_333333);

        int selectColor = context.getResources().getColor(R.color.theme_color);

        if(BaseCloudRoomApp.isCustomer()){
            selectColor = context.getResources().getColor(R.color.customer_color);
        }
        if(TextUtils.isEmpty(address)){
            address = BaseCloudRoomApp.isCustomer() ? "区域" : "位置";
        }

        // 仍为默认标题时视为未选择
        boolean origin = address.equalsIgnoreCase("位置") || address.equalsIgnoreCase("区域");

        // Example: setSelectLocation("") in customer mode shows 区域 in grey with the arrow filter
        // cleared. Either default word counts as unselected in both modes; any other text is shown
        // in the highlight colour and tints the arrow.
        textView.setTextColor(origin ? unSelectColor : selectColor);
        textView.setText(address);

        if(origin){
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(selectColor);
        }

    }

    /**
     * Colours the price and room type titles from selectedList and leaves location to
     * setSelectLocation. selectedList must not be null, since contains is called on it. Example: a
     * list holding only price highlights title 2, greys title 3 and clears its arrow filter.
     */
    public void updateSelectTitleColorExceptLocation(List<SelectTitleIndexEnum> selectedList) {
        int unSelectColor = context.getResources().getColor(R.color.color_333333);
        int selectColor = context.getResources().getColor(R.color.theme_color);

        if(BaseCloudRoomApp.isCustomer()){
            selectColor = context.getResources().getColor(R.color.customer_color);
        }

        for (SelectTitleIndexEnum stie:SelectTitleIndexEnum.values()) {
            if(stie == SelectTitleIndexEnum.location){
                continue;
            }

            int i = stie.getIndex();
            boolean contains = selectedList.contains(stie);
            if(i < textSelectTitles.size()){
                textSelectTitles.get(i).setTextColor(contains ? selectColor : unSelectColor);
            }

            if(i < imgSelectTitles.size()){
                if (contains) {
                    imgSelectTitles.get(i).setColorFilter(selectColor);
                } else {
                    imgSelectTitles.get(i).clearColorFilter();
                }
            }

        }

    }


}
