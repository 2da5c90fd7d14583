/*
 * View binding for the home agent scroll card list item, whose RelativeLayout root holds a
 * ConstraintLayout item area, title and subtitle texts, a ScrollIndicator and a Banner. inflate
 * loads the layout without attaching and then calls bind, which resolves the five child views by
 * ID in a fixed order and throws on the first one not found. A successful bind is the only way to
 * build an instance, so every public field is non-null.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.example.yunjj.business.view.ScrollIndicator;
import com.youth.banner.Banner;

public final class CustomerRecycleItemFragmentHomeAgentScrollCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ScrollIndicator vIndicator;

  @NonNull
  public final Banner verticalCard;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CustomerRecycleItemFragmentHomeAgentScrollCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull ScrollIndicator vIndicator, @NonNull Banner verticalCard) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
    this.verticalCard = verticalCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the item root comes back detached.
   */
  @NonNull
  public static CustomerRecycleItemFragmentHomeAgentScrollCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeAgentScrollCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the root is added by hand below so bind
    // receives the item root itself, and a null parent with true throws.
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_agent_scroll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeAgentScrollCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run cl_item, tv_sub_title, tv_title, v_indicator, vertical_card; the first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      ScrollIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vertical_card;
      Banner verticalCard = ViewBindings.findChildViewById(rootView, id);
      if (verticalCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outermost element must be one.
      return new CustomerRecycleItemFragmentHomeAgentScrollCardBinding((RelativeLayout) rootView,
          clItem, tvSubTitle, tvTitle, vIndicator, verticalCard);
    }
    // For example, a layout lacking v_indicator reaches here with id equal to R.id.v_indicator,
    // and the exception names that resource in package:id/v_indicator form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
