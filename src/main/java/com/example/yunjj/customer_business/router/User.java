/*
 * Fulfils IUser by starting activities. Both startCustomerCertificationViewModel overloads open
 * CustomerCertificationActivity, and the Activity overload also passes loginType on.
 */
package com.example.yunjj.customer_business.router;

import android.app.Activity;
import android.content.Context;

import com.example.yunjj.business.router.customer.IUser;
import com.example.yunjj.customer_business.ui.activity.CustomerCertificationActivity;
import com.example.yunjj.customer_business.ui.activity.UserPortraitServiceActivity;

public class User implements IUser {
  @Override
  public void startCustomerCertificationViewModel(Context mContext) {
    CustomerCertificationActivity.start(mContext);
  }

  @Override
  public void startCustomerCertificationViewModel(Activity context, int loginType) {
    CustomerCertificationActivity.start(context, loginType);
  }

  @Override
  public void startUserPortraitServiceActivity(Context context) {
    UserPortraitServiceActivity.start(context);
  }

  /**
   * Opens the same activity as the certification routes, but through startUserPortrait rather than
   * start.
   */
  @Override
  public void startUserPortraitCustomerCertificationActivity(Context context) {
    CustomerCertificationActivity.startUserPortrait(context);
  }
}
