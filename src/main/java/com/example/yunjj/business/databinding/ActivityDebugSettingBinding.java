/*
 * Holds typed references to the nine views of the activity_debug_setting layout, rooted at a
 * ConstraintLayout. Inflating goes through inflate, which routes the new tree into bind; bind
 * looks up every view by ID and builds the instance only when none is absent, else it throws
 * NullPointerException naming the first absent ID. Fields are final and public, so callers read
 * and wire the views directly but cannot swap them.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityDebugSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TopTitleView, so the view under btn_back must be that class or a subclass of it.
   */
  @NonNull
  public final TopTitleView btnBack;

  @NonNull
  public final Button btnDelDb;

  @NonNull
  public final Button btnTestX5;

  @NonNull
  public final CheckBox cbDokitMenu;

  @NonNull
  public final CheckBox cbRememberAccount;

  @NonNull
  public final RecyclerView rvInfos;

  @NonNull
  public final Button switchEnv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRememberAccountDesc;

  private ActivityDebugSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopTitleView btnBack, @NonNull Button btnDelDb, @NonNull Button btnTestX5,
      @NonNull CheckBox cbDokitMenu, @NonNull CheckBox cbRememberAccount,
      @NonNull RecyclerView rvInfos, @NonNull Button switchEnv, @NonNull TextView tvDesc,
      @NonNull TextView tvRememberAccountDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelDb = btnDelDb;
    this.btnTestX5 = btnTestX5;
    this.cbDokitMenu = cbDokitMenu;
    this.cbRememberAccount = cbRememberAccount;
    this.rvInfos = rvInfos;
    this.switchEnv = switchEnv;
    this.tvDesc = tvDesc;
    this.tvRememberAccountDesc = tvRememberAccountDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given a parent for layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the inflater returns the layout
    // root, not the parent, and bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_debug_setting, parent, false);
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns an unchecked generic result, so a view under btn_back that is
      // not a TopTitleView throws ClassCastException here instead of reaching the missing-ID path.
      TopTitleView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelDb;
      Button btnDelDb = ViewBindings.findChildViewById(rootView, id);
      if (btnDelDb == null) {
        break missingId;
      }

      id = R.id.btn_testX5;
      Button btnTestX5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTestX5 == null) {
        break missingId;
      }

      id = R.id.cb_dokit_menu;
      CheckBox cbDokitMenu = ViewBindings.findChildViewById(rootView, id);
      if (cbDokitMenu == null) {
        break missingId;
      }

      id = R.id.cb_remember_account;
      CheckBox cbRememberAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberAccount == null) {
        break missingId;
      }

      id = R.id.rv_infos;
      RecyclerView rvInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvInfos == null) {
        break missingId;
      }

      // Example: if cb_remember_account and switch_env are both absent, the break at
      // cb_remember_account fires first and switch_env is never checked, so only the former is
      // named.
      id = R.id.switch_env;
      Button switchEnv = ViewBindings.findChildViewById(rootView, id);
      if (switchEnv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_remember_account_desc;
      TextView tvRememberAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberAccountDesc == null) {
        break missingId;
      }

      // rootView is cast only after all nine lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityDebugSettingBinding((ConstraintLayout) rootView, btnBack, btnDelDb,
          btnTestX5, cbDokitMenu, cbRememberAccount, rvInfos, switchEnv, tvDesc,
          tvRememberAccountDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
