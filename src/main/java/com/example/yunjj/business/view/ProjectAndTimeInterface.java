/*
 * Declares show, hide and visibility checks, plus switching by project plan name.
 */
package com.example.yunjj.business.view;

public interface ProjectAndTimeInterface {
    void show();

    void hide();

    boolean isShow();

    ProjectAndTimeInterface switchProjectOrTime(String projectPlanName);
}
