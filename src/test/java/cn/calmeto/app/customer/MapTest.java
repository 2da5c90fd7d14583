package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.SurroundingFacilitiesPageModel;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.example.yunjj.business.ui.PeripheryMapActivity;
import com.example.yunjj.business.ui.RoomMapActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.widget.dialog.SelectMapDialog;
import com.example.yunjj.customer_business.R.id;
import com.example.yunjj.customer_business.ui.activity.CustomerMapFindRoomActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.SurroundingFacilitiesActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding rooms on the map (districts, then communities and projects as the map zooms in,
 * then a community's rooms), a place's surroundings and navigating there, and the surrounding
 * facilities by type. The person has chosen 广州市; the map stand-in places 广州市 by a setting, as
 * the geocoder would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTest {

    @Before
    public void setUp() {
        laterLaunch();
        AppUserUtil.getInstance().setCity("广州市");
        AppUserUtil.getInstance().setCityCode(44);
        System.setProperty("baidu.geocode.广州市", "23.129,113.264");
    }

    @Test
    public void theMapShowsDistrictsThenCommunitiesThenRooms() {
        Activity map = openMap();
        View root = map.getWindow().getDecorView();

        // New homes: districts with their project counts; a district opens its projects.
        waitFor("the districts", () -> markers(root).size() == 4);
        assertEquals(Set.of("天河区 1个", "海珠区 1个", "番禺区 1个", "白云区 1个"), labels(root));
        screenshot("map_districts", root);
        tapMarker(root, "天河区 1个");
        waitFor("the projects", () -> labels(root).contains("天河云璟花园") && markers(root).size() == 4);
        assertEquals(Set.of("天河云璟花园", "海珠江畔壹号", "番禺星河湾畔", "白云山语"), labels(root));
        tapMarker(root, "天河云璟花园");
        // The project's window on the map opens the project.
        waitFor("the project's window", () -> findText(mapView(root), "68000元/m²") != null);
        tap(mapView(root), "68000元/m²");
        Intent project = shadowOf(map).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(1001, project.getIntExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, 0));

        // Second-hand: districts with their average unit price; a community with its price and listings.
        pause();
        tap(root, "二手房");
        waitFor("the second-hand districts", () -> labels(root).contains("天河区 7.05万/m²") && markers(root).size() == 4);
        assertEquals(Set.of("天河区 7.05万/m²", "海珠区 5.24万/m²", "番禺区 2.69万/m²", "白云区 3.42万/m²"), labels(root));
        tapMarker(root, "天河区 7.05万/m²");
        waitFor("the second-hand communities", () -> labels(root).contains("珠江帝景苑") && markers(root).size() == 5);
        tapMarker(root, "珠江帝景苑");
        waitFor("the community's listings", () -> findText(root, "天河区 | 在售2套 均价81465元/m²") != null);
        assertTrue(texts(root).stream().anyMatch(t -> t.endsWith("珠江帝景苑 南向三房 精装满五唯一")));
        assertTrue(labels(root).contains("珠江帝景苑 8.15万/m²(2套)"));
        // Zoomed out to the districts, the sheet closes and the kinds show again.
        zoomOut(map, 3);
        waitFor("the kinds", () -> findText(root, "租房") != null);

        // Rentals: districts with the rooms on offer in each.
        pause();
        tap(root, "租房");
        waitFor("the rental districts", () -> labels(root).contains("天河区 5套") && markers(root).size() == 4);
        assertEquals(Set.of("天河区 5套", "海珠区 1套", "番禺区 2套", "白云区 0套"), labels(root));
        // Zoomed in on a district (14-16): the communities by name; a community: its counts (16).
        tapMarker(root, "天河区 5套");
        waitFor("the rental communities", () -> labels(root).contains("珠江帝景苑") && markers(root).size() == 3);
        assertEquals(Set.of("珠江帝景苑", "海珠半岛花园", "祈福新邨"), labels(root));
        tapMarker(root, "珠江帝景苑");
        waitFor("the community's rooms", () -> findText(root, "天河区 | 在租5套") != null);
        assertEquals(Set.of("珠江帝景苑(5套)", "海珠半岛花园(1套)", "祈福新邨(2套)"), labels(root));
        RecyclerView rooms = map.findViewById(id.rvShRecyclerView);
        List<Integer> ids = new ArrayList<>();
        for (Object room : ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData()) {
            ids.add(((RHListModel) room).roomId);
        }
        assertEquals(List.of(7006, 7004, 7008, 7001, 7007), ids);
        screenshot("map_community_rooms", root);

        tap(root, "查看小区");
        Intent community = shadowOf(map).getNextStartedActivity();
        assertEquals(RHCommunityDetailsActivity.class.getName(), community.getComponent().getClassName());
        assertEquals(501, community.getIntExtra("KEY_COMMUNITY_ID", 0));

        // Zooming out with the map's buttons goes back to names, then to the districts.
        zoomOut(map, 1);
        waitFor("names only", () -> labels(root).contains("珠江帝景苑"));
        zoomOut(map, 2);
        waitFor("the districts again", () -> labels(root).contains("天河区 5套"));
        assertEquals(Set.of("天河区 5套", "海珠区 1套", "番禺区 2套", "白云区 0套"), labels(root));
    }

    @Test
    public void theRentalHallsMapInACityWithoutRentalsShowsEmptyDistricts() {
        System.setProperty("baidu.geocode.佛山市", "23.02,113.12");
        // The rental hall's 地图找房 opens the map on rentals alone.
        MainActivity main = home();
        main.getWindow().getDecorView().findViewById(R.id.ll_one_line4).performClick();
        Activity hall = startNext(main);
        tap(hall.getWindow().getDecorView(), "地图找房");
        Activity map = startNext(hall);
        View root = map.getWindow().getDecorView();
        waitFor("the rental districts", () -> labels(root).contains("天河区 5套") && markers(root).size() == 4);
        assertTrue(findText(root, "新房") == null && findText(root, "二手房") == null);

        // Another city, picked on the map: none of its districts has a rental on offer.
        tap(root, "广州市");
        Activity cities = startNext(map);
        View citiesRoot = cities.getWindow().getDecorView();
        waitFor("the served cities", () -> AppTestSupport.scrollTo(citiesRoot, "佛山市") != null);
        tap(citiesRoot, "佛山市");
        assertTrue(cities.isFinishing());
        shadowOf(map).receiveResult(shadowOf(map).getNextStartedActivityForResult().intent,
                shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        waitFor("佛山's districts", () -> labels(root).contains("南海区 0套") && markers(root).size() == 3);
        assertEquals(Set.of("禅城区 0套", "南海区 0套", "顺德区 0套"), labels(root));
        assertEquals("佛山市", ((TextView) map.findViewById(id.tv_city)).getText().toString());
    }

    @Test
    public void aPlacesSurroundingsAndNavigatingThereWithTheMapAppsInstalled() {
        // A rental's detail shows its community's surroundings; a place opens the surroundings map.
        MainActivity main = home();
        main.getWindow().getDecorView().findViewById(R.id.ll_one_line4).performClick();
        Activity hall = startNext(main);
        View hallRoot = hall.getWindow().getDecorView();
        waitFor("the rentals", () -> AppTestSupport.scrollTo(hallRoot, "9800元/月") != null);
        tap(hallRoot, "9800元/月");
        Activity detail = startNext(hall);
        View detailRoot = detail.getWindow().getDecorView();
        waitFor("the surroundings", () -> AppTestSupport.scrollTo(detailRoot, "猎德地铁站") != null);
        tap(detailRoot, "猎德地铁站");
        Activity periphery = startNext(detail);
        assertTrue(periphery instanceof PeripheryMapActivity);
        View root = periphery.getWindow().getDecorView();

        // Transport first, nearest first, with the distance from the community.
        waitFor("the places", () -> findText(root, "猎德地铁站") != null);
        List<String> shown = texts(root);
        assertEquals(List.of("珠江新城公交站", "541m", "天河区花城大道", "猎德地铁站", "558m", "天河区临江大道与猎德大道交界"),
                shown.subList(shown.indexOf("珠江新城公交站"), shown.size()));
        // On the map: the community and the two stations.
        waitFor("the markers", () -> markers(root).size() == 3);
        screenshot("map_periphery", root);

        // A place's window navigates there: no map app, one (opened at once), two (chosen).
        tap(root, "珠江新城公交站");
        waitFor("the place's window", () -> findText(mapView(root), "导航") != null);
        tap(mapView(root), "导航");
        assertEquals("未安装地图App", ShadowToast.getTextOfLatestToast());

        install("com.baidu.BaiduMap");
        pause();
        tap(mapView(root), "导航");
        Intent baidu = shadowOf(periphery).getNextStartedActivity();
        assertEquals("baidumap://map/direction?destination=latlng:23.121,113.338|name:目的地&mode=driving",
                baidu.getData().toString());

        install("com.autonavi.minimap");
        pause();
        tap(mapView(root), "导航");
        SelectMapDialog choose = AppTestSupport.dialog((FragmentActivity) periphery, SelectMapDialog.class);
        View chooseRoot = choose.requireView();
        assertEquals(List.of("高德地图", "百度地图", "取消"), texts(chooseRoot));
        tap(chooseRoot, "高德地图");
        Intent gaode = shadowOf(periphery).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", gaode.getPackage());
        assertTrue(gaode.getData().toString(), gaode.getData().toString().startsWith("androidamap://route?"));
    }

    @Test
    public void aPlaceOnItsOwnMapNavigatesThere() {
        // What an H5 page's location bridge (WebActivity, key evokeMapApp) opens for a place.
        MainActivity main = home();
        RoomMapActivity.start(main, 23.117, 113.335, "珠江帝景苑", "天河区临江大道3号", "珠江帝景苑");
        Activity place = startNext(main);
        View root = place.getWindow().getDecorView();
        waitFor("the place's window", () -> findText(root, "天河区临江大道3号") != null);
        assertEquals(1, markers(root).size());
        screenshot("map_place", root);

        // Its window navigates there with the one map app installed.
        install("com.tencent.map");
        tap(root, "天河区临江大道3号");
        Intent tencent = shadowOf(place).getNextStartedActivity();
        assertTrue(tencent.getData().toString(), tencent.getData().toString().startsWith("qqmap://map/routeplan?"));
    }

    @Test
    public void facilitiesOfThePlaceByTypeFilterAndName() {
        // A guest: not logged in.
        MainActivity main = home();
        tap(main.getWindow().getDecorView(), "周边配套");
        Activity facilities = startNext(main);
        assertTrue(facilities instanceof SurroundingFacilitiesActivity);
        View root = facilities.getWindow().getDecorView();

        // The person's city, its kinds of facilities, the first kind's facilities.
        waitAsTimePasses("the schools", () -> findText(root, "华阳小学") != null);
        assertTrue(texts(root).containsAll(List.of("广州市-所有区域", "学校", "医院", "公园", "商场")));
        assertEquals(List.of("华阳小学", "天河外国语学校", "珠江新城幼儿园", "海珠实验小学", "祈福英语实验学校"), names(facilities));
        pause();
        screenshot("facilities", root);

        // A kind's own filter narrows its facilities.
        tap(root, "学段");
        pause();
        tap(popup(), "小学");
        waitAsTimePasses("primary schools", () -> names(facilities).equals(List.of("华阳小学", "海珠实验小学")));

        // Another kind.
        tap(root, "医院");
        waitAsTimePasses("the hospitals", () -> names(facilities).equals(List.of("广州市第一人民医院(天河)", "广州红十字会医院", "猎德社区卫生服务中心")));

        // A district of the city: its kinds again, from the first.
        tap(root, "广州市-所有区域");
        View picker = root.findViewById(com.example.yunjj.customer_business.R.id.optionspicker);
        ((WheelView) picker.findViewById(com.example.yunjj.customer_business.R.id.options3)).setCurrentItem(1);
        tap(root, "确定");
        waitAsTimePasses("天河区's schools", () -> findText(root, "广州市-天河区") != null
                && names(facilities).equals(List.of("华阳小学", "天河外国语学校", "珠江新城幼儿园")));

        // A facility opens its page, with no agent for a guest.
        tap(root, "华阳小学");
        Intent school = shadowOf(facilities).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), school.getComponent().getClassName());
        assertTrue(school.getStringExtra("url"), school.getStringExtra("url").startsWith("https://h5.housing.example/matching?id=5001"));
        assertFalse(school.getStringExtra("url"), school.getStringExtra("url").contains("agentId"));

        // Searching by name within the kind and district; a result opens its page.
        facilities.findViewById(com.example.yunjj.customer_business.R.id.bgSearch).performClick();
        Activity search = startNext(facilities);
        View searchRoot = search.getWindow().getDecorView();
        EditText key = AppTestSupport.firstOf(searchRoot, EditText.class);
        key.setText("游泳馆");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no result", () -> findText(searchRoot, "暂无搜索结果") != null);
        key.setText("外国语");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the result", () -> findText(searchRoot, "天河外国语学校") != null);
        screenshot("facilities_search", searchRoot);
        tap(searchRoot, "天河外国语学校");
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://h5.housing.example/matching?id=5002"));
        assertFalse(page.getStringExtra("url"), page.getStringExtra("url").contains("agentId"));
    }

    // ---- helpers ----


    /** The names of the facilities the page on show lists. */
    private static List<String> names(Activity facilities) {
        ViewPager2 pager = facilities.findViewById(com.example.yunjj.customer_business.R.id.viewPager);
        Fragment page = ((FragmentActivity) facilities).getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        List<String> out = new ArrayList<>();
        if (page == null || page.getView() == null) {
            return out;
        }
        RecyclerView list = page.getView().findViewById(com.example.yunjj.customer_business.R.id.recyclerView);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((SurroundingFacilitiesPageModel) item).name);
        }
        return out;
    }

    /** The content of the drop-down menu shown. */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** The main screen on its Home tab, once Home has loaded. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("Home", () -> findText(root, "周边配套") != null);
        return main;
    }

    /** A map app that is installed on the phone. */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Home's 地图找房 opens the map. */
    private static Activity openMap() {
        MainActivity main = home();
        tap(main.getWindow().getDecorView(), "地图找房");
        Activity map = startNext(main);
        assertTrue(map instanceof CustomerMapFindRoomActivity);
        return map;
    }

    /** Taps the map's zoom-out button this many times. */
    private static void zoomOut(Activity map, int times) {
        for (int i = 0; i < times; i++) {
            pause();
            map.findViewById(id.iv_zoom_controls_reduce).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The map on the screen. */
    private static View mapView(View root) {
        return AppTestSupport.firstOf(root, TextureMapView.class);
    }

    /** The markers the map shows (the map stand-in's marker views; one drawn from a view reads as its texts). */
    private static List<ImageView> markers(View root) {
        List<ImageView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<ImageView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ImageView && (view.getParent() instanceof TextureMapView || view.getParent() instanceof MapView)) {
            out.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The labels of the markers shown. */
    private static Set<String> labels(View root) {
        Set<String> out = new TreeSet<>();
        for (ImageView marker : markers(root)) {
            if (marker.getContentDescription() != null) {
                out.add(marker.getContentDescription().toString());
            }
        }
        return out;
    }

    /** Taps the marker that reads this label, as a person taps it on the map. */
    private static void tapMarker(View root, String label) {
        for (ImageView marker : markers(root)) {
            if (label.contentEquals(marker.getContentDescription())) {
                marker.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                pause();
                return;
            }
        }
        fail("no marker \"" + label + "\" on the map: " + labels(root));
    }
}
