/*
 * View binding for the home card list item, a FrameLayout root with two ResizableImageView
 * children. inflate loads the layout unattached, optionally adds it to the given parent, and
 * passes the root to bind, which finds both images by ID and either returns the binding or throws
 * naming the first one missing.
 */
package cn.calmeto.app.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.customer.R;

import com.example.yunjj.business.view.ResizableImageView;

public final class CustomerRecycleItemFragmentHomeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResizableImageView ivHelpFindRoom;

  @NonNull
  public final ResizableImageView ivVrRoom;

  private CustomerRecycleItemFragmentHomeCardBinding(@NonNull FrameLayout rootView,
      @NonNull ResizableImageView ivHelpFindRoom, @NonNull ResizableImageView ivVrRoom) {
    this.rootView = rootView;
    this.ivHelpFindRoom = ivHelpFindRoom;
    this.ivVrRoom = ivVrRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root returned by getRoot is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so bind gets the item root, not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_recycle_item_fragment_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecycleItemFragmentHomeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups, iv_help_find_room then iv_vr_room; a null from either breaks out with id naming
    // that view.
    missingId: {
      id = R.id.iv_help_find_room;
      ResizableImageView ivHelpFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpFindRoom == null) {
        break missingId;
      }

      id = R.id.iv_vr_room;
      ResizableImageView ivVrRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivVrRoom == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new CustomerRecycleItemFragmentHomeCardBinding((FrameLayout) rootView, ivHelpFindRoom,
          ivVrRoom);
    }
    // If only iv_vr_room is missing, id equals R.id.iv_vr_room and the message ends with its
    // package:id/iv_vr_room name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
