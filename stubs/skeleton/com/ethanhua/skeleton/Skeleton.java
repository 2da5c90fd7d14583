/*
 * Stand-in for com.ethanhua.skeleton.Skeleton (Skeleton library by ethanhua), which no registry here
 * serves. Own code written from the app's callers: Skeleton.bind(view) starts a builder that swaps the
 * view for a placeholder layout while content loads.
 */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
