/*
 * A filter title bar with five tappable tabs: location, price, room type, category and sort. Each
 * tab has a title TextView and an arrow ImageView, held in two parallel lists indexed 0 to 4. Taps
 * are debounced and forwarded to a SelectBrokerSellTypeListener. Callers control highlighting in
 * three ways: changeSelectIndex marks the tab whose menu is open, setSelectLocation sets the first
 * title's text and colour, and updateSelectTitleColorExceptLocation colours the other tabs by
 * whether a filter is chosen. Colours and labels depend on BaseCloudRoomApp.isCustomer(), which is
 * checked again on every call.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.SelectBrokerSellTypeListener;
import com.example.yunjj.business.util.TextViewUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人搜索选择条
 */
public class SelectSellRoomTitleView extends FrameLayout implements View.OnClickListener {

    /**
     * Each constant's index is a position in textSelectTitles and imgSelectTitles, and
     * updateSelectTitleColorExceptLocation uses it to pick the views for that tab.
     */
    public enum SelectTitleIndexEnum {
        location(0),
        price(1),
        roomType(2),
        category(3),
        sort(4);
        int index;

        SelectTitleIndexEnum(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * The five clickable tab containers; onClick identifies the tapped tab by comparing references
     * against these fields.
     */
    private View layoutSelectLocation, layoutSelectPrice, layoutSelectRoomType, layoutSelectCategory, layoutSelectSort;
    private View viewSelectEndLine;
    private LinearLayout contentLayout;
    private TextView textSelectTitle1, textSelectTitle2, textSelectTitle3, textSelectTitle4, textSelectTitle5;
    /**
     * Entry i of this list and of imgSelectTitles belong to tab i, in the same order as
     * SelectTitleIndexEnum, so the lists must be filled in that order.
     */
    private List<TextView> textSelectTitles = new ArrayList<>();
    private List<ImageView> imgSelectTitles = new ArrayList<>();
    /**
     * Holds a copy of the last tab set passed to updateSelectTitleColorExceptLocation; the getter
     * returns this live list itself.
     */
    private List<SelectTitleIndexEnum> selectTitleIndexEnumList = new ArrayList<>();
    private ImageView imgSelectType1, imgSelectType2, imgSelectType3, imgSelectType4, imgSelectType5;

    /**
     * Kept so the colour methods can resolve colour resources on each call.
     */
    private Context context;

    public SelectSellRoomTitleView(Context context) {
        super(context);
        init(context);
    }

    public SelectSellRoomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectSellRoomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_broker_select_sell_room_main, this);
        viewSelectEndLine = findViewById(R.id.view_select_end_line);
        // The end line starts hidden; callers reach it through getEndLineView to show it.
        viewSelectEndLine.setVisibility(GONE);
        layoutSelectLocation = findViewById(R.id.layout_select_location);
        layoutSelectPrice = findViewById(R.id.layout_select_price);
        layoutSelectRoomType = findViewById(R.id.layout_select_room_type);

        layoutSelectCategory = findViewById(R.id.layout_select_category);
        layoutSelectSort = findViewById(R.id.layout_select_sort);

        textSelectTitle1 = (TextView) findViewById(R.id.text_select_title_1);
        textSelectTitle2 = (TextView) findViewById(R.id.text_select_title_2);
        textSelectTitle3 = (TextView) findViewById(R.id.text_select_title_3);
        textSelectTitle4 = (TextView) findViewById(R.id.text_select_title_4);
        contentLayout = (LinearLayout)findViewById(R.id.ll_select_content);

        // In non-customer mode the first four titles are relabelled. Category and sort are removed
        // and added back, which moves them to the end of contentLayout with category before sort.
        // The lists below are built by view id, so the list indices are unaffected by this
        // reordering.
        if (!BaseCloudRoomApp.isCustomer()) {
            textSelectTitle1.setText("位置");
            textSelectTitle2.setText("价格");
            textSelectTitle3.setText("用途");
            textSelectTitle4.setText("类别");
            contentLayout.removeView(layoutSelectSort);
            contentLayout.removeView(layoutSelectCategory);
            contentLayout.addView(layoutSelectCategory);
            contentLayout.addView(layoutSelectSort);
        }

        textSelectTitle5 = (TextView) findViewById(R.id.text_select_title_5);

        textSelectTitles.add(textSelectTitle1);
        textSelectTitles.add(textSelectTitle2);
        textSelectTitles.add(textSelectTitle3);
        textSelectTitles.add(textSelectTitle4);
        textSelectTitles.add(textSelectTitle5);

        imgSelectType1 = (ImageView) findViewById(R.id.img_select_type_1);
        imgSelectType2 = (ImageView) findViewById(R.id.img_select_type_2);
        imgSelectType3 = (ImageView) findViewById(R.id.img_select_type_3);
        imgSelectType4 = (ImageView) findViewById(R.id.img_select_type_4);
        imgSelectType5 = (ImageView) findViewById(R.id.img_select_type_5);

        imgSelectTitles.add(imgSelectType1);
        imgSelectTitles.add(imgSelectType2);
        imgSelectTitles.add(imgSelectType3);
        imgSelectTitles.add(imgSelectType4);
        imgSelectTitles.add(imgSelectType5);

        layoutSelectLocation.setOnClickListener(this);
        layoutSelectPrice.setOnClickListener(this);
        layoutSelectRoomType.setOnClickListener(this);
        layoutSelectCategory.setOnClickListener(this);
        layoutSelectSort.setOnClickListener(this);

        // No tab has index -1, so every title and arrow starts in the unselected style.
        changeSelectIndex(-1);
    }

