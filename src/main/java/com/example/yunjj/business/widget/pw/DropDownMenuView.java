/*
 * A horizontal bar of title tabs in which each tab opens its content view inside one shared
 * PopupWindow below the bar, with slide and fade animations. addSelectItem builds an Item, which
 * adds its title view to this layout, stores it by title in insertion order, and gives the content
 * a callback it can use to dismiss the popup or retitle its tab. A tab click flips the tab's open
 * state and then calls showSelectItemContent or hideItemContent. The isAniming flag blocks clicks
 * while animations run, and currentItemTitle records whose content is in the popup. The popup is
 * created on the first show and reused after that, and its dismiss listener resets the shared
 * state.
 */
package com.example.yunjj.business.widget.pw;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.SimpleAnimListener;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DropDownMenuView extends LinearLayout {
    private static final Object TAG = DropDownMenuView.class.getName();

    private PopupWindow popupWindow;
    private View popupWindowBgView;

    /**
     * Read inside the Item constructor, so setItemWidthEqual only affects tabs added after it is
     * called.
     */
    private boolean itemWidthEqual = true;
    /**
     * Keyed by title. A repeated title replaces the map entry, but the earlier tab view stays in
     * the layout.
     */
    public Map<String, Item> itemMap;
    /**
     * 弹出框偏移值
     */
    public int xOffset, top;
    /**
     * Milliseconds for every slide and fade animation.
     */
    private static final long ANIM_DURATION = 300;
    /**
     * Milliseconds between the before-click listener and the show or hide it precedes.
     */
    public int animDelay = 200;
    /**
     * popupWindow at layout 中
     * fl 是 弹出框内容容器
     * popupWindowBgView 是弹出框的背景View
     */

    public DropDownMenuView(Context context) {
        super(context);
        init();
    }

    public DropDownMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DropDownMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // Insertion order keeps getDropDownMenuList in the same order as the tabs.
        itemMap = new LinkedHashMap<>();
    }

    public void setOnItemBeforeClickListener(OnItemBeforeClickListener onItemBeforeClickListener) {
        this.onItemBeforeClickListener = onItemBeforeClickListener;
    }

    private OnItemBeforeClickListener onItemBeforeClickListener;

    /**
     * Same as the three-argument form, with the title centered.
     */
    public DropDownMenuView addSelectItem(String title, IDropDownMenu itemContent) {
        return addSelectItem(title, Gravity.CENTER, itemContent);
    }

    public void setItemWidthEqual(boolean itemWidthEqual) {
        this.itemWidthEqual = itemWidthEqual;
    }

    public DropDownMenuView addSelectItem(String title, @GravityLimit int itemGravity, IDropDownMenu itemContent) {
        // Tabs start closed and unhighlighted. By the time this lambda runs, the Item has already
        // flipped its state, so isOpen is the new state. When a before-click listener is set, the
        // show or hide is deferred by animDelay so the listener's work runs first.
        Item it = new Item(title, false, false, itemContent, isOpen -> {
            if (!isAniming) {
                if (onItemBeforeClickListener != null) {
                    onItemBeforeClickListener.click(isOpen);
                    postDelayed(() -> {
                        if (isOpen) {
                            showSelectItemContent(title);
                        } else {
                            hideItemContent(true, null);
                        }
                    }, animDelay);
                } else {
                    if (isOpen) {
                        showSelectItemContent(title);
                    } else {
                        hideItemContent(true, null);
                    }
                }
            }
        }, itemGravity);
        this.itemMap.put(title, it);
        // Gives the content a way to close the popup with animation and to change its tab's title
        // and color.
        itemContent.setiDropDownMenusInstance(new IDropDownMenusInstance() {
            @Override
            public void dismiss() {
                hideItemContent(true, null);
            }

            @Override
            public void setTitle(String title, Boolean isThemeColor) {
                it.setTitle(title, isThemeColor);
            }

            @Override
            public String getDefTitle() {
                return it.getDefTitle();
            }
        });
        return this;
    }

    private String currentItemTitle;
    private boolean isAniming;

    public void showSelectItemContent(String title) {
        // An unknown title is ignored before any state changes.
        if (itemMap.get(title) == null) return;
        // Cleared later by animEndListener or by the dismiss listener.
        isAniming = true;
        FrameLayout fl;
        if (popupWindow == null) {
            final View pwLayout = inflate(getContext(), R.layout.pw_drop_down_menu, null);
            // The width is taken from this bar only once, when the popup is created.
            popupWindow = new PopupWindow(pwLayout, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // Touches outside the popup dismiss it, which runs the dismiss listener below.
            popupWindow.setOutsideTouchable(true);
            fl = pwLayout.findViewById(R.id.nsv_pddm_bg);
            // xOffset is applied only at creation, so later changes have no effect on an existing
            // popup.
            fl.setX(xOffset);
            this.popupWindowBgView = pwLayout.findViewById(R.id.v_pddm_bg);
            popupWindowBgView.setX(xOffset);
            // A tap on the popup root outside the content animates the open content away and then
            // dismisses the popup.
            pwLayout.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (!isAniming) {
                    hideItemContent(true, () -> {
                        popupWindow.dismiss();
                    });
                }
            });
            // Makes the dim background fully transparent at once, so the first open fades it in
            // from zero.
            ObjectAnimator.ofFloat(popupWindowBgView, "alpha", 0, 0).setDuration(0).start();

            // Runs for every dismissal, including outside touches. If a tab is still recorded, its
            // content gets onHiding and the tab is restyled as closed, then the state listener is
            // told and the state is reset.
            popupWindow.setOnDismissListener(() -> {
                if (!TextUtils.isEmpty(currentItemTitle)) {
                    Item item = itemMap.get(currentItemTitle);
                    if (item != null) {
                        if (item.getDropDownMenu() != null) {
                            item.getDropDownMenu().onHiding();
                        }
                        item.close();
                    }
                }
                if (onStateChangeListener != null) {
                    onStateChangeListener.close();
                }
                currentItemTitle = null;
                isAniming = false;
            });
        } else {
            fl = popupWindow.getContentView().findViewById(R.id.nsv_pddm_bg);
        }

        Item item = itemMap.get(title);
        if (item == null) return;
        if (item.getDropDownMenu() != null) {
            item.getDropDownMenu().onShowing();
        }
        View view = item.contentView;
        // Starts fading the content toward transparent before it is placed and animated in.
        ObjectAnimator.ofFloat(view, "alpha", 0).start();
        // Another tab is already open: its content slides up without closing the popup, and the
        // new content is swapped in once that slide ends, while the dim background stays as it is.
        if (currentItemTitle != null) {
            hideItemContent(false, () -> {
                fl.removeAllViews();
                fl.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentItemTitle = title;
                // Posting waits for layout, so getHeight gives the real height. The slide then
                // starts one full height above and moves down to zero.
                view.post(() -> {
                    ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 0).setDuration(ANIM_DURATION).start();
                    final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(ANIM_DURATION);
                    // Only the alpha animator clears isAniming. It has the same duration as the
                    // slide, so both end together.
                    alpha.addListener(animEndListener);
                    alpha.start();
                });
            });
        } else {
            fl.removeAllViews();
            // INVISIBLE still takes part in layout, so the height is known in the posted block,
            // but the view does not flash in its final place before the animation starts.
            view.setVisibility(View.INVISIBLE);
            fl.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            currentItemTitle = title;
            view.post(() -> {
                // Dims the backdrop from 0 to 0.6, matching the 0.6 that hideItemContent fades
                // back from.
                ObjectAnimator.ofFloat(popupWindowBgView, "alpha", 0, 0.6f).setDuration(ANIM_DURATION).start();

                ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 0).setDuration(ANIM_DURATION).start();
                final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(ANIM_DURATION);
                alpha.addListener(animEndListener);
                alpha.start();
                view.setVisibility(View.VISIBLE);
            });
            // Lets content with text fields bring up the keyboard without the window resizing to
            // make room for it.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // Anchored below this bar and shifted down by top.
            popupWindow.showAsDropDown(this, 0, top);
        }
    }

    /**
     * Shared by every show animation. Both overloads clear the flag, so the shared listener
     * handles both Animator and view Animation ends.
     */
    private final SimpleAnimListener animEndListener = new SimpleAnimListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            isAniming = false;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isAniming = false;
        }
    };

    /**
     * 关闭下拉菜单
     */
    private void hideItemContent(boolean isClosePopup, Runnable runAfterAmin) {
        // Does nothing when no content is open, and then runAfterAmin is never run. For example, a
        // tap on the popup root with nothing open leaves the popup shown.
        if (currentItemTitle != null && itemMap.get(currentItemTitle) != null) {
            if (itemMap.get(currentItemTitle).getDropDownMenu() != null) {
                itemMap.get(currentItemTitle).getDropDownMenu().onHiding();
            }
            // Stays true through a switch until the new content's alpha animation ends.
            isAniming = true;
            View view = itemMap.get(currentItemTitle).contentView;
            view.clearAnimation();
            // Slides the content up by its own height, the reverse of the show slide.
            final ObjectAnimator itemAnim = ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight());
            itemAnim.setDuration(ANIM_DURATION);
            itemAnim.addListener(new SimpleAnimListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The tab is restyled and currentItemTitle is cleared before runAfterAmin
                    // runs, so the switch callback in showSelectItemContent can set the new title
                    // afterwards.
                    if (!TextUtils.isEmpty(currentItemTitle)
                            && itemMap.get(currentItemTitle) != null) {
                        itemMap.get(currentItemTitle).close();
                    }
                    currentItemTitle = null;
                    if (runAfterAmin != null) runAfterAmin.run();
                    // By the time the dismiss listener runs, currentItemTitle is already null, so
                    // it skips onHiding (already called above) and only resets the flag and
                    // notifies the state listener.
                    if (isClosePopup) popupWindow.dismiss();
                    itemAnim.removeAllListeners();
                }
            });
            itemAnim.start();
            // The backdrop fades out only when the popup closes; a switch keeps it dimmed.
            if (isClosePopup) {
                ObjectAnimator.ofFloat(popupWindowBgView, "alpha", 0.6f, 0).setDuration(ANIM_DURATION).start();
            }
        }
    }

    /**
     * 关闭
     */
    public void close() {
        // Closes with no animation. The dismiss listener then calls onHiding, notifies the state
        // listener and clears the state.
        if (popupWindow != null && currentItemTitle != null && itemMap.get(currentItemTitle) != null) {
            itemMap.get(currentItemTitle).close();
            popupWindow.dismiss();
        }
    }

    /**
     * Returns the menus in tab order and skips tabs that have no menu.
     */
    public List<IDropDownMenu> getDropDownMenuList() {
        List<IDropDownMenu> iDropDownMenuList = new ArrayList<>();
        for (Item item : itemMap.values()) {
            if (item.getDropDownMenu() != null) {
                iDropDownMenuList.add(item.getDropDownMenu());
            }
        }
        return iDropDownMenuList;
    }

    public void setTitleMaxEms(int maxEms) {
        if (itemMap == null || itemMap.isEmpty()) {
            return;
        }
        for (Item item : itemMap.values()) {
            // Applies only to tabs that exist now; tabs added later keep their layout default.
            item.tvTitle.setMaxEms(maxEms);
        }
    }

    /**
     * item内容视图
     */
    public interface IDropDownMenu {

        void setiDropDownMenusInstance(IDropDownMenusInstance iDropDownMenus);

        /**
         * Called once per tab, in the Item constructor. The returned view is what gets moved into
         * the popup each time the tab opens.
         */
        View getContextView();

        /**
         * 重置视图
         */
        default void reset() {

        }

        /**
         * 视图正在显示中
         */
        default void onShowing() {

        }

        /**
         * 视图正在隐藏中
         */
        default void onHiding() {

        }

        /**
         * 能否显示内容
         */
        default boolean canShowContent() {
            // Checked on every title click; returning false makes the click do nothing.
            return true;
        }
    }

    private OnStateChangeListener onStateChangeListener;

    /**
     * Notified from the popup's dismiss listener, after the tab state has been reset.
     */
    public interface OnStateChangeListener {
        void close();
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * If set, it receives the new open state first, and the show or hide follows animDelay
     * milliseconds later.
     */
    public interface OnItemBeforeClickListener {
        void click(boolean isOpen);
    }

    /**
     * Called by Item right after its open state flips, with the new state.
     */
    public interface OnItemClickListener {
        void click(boolean isOpen);
    }

    /**
     * dismiss animates the open content away and closes the popup. setTitle follows the rules of
     * Item.setTitle.
     */
    public interface IDropDownMenusInstance {
        void dismiss();

        void setTitle(String title, Boolean b);

        String getDefTitle();
    }

    /**
     * Item checks only START and END; any other value gets the centered layout.
     */
    @IntDef(value = {
            Gravity.START,
            Gravity.CENTER,
            Gravity.END
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface GravityLimit {

    }

    /**
     * An inner class that uses the outer view's context, isAniming and itemWidthEqual, and adds
     * its own title view to the bar in its constructor.
     */
    public class Item {
        public View llRoot;
        public MediumBoldTextView tvTitle;
        public View vArrow;
        private View contentView;
        private IDropDownMenu iDropDownMenu;
        private String title;
        private String defTitle;
        private boolean isDefShowThemeColor;
        /**
         * Stays null until setTitle runs. While null, highlighting depends on whether the title
         * differs from defTitle.
         */
        private Boolean isThemeColor;
        private boolean isOpen;

        public Item(String title,
                    boolean defIsAsc,
                    boolean isClicked,
                    IDropDownMenu iDropDownMenu,
                    OnItemClickListener onItemClickListener,
                    @GravityLimit int itemGravity) {
            this.defTitle = title;
            this.title = title;
            this.iDropDownMenu = iDropDownMenu;
            this.isDefShowThemeColor = isClicked;
            // Without a menu, contentView stays null.
            if (iDropDownMenu != null) {
                this.contentView = iDropDownMenu.getContextView();
            }
            llRoot = inflate(getContext(), R.layout.item_drap_down_menu_title, null);
            tvTitle = llRoot.findViewById(R.id.tv_item_ddmt_title);

            // The cast relies on the title's parent in the inflated layout being a
            // ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            int padding = DensityUtil.dp2px(5);
            // The bias pins the title left, right or center, and the 5dp padding sits only on the
            // inner side. With START, for example, the padding is 0 on the left and 5dp on the
            // right.
            if (itemGravity == Gravity.START) {
                params.horizontalBias = 0;
                llRoot.setPadding(0, 0, padding, 0);
            } else if (itemGravity == Gravity.END) {
                params.horizontalBias = 1;
                llRoot.setPadding(padding, 0, 0, 0);
            } else {
                params.horizontalBias = 0.5f;
                llRoot.setPadding(padding, 0, padding, 0);
            }
            tvTitle.setLayoutParams(params);

            vArrow = llRoot.findViewById(R.id.v_item_ddmt_arrow);
            tvTitle.setText(title);
            // The new state is set before the listener is called, so the listener receives the
            // state the tab has just entered.
            llRoot.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (!isAniming && iDropDownMenu.canShowContent()) {
                    change(!isOpen);
                    if (onItemClickListener != null) {
                        onItemClickListener.click(isOpen);
                    }
                }
            });

            // With equal widths, each tab gets width 0 and weight 1, so three tabs on a 360px bar
            // get 120px each. Otherwise each tab wraps its content.
            LinearLayout.LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (itemWidthEqual) {
                params2 = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            }
            addView(llRoot, params2);

            // addSelectItem always passes false here, so tabs start closed.
            this.isOpen = defIsAsc;
            changeStyle();
        }

        private void change(boolean isOpen) {
            this.isOpen = isOpen;
            changeStyle();
        }

        public void close() {
            change(false);
        }

        /**
         * An open tab is always highlighted. A closed tab uses isThemeColor when it has been set;
         * otherwise it is highlighted only when its title differs from defTitle. For example, a
         * closed tab with default title "Area" now showing "North" is highlighted, while one
         * showing "Area" is gray.
         */
        private void changeStyle() {
            int selectColor = getResources().getColor(R.color.theme_color);
            boolean isYz;
            if (!isOpen) {
                if (isThemeColor == null) {
                    isYz = !defTitle.equals(title);
                } else {
                    isYz = isThemeColor;
                }
            } else {
                isYz = true;
            }

            // The arrow drawable follows the open state, but the tint follows the highlight, so a
            // closed tab with a changed title gets a gray-state arrow tinted in the theme color.
            vArrow.setBackgroundResource(isOpen ? R.drawable.ic_select_right_blue : R.drawable.ic_select_right_gray);
            ViewCompat.setBackgroundTintList(vArrow, ColorStateList.valueOf(isYz ? selectColor : Color.parseColor("#CCCCCC")));

            tvTitle.setMedium(isYz);
            tvTitle.setTextColor(isYz ? selectColor : Color.parseColor("#333333"));
        }

        public void setTitle(String title, Boolean isThemeColor) {
            // An empty title falls back to the default. A null flag falls back to
            // isDefShowThemeColor, which is false for tabs made by addSelectItem, so after any
            // call isThemeColor is non-null and the title comparison in changeStyle no longer
            // applies.
            this.title = TextUtils.isEmpty(title) ? this.defTitle : title;
            this.isThemeColor = isThemeColor == null ? this.isDefShowThemeColor : isThemeColor;
            this.tvTitle.setText(this.title);
            changeStyle();
        }

        public String getDefTitle() {
            return defTitle;
        }

        public IDropDownMenu getDropDownMenu() {
            return iDropDownMenu;
        }
    }
}
