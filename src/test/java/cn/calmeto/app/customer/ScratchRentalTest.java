package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import cn.calmeto.http.AppUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchRentalTest {
    @Before
    public void setUp() {
        laterLaunch();
        AppUserUtil.getInstance().setCity("广州市");
        AppUserUtil.getInstance().setCityCode(44);
        System.setProperty("baidu.geocode.广州市", "23.129,113.264");
    }

    static List<ImageView> markers(View v) {
        List<ImageView> out = new ArrayList<>();
        collect(v, out);
        return out;
    }
    static void collect(View v, List<ImageView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof ImageView && v.getContentDescription() != null && v.getParent() instanceof com.baidu.mapapi.map.TextureMapView) out.add((ImageView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
    static List<String> labels(View v) {
        List<String> l = new ArrayList<>();
        for (ImageView i : markers(v)) l.add(String.valueOf(i.getContentDescription()));
        return l;
    }

    @Test
    public void exploreMap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("home", () -> findText(root, "地图找房") != null);
        tap(root, "地图找房");
        Activity map = startNext(main);
        View r = map.getWindow().getDecorView();
        pause(); pause();
        System.out.println("MAP: " + texts(r));
        System.out.println("MARKERS: " + labels(r));
        screenshot("map_1", r);
        for (ImageView m : markers(r)) if (String.valueOf(m.getContentDescription()).startsWith("天河区")) { m.performClick(); break; }
        pause(); pause();
        System.out.println("MAP2: " + texts(r));
        System.out.println("MARKERS2: " + labels(r));
        screenshot("map_2", r);
        tap(r, "租房");
        pause(); pause();
        System.out.println("MARKERS3: " + labels(r));
        screenshot("map_3", r);
        for (ImageView m : markers(r)) if (String.valueOf(m.getContentDescription()).startsWith("天河区")) { m.performClick(); break; }
        pause(); pause();
        System.out.println("MARKERS4: " + labels(r));
        for (ImageView m : markers(r)) if (String.valueOf(m.getContentDescription()).startsWith("珠江帝景苑")) { m.performClick(); break; }
        pause(); pause();
        System.out.println("MARKERS5: " + labels(r));
        System.out.println("MAP5: " + texts(r));
        screenshot("map_5", r);
    }

    static void logIn(String phone) {
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("calmeto://cn.calmeto.app.customer/toMain?jumpType=1"));
        Activity jump = Robolectric.buildActivity(UserJumpActivity.class, link).setup().get();
        Activity login = startNext(jump);
        View root = login.getWindow().getDecorView();
        field(root, "请输入手机号").setText(phone);
        firstOf(root, android.widget.CheckBox.class).performClick();
        tap(root, "获取验证码");
        waitFor("the SMS code", () -> server().store().lastSmsCode(phone) != null);
        field(root, "请输入验证码").setText(server().store().lastSmsCode(phone));
        pause();
        tap(root, "登录");
        waitFor("login", AppUserUtil::isLogin);
    }

    @Test
    public void exploreDetail() {
        logIn("13912345678");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("home", () -> findText(root, "地图找房") != null);
        root.findViewById(R.id.ll_one_line4).performClick();
        Activity rh = startNext(main);
        View r = rh.getWindow().getDecorView();
        waitFor("list", () -> scrollTo(r, "天河区-珠江帝景苑") != null);
        System.out.println("RH: " + texts(r));
        tap(r, "天河区-珠江帝景苑");
        Activity d = startNext(rh);
        View dr = d.getWindow().getDecorView();
        pause(); pause();
        System.out.println("DETAIL: " + texts(dr));
        screenshot("rh_detail", dr);
        dr.findViewById(com.example.yunjj.customer_business.R.id.ivCollect).performClick();
        pause();
        System.out.println("SAVED: " + server().store().toString());
        dr.findViewById(com.example.yunjj.customer_business.R.id.ivReport).performClick();
        Activity rep = startNext(d);
        View rr = rep.getWindow().getDecorView();
        pause();
        System.out.println("REPORT: " + texts(rr));
        screenshot("rh_report", rr);
        tap(dr, "珠江帝景苑");
        pause();
    }

    @Test
    public void exploreMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("home", () -> findText(root, "周边配套") != null);
        tap(root, "周边配套");
        Activity f = startNext(main);
        View fr = f.getWindow().getDecorView();
        pause(); pause();
        System.out.println("FACIL: " + texts(fr));
        screenshot("facil", fr);
        // search
        root.findViewById(R.id.ll_one_line4).performClick();
        Activity rh = startNext(main);
        View r = rh.getWindow().getDecorView();
        pause();
        r.findViewById(com.example.yunjj.customer_business.R.id.et_search).performClick();
        Activity s = startNext(rh);
        View sr = s.getWindow().getDecorView();
        pause();
        System.out.println("SEARCH: " + texts(sr));
        screenshot("search", sr);
        Activity c = com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity.class.isInstance(null) ? null : null;
        android.content.Intent i = new android.content.Intent(main, com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity.class);
        i.putExtra("KEY_COMMUNITY_ID", 501);
        com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity.start(main, 501);
        Activity cd = startNext(main);
        View cr = cd.getWindow().getDecorView();
        pause(); pause();
        System.out.println("COMM: " + texts(cr));
        screenshot("comm", cr);
    }
}