    /**
     * Marks the tab at index as open: its arrow gets the blue drawable tinted with selectColor,
     * and its text gets selectColor. Every other tab gets the gray drawable tinted with
     * defaultImgColor and the default text colour. Any value outside 0 to 4, such as -1, resets
     * all tabs. For example, changeSelectIndex(2) highlights only the room type tab. In customer
     * mode the selected colour is customer_theme_color and unselected arrows are tinted
     * color_cccccc.
     */
    public void changeSelectIndex(int index) {
        int select1 = R.drawable.ic_select_right_blue;
        int select2 = R.drawable.ic_select_right_gray;

        int defaultColor = context.getResources().getColor(R.color.color_333333);
        int defaultImgColor = context.getResources().getColor(R.color.color_333333);
        int selectColor = context.getResources().getColor(R.color.theme_color);
        if (BaseCloudRoomApp.isCustomer()) {
            selectColor = context.getResources().getColor(R.color.customer_theme_color);
            defaultImgColor = context.getResources().getColor(R.color.color_cccccc);
        }


        for (int i = 0; i < imgSelectTitles.size(); i++) {
            if (index == i) {
                imgSelectTitles.get(i).setImageResource(select1);
                imgSelectTitles.get(i).setColorFilter(selectColor);
            } else {
                imgSelectTitles.get(i).setImageResource(select2);
                imgSelectTitles.get(i).setColorFilter(defaultImgColor);
            }
        }

        for (int i = 0; i < textSelectTitles.size(); i++) {
            if (index == i) {
                textSelectTitles.get(i).setTextColor(selectColor);
            } else {
                textSelectTitles.get(i).setTextColor(defaultColor);

            }
        }
    }

    /**
     * Reads whatever the first title shows, whether a chosen area or the placeholder.
     */
    public String getSelectLocation(){
       return  TextViewUtils.getTextString(textSelectTitle1);
    }

    /**
     * Null or empty input is replaced by the placeholder for the mode: "位置" for brokers, "区域" for
     * customers. A placeholder means nothing is chosen, so the title uses the default colour and
     * the arrow's filter is cleared. Any other text, for example a district name, gets selectColor
     * on both the text and the arrow.
     */
    public void setSelectLocation(String selectLocation) {
        int defaultColor = context.getResources().getColor(R.color.color_333333);
        int selectColor = context.getResources().getColor(R.color.theme_color);
        if (BaseCloudRoomApp.isCustomer()) {
            selectColor = context.getResources().getColor(R.color.customer_theme_color);
        }

        boolean select = false;
        if (TextUtils.isEmpty(selectLocation)) {
            if (!BaseCloudRoomApp.isCustomer()) {
                selectLocation = "位置";
            } else {
                selectLocation = "区域";
            }
        }
        // Both placeholders are accepted in either mode.
        if (selectLocation.equalsIgnoreCase("位置") || selectLocation.equalsIgnoreCase("区域")) {
            select = true;
        }
        textSelectTitle1.setTextColor(select ? defaultColor : selectColor);
        textSelectTitle1.setText(selectLocation);

        if (select) {
            imgSelectType1.clearColorFilter();
        } else {
            imgSelectType1.setColorFilter(selectColor);
        }
    }

    public List<SelectTitleIndexEnum> getSelectTitleIndexEnumList() {
        return selectTitleIndexEnumList;
    }

    /**
     * Stores a copy of selects, then walks every enum constant except location. A title is
     * coloured selectColor when its tab is in selects and the default colour otherwise. The arrow
     * is tinted when selected and has its filter cleared otherwise, which differs from the gray
     * tint changeSelectIndex applies. Duplicates in selects have no effect, and a null list throws
     * at addAll.
     */
    public void updateSelectTitleColorExceptLocation(List<SelectTitleIndexEnum> selects) {
        selectTitleIndexEnumList.clear();
        selectTitleIndexEnumList.addAll(selects);
        int defaultColor = context.getResources().getColor(R.color.color_333333);
        int selectColor = context.getResources().getColor(R.color.theme_color);
        if (BaseCloudRoomApp.isCustomer()) {
            selectColor = context.getResources().getColor(R.color.customer_theme_color);
        }

        for (SelectTitleIndexEnum temp : SelectTitleIndexEnum.values()){
            if(temp == SelectTitleIndexEnum.location){
                continue;
            }

            int index = temp.getIndex();
            boolean select = selects.contains(temp);
            // These size checks keep an enum index past the end of either list from being used.
            if (index < textSelectTitles.size()) {
                textSelectTitles.get(index).setTextColor(select ? selectColor : defaultColor);
            }
            if (index < imgSelectTitles.size()) {
                if (select) {
                    imgSelectTitles.get(index).setColorFilter(selectColor);
                } else {
                    imgSelectTitles.get(index).clearColorFilter();
                }
            }
        }

    }

    public View getEndLineView() {
        return viewSelectEndLine;
    }

    private SelectBrokerSellTypeListener listener;

    public void setListener(SelectBrokerSellTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click that DebouncedHelper rejects is dropped before any other check.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Only the five tab containers are registered with this listener, so each one maps to
        // exactly one callback.
        if (v == layoutSelectLocation) {
            listener.selectLocation();
        } else if (v == layoutSelectPrice) {
            listener.selectPrice();
        } else if (v == layoutSelectRoomType) {
            listener.selectRoomType();
        } else if (v == layoutSelectCategory) {
            listener.selectCategory();
        } else if (v == layoutSelectSort) {
            listener.selectSort();
        }
    }


}
