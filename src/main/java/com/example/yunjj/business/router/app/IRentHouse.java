/*
 * Declares rental operations reached through AppRouter.rentHouse. The three methods that take an
 * Activity also take a request code plus role or room data, while the rest take a Context or
 * FragmentActivity with ints.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public interface IRentHouse {
    void startRentHouseListActivity(FragmentActivity context);

    /**
     * Every argument after the Activity is a plain int, so a mix-up in their order still compiles.
     */
    void startForResultSelect(
            Activity activity,
            int requestCodeSelectRentHousesByRole,
            int roleType,
            int roleId
    );

    void startForResultAddEditRoleOwner(
            Activity activity,
            int requestCodeAddEditByRole,
            int roleType,
            int roleId,
            int preRoleType
    );

    void selectRentRoomListWithReturn(
            Activity activity,
            int requestCode,
            ArrayList<Integer> data,
            int roomCount,
            int requestFrom
    );

    /**
     * isSpreadAgent is an int rather than a boolean; only the implementation gives its values
     * meaning.
     */
    void startRentRoomDetail(Context context,int isSpreadAgent,int houseId);

    void startRentHouseDetailActivity(Context context,int houseId);
}
