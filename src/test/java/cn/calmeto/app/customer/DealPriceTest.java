/*
 * Drives the new-home deal-price screens from Home's 新房折扣 icon against the stub server, finding
 * views by their text and checking the figures the screens derive from the stored deals. One case
 * reads a project's average and deal count, its house types and one house type's deals. Another
 * uploads a contract picture, submits a deal through the form's checks, then opens the list again
 * so the same figures include it. A third starts the form directly and reads the stored record,
 * and a guest case checks that a project tap leads to login.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.pickImages;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.logIn;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.startActivity;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.tapToPickPhotos;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.util.List;
import android.view.View;

import com.example.yunjj.business.ui.AddTransactionPriceActivity;
import com.example.yunjj.business.ui.AddTransactionPriceDetailActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.mine.SubmitSuccessActivity;
import com.example.yunjj.customer_business.ui.activity.CheckLowPriceActivity;
import com.example.yunjj.customer_business.ui.activity.CheckPriceDetailActivity;
import com.example.yunjj.customer_business.ui.activity.CheckPriceListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Checking the deal prices of new homes from the Home icon 新房折扣, and submitting one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealPriceTest {

    /**
     * Every logged-in case signs in with this number, so they all act as the same account.
     */
    private static final String U1_PHONE = "13800000000";

    @Before
    public void setUp() {
        // Runs before every case, so no case depends on what an earlier case left on screen.
        laterLaunch();
    }

    @Test
    public void checkDealPricesOfAProjectAndAHouseType() {
        logIn(U1_PHONE);
        // openDealPrices builds a new MainActivity, so the list is read fresh from the server.
        Activity list = openDealPrices();
        View root = list.getWindow().getDecorView();
        // 天河云璟花园 has three deals: (66500 + 65800 + 67000) / 3 = 66433 元/㎡.
        waitFor("the projects", () -> scrollTo(root, "天河云璟花园") != null);
        // The count matches the three deals that the average below is taken over.
        assertNotNull(scrollTo(root, "共3条价格"));
        assertNotNull(findText(root, "平均成交价：66433元/㎡"));
        screenshot("deal_price_projects", root);

        tap(root, "天河云璟花园");
        Activity project = startNext(list);
        assertTrue(project instanceof CheckPriceListActivity);
        View projectRoot = project.getWindow().getDecorView();
        // The house types are rows keyed by how many owners gave a price: two, one and none are
        // each expected once.
        waitFor("the house types", () -> findText(projectRoot, "2位业主提供") != null);
        assertNotNull(findText(projectRoot, "预售许可证：穗房预(2026)0188号"));
        assertNotNull(scrollTo(projectRoot, "1位业主提供"));
        assertNotNull(scrollTo(projectRoot, "暂无业主提供"));
        waitFor("the queries left", () -> findText(projectRoot, "剩余查询次数：3") != null);
        screenshot("deal_price_project", projectRoot);

        // Earlier scrollTo calls moved the list down to the later rows, so it is scrolled back
        // before the tap.
        scrollTo(projectRoot, "2位业主提供");
        tap(projectRoot, "2位业主提供");
        Activity detail = startNext(project);
        assertTrue(detail instanceof CheckPriceDetailActivity);
        View detailRoot = detail.getWindow().getDecorView();
        // Newest purchase first: 2026-11-02 (691万, paid in full), then 2026-10-12 (698万, loan).
        waitFor("the deals", () -> findText(detailRoot, "691万元") != null);
        List<String> shown = texts(detailRoot);
        // The list text goes into the failure message; indexOf gives -1 for a missing entry, so a
        // missing 698万元 also fails the check.
        assertTrue(shown.toString(), shown.indexOf("691万元") < shown.indexOf("698万元"));
        assertNotNull(findText(detailRoot, "含车位优惠"));
        assertNotNull(findText(detailRoot, "9.4折"));
        screenshot("deal_price_detail", detailRoot);
    }

    @Test
    public void submitADealPriceThatThenCountsInTheFigures() {
        logIn(U1_PHONE);
        Activity list = openDealPrices();
        View root = list.getWindow().getDecorView();
        // 海珠江畔壹号 starts with one deal, which the final checks build on.
        waitFor("the projects", () -> scrollTo(root, "海珠江畔壹号") != null);
        tap(root, "海珠江畔壹号");
        Activity project = startNext(list);
        View projectRoot = project.getWindow().getDecorView();
        waitFor("the house types", () -> scrollTo(projectRoot, "1位业主提供") != null);

        project.findViewById(com.example.yunjj.customer_business.R.id.iv_add_houses_transaction_price).performClick();
        Activity add = startNext(project);
        assertTrue(add instanceof AddTransactionPriceActivity);
        View addRoot = add.getWindow().getDecorView();
        tap(addRoot, "户型");
        Activity houses = startNext(add);
        View housesRoot = houses.getWindow().getDecorView();
        waitFor("the house types to pick", () -> findText(housesRoot, "2房1厅1卫（69㎡）") != null);
        tap(housesRoot, "2房1厅1卫（69㎡）");
        // The house-type picker returns its choice as an activity result, so it is handed to the
        // form by hand before the label is checked.
        returnResult(houses, add);
        assertNotNull(findText(addRoot, "2房1厅1卫（69㎡）"));
        pause();
        // The picker opens as a started activity; pickImages supplies the chosen file.
        tapToPickPhotos(add.findViewById(com.example.yunjj.business.R.id.ll_upload_offer_to_buy));
        pickImages("contract");
        // The next-step button is enabled only once a contract picture is in place.
        assertTrue(add.findViewById(com.example.yunjj.business.R.id.tv_next_step).isEnabled());
        // getNextStartedActivity removes each intent it returns, so this empties the queue;
        // without it startNext below would get the photo picker instead of the form.
        while (shadowOf(add).getNextStartedActivity() != null) {
            // the photo picker, closed by the pick
        }
        tap(addRoot, "下一步");
        // The upload hands its result over after a short delay on the main thread.
        waitAsTimePasses("the upload", () -> shadowOf(add).peekNextStartedActivity() != null);
        Activity form = startNext(add);
        assertTrue(form instanceof AddTransactionPriceDetailActivity);
        String picture = form.getIntent().getStringExtra(AddTransactionPriceDetailActivity.DEAL_PIC_URL);
        // The uploaded picture comes back as a URL under the stub server's cos/ path and is passed
        // to the form as an extra.
        assertTrue(picture, picture.startsWith(server().url() + "cos/"));

        View formRoot = form.getWindow().getDecorView();
        field(formRoot, "请输入成交总价").setText("400");
        field(formRoot, "请输入成交单价").setText("58000");
        // A negative 楼盘总价 lets the second submit stop at the price check before the date is ever
        // asked for.
        field(formRoot, "请输入楼盘总价").setText("-420");
        field(formRoot, "请输入优惠折扣").setText("95");
        // The checks: the agreement, prices above zero, a purchase date.
        tap(formRoot, "提交");
        assertEquals("请先同意本协议", ShadowToast.getTextOfLatestToast());
        tap(formRoot, "我已阅读并同意《成交价上传协议》");
        pause();
        tap(formRoot, "提交");
        assertEquals("楼盘总价不能小于0", ShadowToast.getTextOfLatestToast());
        field(formRoot, "请输入楼盘总价").setText("420");
        pause();
        tap(formRoot, "提交");
        assertEquals("购买时间不能为空", ShadowToast.getTextOfLatestToast());
        // Opens the date picker and confirms its preset date, which clears the last check.
        tap(formRoot, "请选择");
        tap(formRoot, "确定");
        pause();
        tap(formRoot, "提交");
        waitFor("the success page", () -> form.isFinishing());
        Activity done = startNext(form);
        assertTrue(done instanceof SubmitSuccessActivity);
        screenshot("deal_price_submitted", done.getWindow().getDecorView());

        // The project's figures now count the new deal: 2 prices, and a second owner of 2房1厅1卫.
        Activity again = openDealPrices();
        View againRoot = again.getWindow().getDecorView();
        waitFor("the projects", () -> scrollTo(againRoot, "共2条价格") != null);
        // (58200 + 58000) / 2 = 58100 元/㎡.
        assertNotNull(scrollTo(againRoot, "平均成交价：58100元/㎡"));
        tap(againRoot, "海珠江畔壹号");
        View projectAgain = startNext(again).getWindow().getDecorView();
        // The picked house type 2房1厅1卫 had one owner's price before and now has two.
        waitFor("the house types", () -> scrollTo(projectAgain, "2位业主提供") != null);
    }

    @Test
    public void theOtherDiscountsAddedBelowAreSubmittedWithTheFirst() {
        // The form is started directly with the extras the upload step would pass, skipping the
        // picture upload.
        logIn(U1_PHONE);
        // The form as the upload step opens it, for 番禺星河湾畔's house type 10031.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTransactionPriceDetailActivity.class)
                .putExtra(AddTransactionPriceDetailActivity.DEAL_PIC_URL, "img/contract.png")
                .putExtra(AddTransactionPriceDetailActivity.HOUSE_ID, 10031)
                .putExtra(AddTransactionPriceDetailActivity.PROJECT_ID, 1003);
        // The picture extra is a relative path here, unlike the full URL the upload step produces.
        Activity form = startActivity(AddTransactionPriceDetailActivity.class.getName(), intent);
        View formRoot = form.getWindow().getDecorView();
        field(formRoot, "请输入成交总价").setText("277");
        field(formRoot, "请输入成交单价").setText("31500");
        field(formRoot, "请输入楼盘总价").setText("290");
        field(formRoot, "请输入优惠折扣").setText("95");
        // The added discount row has its own field with the hint 请输入, which gets 2.
        tap(formRoot, "+ 添加其他优惠");
        field(formRoot, "请输入").setText("2");
        tap(formRoot, "我已阅读并同意《成交价上传协议》");
        tap(formRoot, "请选择");
        tap(formRoot, "确定");
        pause();
        tap(formRoot, "提交");
        waitFor("the success page", form::isFinishing);
        List<JsonObject> deals = server().store().records("dealPrices");
        // The last stored dealPrices record is the one just submitted; its discounts are joined in
        // entry order, first field 95 then the added 2.
        assertEquals("95,2", deals.get(deals.size() - 1).get("discountScale").getAsString());
    }

    /** The picked screen closes with its result, which the system hands to the screen that asked. */
    private static void returnResult(Activity from, Activity to) {
        // The picked screen must already be finishing, with its result set, when this runs.
        assertTrue(from.isFinishing());
        // Takes the pending request that `to` started for a result; that request's intent is what
        // the result answers.
        Intent asked = shadowOf(to).getNextStartedActivityForResult().intent;
        // Delivers the picked screen's result code and data to `to` as if the system returned
        // them.
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Runs what the result handler posted to the main thread before the caller checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGuestIsSentToLoginFromAProject() {
        // No logIn here, so the user is a guest.
        Activity list = openDealPrices();
        View root = list.getWindow().getDecorView();
        waitFor("the projects", () -> scrollTo(root, "天河云璟花园") != null);
        tap(root, "天河云璟花园");
        // A guest's project tap starts the login screen instead of the project's price list.
        assertEquals(UserOneKeyLoginActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home tab → the icon 新房折扣. */
    private static Activity openDealPrices() {
        // Each call builds its own MainActivity; earlier screens stay as they were.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("the Home icons", () -> findText(home, "新房折扣") != null);
        tap(home, "新房折扣");
        Activity list = startNext(main);
        // The icon opens the project list, which every case starts from.
        assertTrue(list instanceof CheckLowPriceActivity);
        return list;
    }
}
