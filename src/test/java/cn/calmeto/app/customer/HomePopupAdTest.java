/*
 * Robolectric tests for the Home tab's popup ad dialog. One test shows that it appears once
 * MainActivity is set up, and that tapping its image starts the project detail screen with the
 * advertised id and closes the dialog. The other shows that a second MainActivity started in the
 * same test shows no popup after the first has shown it. Both rely on laterLaunch running before
 * each test.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.shown;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import cn.calmeto.app.customer.ui.fragment.HomeTabFragment;
import cn.calmeto.app.customer.viewModel.fragment.HomeTabViewModel;
import com.example.yunjj.business.dialog.PopupAdsDialog;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home shows the server's newest popup ad once; tapping it opens what it advertises.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupAdTest {

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void thePopupAdOpensTheAdvertisedProject() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTabFragment home = main.getHomeTabFragment();
        waitFor("the popup ad", () -> popup(home) != null);

        // The seed's newest popup ad: type 2 (project) for project 1001.
        popup(home).requireView().findViewById(com.example.yunjj.business.R.id.iv_advert).performClick();
        // Runs the main-thread work queued by the click, so the started intent and the dismissal
        // can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing extra fail instead of matching.
        assertEquals(1001, opened.getIntExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, 0));
        assertNull(popup(home));
    }

    @Test
    public void aPopupAdSeenOnceIsNotShownAgain() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the popup ad", () -> popup(first.getHomeTabFragment()) != null);

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTabFragment home = next.getHomeTabFragment();
        // Scoped to the fragment, the provider returns the same view model instance the fragment
        // itself uses.
        HomeTabViewModel model = new ViewModelProvider(home).get(HomeTabViewModel.class);
        // Waiting for the load to finish keeps the null check below from passing just because the
        // popup check had not run yet.
        waitFor("the popup ad check", () -> model.feedbackPrizeData.getValue() != null
                && model.feedbackPrizeData.getValue().isLoadFinish());
        // Lets a dialog shown in answer to the check be committed before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popup(home));
    }

    /** The popup ad dialog shown over Home, or null. */
    private static PopupAdsDialog popup(HomeTabFragment home) {
        return shown(home.getChildFragmentManager(), PopupAdsDialog.class);
    }
}
