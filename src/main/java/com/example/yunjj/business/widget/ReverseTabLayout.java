/*
 * Lays out one ReverseTabItem per title in a horizontal row and styles the row as a segmented
 * selector. Tapping an item clears its background and gives it white bold text and corner images.
 * Every other item gets a flat fill in the tapped item's color, and the neighbours get a rounded
 * corner on the side that faces the selection. setTitles stores the title and color lists and
 * rebuilds the row, and setCurrentItem selects by index through the same click path. Children are
 * added in title order, which lets a child index double as the title and color index.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class ReverseTabLayout extends LinearLayout implements View.OnClickListener
{
    /**
     * Mirrors the child views in order, so setCurrentItem can reach an item by position.
     */
    private ArrayList<ReverseTabItem> items = new ArrayList<>();
    private LinearLayout oneL, towL, thrL, fouL;
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<String> mColors = new ArrayList<>();
    private OnReverseTabLayoutItemClickListener mOnReverseTabLayoutItemClickListener;
    /**
     * Fallback fill and tint color, used whenever a per-item color string is too short to be a
     * full "#RRGGBB" value.
     */
    private String ColorString = "#5B53FF";
    
    public ReverseTabLayout(Context context)
    {
        super(context);
        
    }
    
    public ReverseTabLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    /**
     * Both lists are kept by reference. colors is read at the index of the clicked child, so it
     * needs an entry for every title the user can tap. An empty titles list leaves an empty row.
     */
    public void setTitles(ArrayList<String> titles, ArrayList<String> colors)
    {
        mTitles = titles;
        mColors = colors;
        init(getContext());
    }
    
    private void init(final Context context)
    {
        setOrientation(HORIZONTAL);
        // Clearing the children and the items list first lets setTitles be called again without
        // stacking a second row of tabs.
        removeAllViews();
        items.clear();
        for (String mTitle : mTitles)
        {
            // Weight 1 on every item shares the row's leftover width equally among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            ReverseTabItem item = new ReverseTabItem(context);
            item.setId(QMUIViewHelper.generateViewId());
            item.setText(mTitle);
            item.setLayoutParams(params);
            item.setLeftImgShow(INVISIBLE);
            item.setRightImgShow(INVISIBLE);
            // Initial look before any click: square corners filled with ColorString and no corner
            // images.
            setBackground(item, context, 0, 0, 0, 0);
            item.setOnReverseTabItem(new ReverseTabItem.OnReverseTabItem()
            {
                @Override
                public void onClick(ReverseTabItem reverseTabItem)
                {
                    // Stays empty if no child matches, which makes the later color choices fall
                    // back to ColorString.
                    String ColorPost = "";
                    // First pass finds the clicked item's position among the children and takes
                    // its color from mColors at that same position.
                    for (int i = 0; i < getChildCount(); i++)
                    {
                        View itemView = getChildAt(i);
                        if (itemView instanceof ReverseTabItem)
                        {
                            if (reverseTabItem.getId() == itemView.getId())
                            {
                                ColorPost = mColors.get(i);
                            }
                        }
                    }
                    
                    // Second pass resets every item, the clicked one included, to the unselected
                    // look: a square background in the clicked item's color, pale text, an image
                    // tint and normal weight. The selected item is then restyled below.
                    for (int i = 0; i < getChildCount(); i++)
                    {
                        View itemView = getChildAt(i);
                        if (itemView instanceof ReverseTabItem)
                        {
                            setBackground(itemView, context, ColorPost, 0, 0, 0, 0);
                            ((ReverseTabItem) itemView).setTextColor(Color.parseColor("#ffc2bff5"));
                            ((ReverseTabItem) itemView).setImgColor((ColorPost.length() > 6) ? Color.parseColor(ColorPost) : Color.parseColor(ColorString));
                            ((ReverseTabItem) itemView).setTextNormal();
                        }
                    }
                    reverseTabItem.setTextColor(Color.WHITE);
                    for (int i = 0; i < getChildCount(); i++)
                    {
                        View itemView = getChildAt(i);
                        if (itemView instanceof ReverseTabItem)
                        {
                            if (reverseTabItem.getId() == itemView.getId())
                            {
                                // Example with three tabs. Clicking index 0 shows only its right
                                // image and gives tab 1 a 10dp top-left corner. Clicking index 2
                                // shows only its left image and rounds tab 1's top-right corner.
                                // Clicking index 1 shows both images and rounds tab 0's top-right
                                // and tab 2's top-left corners.
                                if (i == 0)
                                {
                                    reverseTabItem.setBackground(null);
                                    reverseTabItem.setLeftImgShow(INVISIBLE);
                                    reverseTabItem.setRightImgShow(VISIBLE);
                                    // With a single tab there is no neighbour to round, so only
                                    // the selected item changes.
                                    if (getChildCount() > 1)
                                    {
                                        setBackground(getChildAt(i + 1), context, ColorPost, 10, 0, 0, 0);
                                    }
                                }
                                else if (i == (getChildCount() - 1))
                                {
                                    reverseTabItem.setBackground(null);
                                    reverseTabItem.setLeftImgShow(VISIBLE);
                                    reverseTabItem.setRightImgShow(INVISIBLE);
                                    if (getChildCount() > 1)
                                    {
                                        setBackground(getChildAt(i - 1), context, ColorPost, 0, 10, 0, 0);
                                    }
                                }
                                else
                                {
                                    reverseTabItem.setBackground(null);
                                    reverseTabItem.setLeftImgShow(VISIBLE);
                                    reverseTabItem.setRightImgShow(VISIBLE);
                                    if (getChildCount() > 2)
                                    {
                                        setBackground(getChildAt(i - 1), context, ColorPost, 0, 10, 0, 0);
                                        setBackground(getChildAt(i + 1), context, ColorPost, 10, 0, 0, 0);
                                    }
                                }
                                // The listener receives the child index, which matches the title
                                // index because children are added in title order.
                                if (mOnReverseTabLayoutItemClickListener != null)
                                {
                                    mOnReverseTabLayoutItemClickListener.onClick(i);
                                }
                                // Bold is applied last, because the reset pass has just set every
                                // item to normal weight.
                                reverseTabItem.setTextBold();
                            }
                        }
                    }
                }
            });
            addView(item);
            items.add(item);
        }
    }
    
    /**
     * Runs the item's own click listener, so the debounce check applies and a rejected call
     * selects nothing. A currentItem outside the items range throws IndexOutOfBoundsException.
     */
    public void setCurrentItem(int currentItem)
    {
        items.get(currentItem).performClick();
    }
    
    @Override
    public void onClick(View view)
    {
        if (!DebouncedHelper.isDeBounceTrack(view))
        {
            return;
        }
        int id = view.getId();
        Context context = view.getContext();
    }
    
    public void setOnReverseTabLayoutItemClickListener(OnReverseTabLayoutItemClickListener onReverseTabLayoutItemClickListener)
    {
        this.mOnReverseTabLayoutItemClickListener = onReverseTabLayoutItemClickListener;
    }
    
    private void setColorString(String colorString)
    {
        ColorString = colorString;
    }
    
    /**
     * Builds a rectangle filled with ColorString and sets it as v's background. Each corner's dp
     * value is converted with DensityUtil.dp2px and written twice into the eight-entry array.
     * Example: leftTopDp 10 with the rest 0 rounds only the top-left corner.
     */
    public void setBackground(View v, Context context, float leftTopDp, float rightTopDp, float rightBottomDp, float leftBottomDp)
    {
        // 进行圆角设定
        float[] pressedShapePx = new float[8];
        pressedShapePx[0] = DensityUtil.dp2px(context, leftTopDp);
        pressedShapePx[1] = DensityUtil.dp2px(context, leftTopDp);
        pressedShapePx[2] = DensityUtil.dp2px(context, rightTopDp);
        pressedShapePx[3] = DensityUtil.dp2px(context, rightTopDp);
        pressedShapePx[4] = DensityUtil.dp2px(context, rightBottomDp);
        pressedShapePx[5] = DensityUtil.dp2px(context, rightBottomDp);
        pressedShapePx[6] = DensityUtil.dp2px(context, leftBottomDp);
        pressedShapePx[7] = DensityUtil.dp2px(context, leftBottomDp);
        Drawable pressedBackground = ShapeTools.createRectangleNoStroke(context, Color.parseColor(ColorString), pressedShapePx);
        ShapeTools.setBackgroundOfVersion(v, pressedBackground);
    }
    
    /**
     * Same as above, but fills with ColorPost, or with ColorString when ColorPost is empty or
     * shorter than the full "#RRGGBB" form. ColorPost must not be null.
     */
    public void setBackground(View v, Context context, String ColorPost, float leftTopDp, float rightTopDp, float rightBottomDp, float leftBottomDp)
    {
        // 进行圆角设定
        float[] pressedShapePx = new float[8];
        pressedShapePx[0] = DensityUtil.dp2px(context, leftTopDp);
        pressedShapePx[1] = DensityUtil.dp2px(context, leftTopDp);
        pressedShapePx[2] = DensityUtil.dp2px(context, rightTopDp);
        pressedShapePx[3] = DensityUtil.dp2px(context, rightTopDp);
        pressedShapePx[4] = DensityUtil.dp2px(context, rightBottomDp);
        pressedShapePx[5] = DensityUtil.dp2px(context, rightBottomDp);
        pressedShapePx[6] = DensityUtil.dp2px(context, leftBottomDp);
        pressedShapePx[7] = DensityUtil.dp2px(context, leftBottomDp);
        // Example: "#FF8800" has 7 characters, passes the length test and is used as is.
        Drawable pressedBackground = ShapeTools.createRectangleNoStroke(context, Color.parseColor((ColorPost.length() > 6) ? ColorPost : ColorString), pressedShapePx);
        ShapeTools.setBackgroundOfVersion(v, pressedBackground);
    }
    
    public interface OnReverseTabLayoutItemClickListener
    {
        void onClick(int position);
    }
}
