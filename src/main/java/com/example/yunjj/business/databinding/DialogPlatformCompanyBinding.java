/*
 * Binds dialog_platform_company, a LinearLayout whose one required child is the
 * rv_platform_company RecyclerView. inflate builds the tree and bind checks for the child before
 * wrapping it.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public final class DialogPlatformCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound without adapter or layout manager; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvPlatformCompany;

  private DialogPlatformCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlatformCompany) {
    this.rootView = rootView;
    this.rvPlatformCompany = rvPlatformCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater. The root is added to parent explicitly,
    // so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_platform_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_platform_company;
      RecyclerView rvPlatformCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformCompany == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout.
      return new DialogPlatformCompanyBinding((LinearLayout) rootView, rvPlatformCompany);
    }
    // Reached only by the break when rv_platform_company is not found, so id always holds that one
    // id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
