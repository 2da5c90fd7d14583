/*
 * Exercises the 无忧生活 feed against the stub server, finding views by their text and reading adapter
 * data to check what is listed and in which order. Most cases log in as U1_PHONE, and openFeed
 * builds a new MainActivity on each call, so opening the feed again re-reads the server and shows
 * whether likes, comments, deletions, follows and reports were stored. The page, shown, myList,
 * feedPosts and shownNewsPage helpers pick the fragment currently shown on the feed screen so
 * checks read the visible tab. Rotation cases use ActivityController.recreate, and one case
 * replaces a server route to hold back an answer, restoring it in a finally block.
 */
package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.field;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.firstOf;
import static cn.calmeto.app.customer.AppTestSupport.pause;
import static cn.calmeto.app.customer.AppTestSupport.pickImages;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.logIn;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.shown;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.tapToPickPhotos;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitAsTimePasses;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.widget.dialog.SelectListDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.dialog.WeiBoNewsCommentDialog;
import com.example.yunjj.customer_business.ui.activity.TopicDetailActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoFollowListActivity;
import com.example.yunjj.customer_business.ui.fragment.WeiBoMineFragment;
import com.example.yunjj.customer_business.ui.activity.WeiBoMineActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboFansListActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboOtherProfileActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoReportCommentActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoReportDynamicActivity;
import com.example.yunjj.customer_business.ui.fragment.WeiBoNewsFragment;
import com.example.yunjj.customer_business.ui.fragment.WeiboFollowUserFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.yunjj.customer_business.adapter.MineChildFragmentTopicAdapter;
import com.example.yunjj.customer_business.adapter.TopicDetailPageAdapter;
import com.example.yunjj.customer_business.ui.fragment.MineTopicChildFragment;
import com.example.yunjj.customer_business.adapter.WeiBoMainListAdapter;
import com.example.yunjj.customer_business.adapter.TopicItemImageAdapter;
import com.example.yunjj.customer_business.bean.TopicDetailPageListItem;
import com.example.yunjj.customer_business.ui.activity.ReleaseWeiBoActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoSuccessActivity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.customer_business.ui.fragment.WeiBoMainFragment;

import com.example.yunjj.customer_business.ui.activity.WeiBoMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The feed 无忧生活 from the Home icon: browse and search, post, read and comment, report,
 * profiles and follows, my page, notifications.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest {

    /**
     * Every logged-in case signs in with this number, so all act as the same user, shown in the
     * feed as 小王找房.
     */
    private static final String U1_PHONE = "13800000000";
    /**
     * These texts are posts in the server's data; cases find rows, order and filters by them.
     */
    private static final String SHENZHEN_POST = "南山这家潮汕牛肉火锅，下班来一顿太满足了。";
    private static final String TIANHE_POST = "首付凑了两年，终于在天河上车了！感谢一路帮忙的顾问。";
    private static final String PARK_POST = "番禺这边的湿地公园周末人不多，带娃散步很合适。";
    /**
     * The refused post shown in the system notice's detail page.
     */
    private static final String REFUSED_POST = "加微信领装修优惠，名额有限！";
    /**
     * The refused post that deleteMyRefusedPost removes from the server.
     */
    private static final String REFUSED_POST2 = "周末看房团报名，私信我拉群。";
    private static final String STORAGE_POST = "分享几个小户型收纳神器：洞洞板、床底抽屉、门后挂架。";

    @Before
    public void setUp() {
        // Runs before every case, so each starts without the screens of the previous one.
        laterLaunch();
    }

    @Test
    public void browseTheFeedByTopicAndSearchIt() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        View root = feed.getWindow().getDecorView();
        // 最新: every shown post, newest first (U1's post under review is not among them).
        waitFor("the newest posts", () -> feedPosts(feed).contains(SHENZHEN_POST));
        // Read from the adapter data, so rows not yet laid out are still in order.
        List<String> newest = feedPosts(feed);
        assertTrue(newest.toString(), newest.indexOf(SHENZHEN_POST) < newest.indexOf(PARK_POST)
                && newest.indexOf(PARK_POST) < newest.indexOf(STORAGE_POST));
        // U1's post under review is not in the public newest feed, though it is in U1's own list.
        assertFalse(newest.contains("交了定金之后又改了户型，重新说说我的选择。"));
        screenshot("feed_main", root);

        // A topic group: its 推荐 puts the most liked of its topics first, and only its topics.
        tap(root, "家居");
        // Waiting for the Shenzhen post to leave the list marks the switch to the group's posts;
        // checking the first item earlier could read the old list.
        waitFor("家居's posts", () -> !feedPosts(feed).contains(SHENZHEN_POST));
        // The group's 推荐 list has the storage post first, being the most liked of its topics'
        // posts.
        assertEquals(STORAGE_POST, feedPosts(feed).get(0));
        assertTrue(feedPosts(feed).contains("瓷砖别只看花色，吸水率和平整度更重要。"));
        // One topic of the group, newest first.
        tap(root, "装修避坑指南");
        // The list must equal exactly these two, in this order, so posts of other topics or a
        // wrong order both keep the wait going.
        waitFor("装修避坑指南's posts", () -> feedPosts(feed).equals(List.of(
                "水电一定要自己盯，开槽前拍照留底。", "瓷砖别只看花色，吸水率和平整度更重要。")));

        // Following the topic: kept, and its posts then come in the 关注 feed.
        feed.findViewById(R.id.ivFollow).performClick();
        waitFor("the follow", () -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        pause();
        tap(root, "关注");
        // After following, the 关注 tab lists this topic's posts and not the Shenzhen post.
        waitFor("the followed feed", () -> feedPosts(feed).contains(STORAGE_POST));
        assertTrue(feedPosts(feed).contains("瓷砖别只看花色，吸水率和平整度更重要。"));
        assertFalse(feedPosts(feed).contains(SHENZHEN_POST));

        // Search: in the text, the topic and the author's name.
        tap(root, "搜索感兴趣的内容");
        Activity search = startNext(feed);
        View searchRoot = search.getWindow().getDecorView();
        EditText key = field(searchRoot, "搜索感兴趣的内容");
        key.setText("番禺");
        // The search runs through the editor's search action, as the keyboard's search key would
        // send it.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> findText(searchRoot, "番禺这边的湿地公园周末人不多，带娃散步很合适。") != null);
        assertNotNull(scrollTo(searchRoot, "周末去海珠江畔壹号看了样板间，江景确实开阔，就是总价有点高。"));
        assertNotNull(scrollTo(searchRoot, "看了三个月，终于在番禺定下了一套三房，通勤四十分钟还能接受。"));
        // The storage post matches none of the text, topic or author for 番禺, so it is not found.
        assertNull(scrollTo(searchRoot, STORAGE_POST));
        screenshot("feed_search", searchRoot);
    }

    @Test
    public void postWithPicturesAndATopicThenItLeadsTheFeed() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        View root = feed.getWindow().getDecorView();
        waitFor("the newest posts", () -> findText(root, SHENZHEN_POST) != null);
        tap(root, "发布");
        Activity release = startNext(feed);
        assertTrue(release instanceof ReleaseWeiBoActivity);
        View releaseRoot = release.getWindow().getDecorView();

        // The checks: some text or a picture, then a topic.
        tap(releaseRoot, "发布");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        String text = "新家的阳台终于种满了花，周末在这里晒太阳。";
        field(releaseRoot, "分享你的新鲜事…").setText(text);
        pause();
        // With text but no topic, the submit stops at the topic check.
        tap(releaseRoot, "发布");
        assertEquals("请选择一个话题", ShadowToast.getTextOfLatestToast());

        tap(releaseRoot, "# 选择话题");
        Activity topics = startNext(release);
        View topicsRoot = topics.getWindow().getDecorView();
        waitFor("the topics", () -> findText(topicsRoot, "好物分享") != null);
        tap(topicsRoot, "好物分享");
        // The topic list returns its choice as an activity result, handed back by returnResult.
        returnResult(topics, release);
        assertNotNull(findText(releaseRoot, "好物分享"));

        tapToPickPhotos(release.findViewById(R.id.ivBackground));
        pickImages("balcony1", "balcony2");
        // Empties the picker intents so startNext below gets the success screen.
        drainStarted(release);
        screenshot("feed_release", releaseRoot);
        pause();
        tap(releaseRoot, "发布");
        // The upload and the post go through the clock, so the wait lets time pass until the
        // success toast appears.
        waitAsTimePasses("the upload and the post", () -> "已成功发布".equals(ShadowToast.getTextOfLatestToast()));
        Activity done = startNext(release);
        assertTrue(done instanceof WeiBoSuccessActivity);
        screenshot("feed_release_done", done.getWindow().getDecorView());

        // The post leads the feed, with its two pictures from the upload.
        Activity again = openFeed();
        View againRoot = again.getWindow().getDecorView();
        // A new feed screen reads the server again, where the new post is now the newest.
        waitFor("the feed", () -> findText(againRoot, text) != null);
        assertBefore(againRoot, text, SHENZHEN_POST);
        RecyclerView list = page(again, WeiBoMainFragment.class).findViewById(R.id.rvList);
        // Position 0 must be laid out here; the new post is the first row, and its nested picture
        // list holds the uploaded pictures.
        RecyclerView pictures = list.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.img_recyclerView);
        List<String> urls = ((TopicItemImageAdapter) pictures.getAdapter()).getData();
        assertEquals(2, urls.size());
        // The uploaded pictures' URLs point at the stub server's cos/ path.
        assertTrue(urls.get(0), urls.get(0).startsWith(server().url() + "cos/"));
    }

    @Test
    public void aPostBeingWrittenKeepsOneAddTileWhenTheScreenTurns() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        View root = feed.getWindow().getDecorView();
        waitFor("the newest posts", () -> findText(root, SHENZHEN_POST) != null);
        tap(root, "发布");
        // getNextStartedActivity takes the intent the feed's tap queued, and the screen is built
        // through a controller so it can be recreated.
        ActivityController<ReleaseWeiBoActivity> release =
                Robolectric.buildActivity(ReleaseWeiBoActivity.class, shadowOf(feed).getNextStartedActivity()).setup();
        // Turning the phone recreates the screen; the picture grid still has its one add tile.
        release.recreate();
        RecyclerView images = release.get().findViewById(R.id.rvImageList);
        // A single item is the add tile; a count of two would mean the tile was added again on
        // recreation.
        assertEquals(1, images.getAdapter().getItemCount());
    }

    /** The picked screen closes with its result, which the system hands to the screen that asked. */
    static void returnResult(Activity from, Activity to) {
        // The topic list must already be finishing, with its result set.
        assertTrue(from.isFinishing());
        // Takes the request that `to` started for a result; the result answers that intent.
        Intent asked = shadowOf(to).getNextStartedActivityForResult().intent;
        // Delivers the picked screen's result code and data to `to` as the system would.
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Runs what the result handler posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drops the screens that the activity started and that closed already (the photo picker). */
    static void drainStarted(Activity activity) {
        // getNextStartedActivity removes each intent it returns, so the loop ends once the queue
        // is empty; the body is empty on purpose.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // closed by the pick
        }
    }

    @Test
    public void readAPostThenLikeCollectCommentReplyAndDeleteTheComment() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        View root = feed.getWindow().getDecorView();
        // The post is looked up in the feed page's own view, so the scroll moves that page's list.
        waitFor("the newest posts", () -> scrollTo(page(feed, WeiBoMainFragment.class), TIANHE_POST) != null);
        tap(root, TIANHE_POST);
        Activity detail = startNext(feed);
        assertTrue(detail instanceof TopicDetailActivity);
        View detailRoot = detail.getWindow().getDecorView();
        // comments() reads the adapter, so the check holds even for rows off screen.
        waitFor("the post's comments", () -> comments(detail).equals(List.of("天河的价格真顶，佩服。", "恭喜上车！")));
        // Three users liked it, nobody collected it, two comments, newest first.
        assertEquals("3", count(detail, R.id.tvLikes));
        assertEquals("0", count(detail, R.id.tvCollects));
        assertEquals("2", count(detail, R.id.tvComments));

        detail.findViewById(R.id.likesBox).performClick();
        // Waits for the count to go from 3 to 4 once the server has answered.
        waitFor("the like", () -> "4".equals(count(detail, R.id.tvLikes)));
        detail.findViewById(R.id.collectsBox).performClick();
        // The collections go from 0 to 1 the same way.
        waitFor("the collection", () -> "1".equals(count(detail, R.id.tvCollects)));

        // A comment: not empty, then kept and counted.
        tap(detailRoot, "说点什么…");
        // The comment box is a dialog fragment on the detail screen.
        View commentDialog = dialog((FragmentActivity) detail, WeiBoNewsCommentDialog.class).requireView();
        // Submitting empty is refused with a toast and nothing is sent.
        tap(commentDialog, "提交");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        field(commentDialog, "说点什么…").setText("地段真好，恭喜！");
        pause();
        tap(commentDialog, "提交");
        waitFor("the new comment", () -> "3".equals(count(detail, R.id.tvComments))
                && scrollTo(detailRoot, "地段真好，恭喜！") != null);
        // The new comment is listed first, ahead of the two older ones.
        assertEquals(List.of("地段真好，恭喜！", "天河的价格真顶，佩服。", "恭喜上车！"), comments(detail));

        // A reply to 番禺老街坊's comment shows under it.
        pause();
        scrollTo(detailRoot, "天河的价格真顶，佩服。");
        // Tapping another user's comment opens the same dialog as a reply to that comment.
        tap(detailRoot, "天河的价格真顶，佩服。");
        View replyDialog = dialog((FragmentActivity) detail, WeiBoNewsCommentDialog.class).requireView();
        field(replyDialog, "说点什么…").setText("确实，首付压力不小。");
        tap(replyDialog, "提交");
        // The reply shows under the comment, prefixed with the replier's name.
        waitFor("the reply", () -> scrollTo(detailRoot, "小王找房：确实，首付压力不小。") != null);
        // Replies count in tvComments: three comments and one reply give 4.
        assertEquals("4", count(detail, R.id.tvComments));
        screenshot("feed_detail", detailRoot);

        // Deleting my comment: the count drops and it is gone.
        pause();
        // The comment text's parent is its row, which holds the row's more button.
        View mine = (View) scrollTo(detailRoot, "地段真好，恭喜！").getParent();
        mine.findViewById(R.id.iv_host_more).performClick();
        // Idling the main looper lets the options dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog((FragmentActivity) detail, SelectListDialog.class).requireView(), "删除该评论");
        pause();
        tap(dialog((FragmentActivity) detail, CommonConfirmDialog.class).requireView(), "确定");
        // Deleting takes the count from 4 to 3; comments() lists comments, not replies, so the
        // reply under the other comment is still counted but not listed.
        waitFor("the deletion", () -> "3".equals(count(detail, R.id.tvComments))
                && comments(detail).equals(List.of("天河的价格真顶，佩服。", "恭喜上车！")));

        // Read again from the server: the like and the collection are kept.
        Activity again = openFeed();
        waitFor("the feed", () -> scrollTo(page(again, WeiBoMainFragment.class), TIANHE_POST) != null);
        tap(again.getWindow().getDecorView(), TIANHE_POST);
        Activity detailAgain = startNext(again);
        waitFor("the post", () -> "4".equals(count(detailAgain, R.id.tvLikes)));
        assertEquals("1", count(detailAgain, R.id.tvCollects));
        assertEquals("3", count(detailAgain, R.id.tvComments));
    }

    @Test
    public void aReplyBeingWrittenKeepsWhomItAnswersWhenTheScreenTurns() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        waitFor("the newest posts", () -> scrollTo(page(feed, WeiBoMainFragment.class), TIANHE_POST) != null);
        tap(feed.getWindow().getDecorView(), TIANHE_POST);
        // The detail screen is built through a controller from the queued intent so it can be
        // recreated.
        ActivityController<TopicDetailActivity> detail =
                Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(feed).getNextStartedActivity()).setup();
        View detailRoot = detail.get().getWindow().getDecorView();
        waitFor("the post's comments", () -> scrollTo(detailRoot, "天河的价格真顶，佩服。") != null);
        tap(detailRoot, "天河的价格真顶，佩服。");
        // Checks that the reply dialog is shown before the screen is recreated.
        dialog(detail.get(), WeiBoNewsCommentDialog.class);
        // Turning the phone rebuilds the screen and the reply dialog on it, still answering the comment.
        detail.recreate();
        View reply = dialog(detail.get(), WeiBoNewsCommentDialog.class).requireView();
        // The restored dialog still names the comment's author; the texts list goes into the
        // failure message.
        assertNotNull(texts(reply).toString(), findText(reply, "回复@番禺老街坊"));
        assertNotNull(findText(reply, "天河的价格真顶，佩服。"));
    }

    /** The comments that the post's page lists, in order. */
    private static List<String> comments(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        List<String> out = new java.util.ArrayList<>();
        for (TopicDetailPageListItem item : ((TopicDetailPageAdapter) list.getAdapter()).getData()) {
            // Items without a commentBean are skipped, so only comments are returned.
            if (item.commentBean != null) {
                out.add(item.commentBean.content);
            }
        }
        return out;
    }

    private static String count(Activity activity, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void reportAPostWithAPictureAndAComment() {
        logIn(U1_PHONE);
        Activity detail = openPost(TIANHE_POST);
        View detailRoot = detail.getWindow().getDecorView();
        waitFor("the post's comments", () -> scrollTo(detailRoot, "天河的价格真顶，佩服。") != null);

        // The title's more button opens the options dialog, which needs a main-looper idle to
        // show.
        detail.findViewById(R.id.fl_title_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog((FragmentActivity) detail, SelectListDialog.class).requireView(), "举报该动态");
        Activity report = startNext(detail);
        assertTrue(report instanceof WeiBoReportDynamicActivity);
        View reportRoot = report.getWindow().getDecorView();
        // The checks: a reason, then an explanation.
        tap(reportRoot, "确定");
        assertEquals("请选择一项进行举报", ShadowToast.getTextOfLatestToast());
        tap(reportRoot, "虚假信息");
        pause();
        // With a reason but no explanation, the report is refused next.
        tap(reportRoot, "确定");
        assertEquals("请输入举报说明", ShadowToast.getTextOfLatestToast());
        field(reportRoot, "请输入举报说明").setText("楼盘价格与实际不符");
        // The evidence picture is picked through the photo picker, then its intents are drained.
        tapToPickPhotos(report.findViewById(R.id.ivBackground));
        pickImages("evidence");
        drainStarted(report);
        screenshot("feed_report_post", reportRoot);
        pause();
        tap(reportRoot, "确定");
        // The report screen finishes once the server accepts the report, and the success screen
        // follows.
        waitAsTimePasses("the report", () -> report.isFinishing());
        assertTrue(startNext(report) instanceof WeiBoSuccessActivity);

        // A comment of another user.
        View theirs = (View) scrollTo(detailRoot, "天河的价格真顶，佩服。").getParent();
        theirs.findViewById(R.id.iv_host_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog((FragmentActivity) detail, SelectListDialog.class).requireView(), "举报该评论");
        Activity reportComment = startNext(detail);
        assertTrue(reportComment instanceof WeiBoReportCommentActivity);
        View commentRoot = reportComment.getWindow().getDecorView();
        // "其他" needs a reason written out.
        tap(commentRoot, "其他");
        tap(commentRoot, "确定");
        assertEquals("请输入其他理由", ShadowToast.getTextOfLatestToast());
        field(commentRoot, "请输入举报说明").setText("阴阳怪气");
        pause();
        tap(commentRoot, "确定");
        waitFor("the comment report", () -> "已提交相关评论的举报信息".equals(ShadowToast.getTextOfLatestToast()));
        screenshot("feed_report_comment", commentRoot);

        // The post report is kept: the news page's notices confirm it.
        Activity feed = openFeed();
        tap(feed.getWindow().getDecorView(), "消息");
        tap(page(feed, WeiBoNewsFragment.class), "系统消息");
        waitFor("the notice", () -> scrollTo(page(feed, WeiBoNewsFragment.class), "您的举报已受理，感谢您的反馈") != null);
    }

    /** Home → 无忧生活 → the post with this text in the newest feed. */
    static Activity openPost(String text) {
        Activity feed = openFeed();
        waitFor("the post", () -> scrollTo(page(feed, WeiBoMainFragment.class), text) != null);
        tap(feed.getWindow().getDecorView(), text);
        Activity detail = startNext(feed);
        assertTrue(detail instanceof TopicDetailActivity);
        return detail;
    }

    /** The feed's newest list → the avatar of the park post's author, 番禺老街坊 → their profile. */
    private static Activity openParkPostersProfile(Activity feed) {
        // Looks only inside the feed page so the scroll moves its list.
        View list = page(feed, WeiBoMainFragment.class);
        waitFor("the posts", () -> scrollTo(list, PARK_POST) != null);
        ((View) findText(list, PARK_POST).getParent()).findViewById(R.id.iv_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar tap starts the profile screen, which startNext returns.
        return startNext(feed);
    }

    @Test
    public void anotherUsersProfileAndFollowingThem() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        Activity profile = openParkPostersProfile(feed);
        assertTrue(profile instanceof WeiboOtherProfileActivity);
        View root = profile.getWindow().getDecorView();
        // 番禺老街坊 follows one user, has no fans yet, and one like on their two posts.
        waitFor("the profile", () -> findText(root, "在番禺住了二十年") != null);
        // The follow and fan counts are read from their TextViews by id.
        assertEquals("1", count(profile, R.id.tvFollowNumber));
        assertEquals("0", count(profile, R.id.tvFansNumber));
        assertNotNull(findText(root, "已收获1个赞"));
        waitFor("their posts", () -> findText(root, PARK_POST) != null);
        assertNotNull(scrollTo(root, "周末去海珠江畔壹号看了样板间，江景确实开阔，就是总价有点高。"));
        // The profile lists only this user's posts, so U1's Tianhe post is absent.
        assertNull(scrollTo(root, TIANHE_POST));
        screenshot("feed_profile", root);

        // They follow me, so following them makes it mutual.
        ImageView follow = profile.findViewById(R.id.iv_follow_status);
        follow.performClick();
        // The follow button's picture becomes the mutual icon; the resource id the drawable was
        // made from is compared.
        waitFor("the follow", () -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.img_user_mutual_followed2);
        tap(root, "粉丝");
        Activity fans = startNext(profile);
        assertTrue(fans instanceof WeiboFansListActivity);
        View fansRoot = fans.getWindow().getDecorView();
        // After the follow, U1 appears in their fan list.
        waitFor("their fans", () -> findText(fansRoot, "小王找房") != null);
        screenshot("feed_fans", fansRoot);
        // Both screens are closed before another feed screen is opened.
        fans.finish();
        profile.finish();

        // Tapping myself opens my own page.
        Activity again = openFeed();
        View againList = page(again, WeiBoMainFragment.class);
        // This post is U1's own, so its avatar leads elsewhere than other users' profiles.
        waitFor("my post", () -> scrollTo(againList, "水电一定要自己盯，开槽前拍照留底。") != null);
        ((View) findText(againList, "水电一定要自己盯，开槽前拍照留底。").getParent()).findViewById(R.id.iv_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // U1's own avatar starts WeiBoMineActivity rather than another user's profile screen.
        assertEquals(WeiBoMineActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPageComputedFromWhatIDidAndOthersDid() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        tap(feed.getWindow().getDecorView(), "我的");
        View mine = page(feed, WeiBoMineFragment.class);
        // Three users follow me; my shown posts got 3 + 1 likes and 1 collection.
        waitFor("my page", () -> findText(mine, "已收获4个赞  · 1个收藏") != null);
        assertEquals("3", ((TextView) mine.findViewById(R.id.tvFansNumber)).getText().toString());
        // 动态: all my posts, newest first, the one under review marked so.
        waitFor("my posts", () -> myList(feed).contains("交了定金之后又改了户型，重新说说我的选择。"));
        List<String> posts = myList(feed);
        // Unlike the public feed, U1's own list includes the post under review, and it comes first
        // as the newest.
        assertTrue(posts.toString(), posts.indexOf("交了定金之后又改了户型，重新说说我的选择。")
                < posts.indexOf("看了三个月，终于在番禺定下了一套三房，通勤四十分钟还能接受。"));
        // The storage post is another user's, so it is not in U1's posts.
        assertFalse(posts.contains(STORAGE_POST));
        screenshot("feed_mine", mine);
        tap(mine, "点赞");
        // The 点赞 tab lists exactly the storage post.
        waitFor("what I liked", () -> myList(feed).equals(List.of(STORAGE_POST)));
        tap(mine, "收藏");
        // The 收藏 tab lists exactly the same single post.
        waitFor("what I collected", () -> myList(feed).equals(List.of(STORAGE_POST)));

        tap(mine, "粉丝");
        View fans = startNext(feed).getWindow().getDecorView();
        // The fan list shows the three users who follow U1.
        waitFor("my fans", () -> findText(fans, "番禺老街坊") != null);
        assertNotNull(findText(fans, "阿杰爱生活"));
        assertNotNull(findText(fans, "设计师小林"));
        tap(mine, "关注");
        Activity follows = startNext(feed);
        assertTrue(follows instanceof WeiBoFollowListActivity);
        View followsRoot = follows.getWindow().getDecorView();
        // The list loads through its pull-to-refresh animation, which runs on the clock.
        waitAsTimePasses("whom I follow", () -> findText(followsRoot, "阿杰爱生活") != null);
        screenshot("feed_follows", followsRoot);
    }

    @Test
    public void anotherUsersFollowsStayTheirsWhenTheScreenTurns() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        Activity profile = openParkPostersProfile(feed);
        // Waits for the count to be loaded before tapping it.
        waitFor("the profile", () -> "1".equals(count(profile, R.id.tvFollowNumber)));
        profile.findViewById(R.id.tvFollowNumber).performClick();
        // The follow list is built through a controller from the queued intent so it can be
        // recreated.
        ActivityController<WeiBoFollowListActivity> follows =
                Robolectric.buildActivity(WeiBoFollowListActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        waitAsTimePasses("whom they follow", () -> findText(follows.get().getWindow().getDecorView(), "小王找房") != null);
        // Turning the phone rebuilds the screen and both its pages, still for 番禺老街坊.
        follows.recreate();
        View root = follows.get().getWindow().getDecorView();
        waitAsTimePasses("whom they follow", () -> findText(root, "小王找房") != null);
        // After recreation the 话题 tab still shows this user's followed topic, not U1's.
        tap(root, "话题");
        waitAsTimePasses("the topics they follow", () -> findText(root, "我的买房故事") != null);
    }

    @Test
    public void aFollowAnsweredAfterTheListIsPulledAgainChangesNoOtherRow() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        tap(feed.getWindow().getDecorView(), "我的");
        View mine = page(feed, WeiBoMineFragment.class);
        waitFor("my page", () -> findText(mine, "已收获4个赞  · 1个收藏") != null);
        tap(mine, "关注");
        Activity follows = startNext(feed);
        // The user list is the shown WeiboFollowUserFragment of the follow screen.
        View users = shown(((FragmentActivity) follows).getSupportFragmentManager(), WeiboFollowUserFragment.class).requireView();
        waitAsTimePasses("whom I follow", () -> findText(users, "阿杰爱生活") != null);

        // The server unfollows 阿杰爱生活 at once but answers only after the list is pulled again.
        CountDownLatch unfollowed = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        AtomicReference<StubServer.Handler> follow = new AtomicReference<>();
        AtomicReference<StubServer.Request> asked = new AtomicReference<>();
        // route returns the handler it replaces; it is kept in follow, and the new handler calls
        // it first so the server unfollows at once.
        follow.set(server().route("api/bbs/user/follow/v2", r -> {
            Object status = follow.get().handle(r);
            // The request is kept so the finally block can send it again.
            asked.set(r);
            unfollowed.countDown();
            try {
                // Holds the reply until the test lets it go, at most 15 seconds.
                answer.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            return status;
        }));
        try {
            ((View) findText(users, "阿杰爱生活").getParent()).findViewById(R.id.indicator).performClick();
            // The server's side is done once the latch reaches zero, though the app has no answer
            // yet.
            waitFor("the unfollow", () -> unfollowed.getCount() == 0);
            // autoRefresh is the wait condition; it is called until it reports that a refresh
            // started.
            waitAsTimePasses("the list to refresh", firstOf(users, SmartRefreshLayout.class)::autoRefresh);
            // The refreshed list no longer holds the unfollowed user.
            waitAsTimePasses("the list without them", () -> findText(users, "阿杰爱生活") == null);
            // Releases the held answer, which now arrives after the list was reloaded.
            answer.countDown();
            // The late answer finds no row of theirs: every row left is still someone I follow.
            pause();
            RecyclerView rows = users.findViewById(R.id.recyclerView);
            for (int i = 0; i < rows.getChildCount(); i++) {
                ImageView icon = rows.getChildAt(i).findViewById(R.id.indicator);
                // Rows without the indicator are skipped.
                if (icon != null) {
                    // No row shows the to-follow icon, so the late answer changed no other row.
                    assertNotEquals(R.mipmap.img_topic_tofollow2, shadowOf(icon.getDrawable()).getCreatedFromResId());
                }
            }
        } finally {
            // Releases the held handler if the try block stopped early; a second countDown at zero
            // has no effect.
            answer.countDown();
            // Puts the original handler back for the other cases.
            server().route("api/bbs/user/follow/v2", follow.get());
            // Following them again leaves the server as the other cases expect.
            if (asked.get() != null) {
                follow.get().handle(asked.get());
            }
        }
    }

    @Test
    public void deleteMyRefusedPost() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        tap(feed.getWindow().getDecorView(), "我的");
        View mine = page(feed, WeiBoMineFragment.class);
        // myList gives an empty list until a tab is shown, so the wait simply repeats.
        waitFor("my refused post", () -> myList(feed).contains(REFUSED_POST2));
        scrollToPost(feed, REFUSED_POST2);
        tap(mine, REFUSED_POST2);
        Activity detail = startNext(feed);
        assertTrue(detail instanceof TopicDetailActivity);
        View detailRoot = detail.getWindow().getDecorView();
        // The detail page marks the post as refused.
        waitFor("the post", () -> findText(detailRoot, "未通过") != null);
        detail.findViewById(R.id.fl_title_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog((FragmentActivity) detail, SelectListDialog.class).requireView(), "删除内容");
        pause();
        tap(dialog((FragmentActivity) detail, CommonConfirmDialog.class).requireView(), "确定");
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = openFeed();
        tap(again.getWindow().getDecorView(), "我的");
        View mineAgain = page(again, WeiBoMineFragment.class);
        // Waiting for another of U1's posts makes sure the list has loaded; otherwise the absence
        // check below could pass on an empty list.
        waitFor("my posts", () -> myList(again).contains("交了定金之后又改了户型，重新说说我的选择。"));
        assertFalse(myList(again).contains(REFUSED_POST2));
    }

    @Test
    public void notificationsOfWhatOthersDidAndReplyingFromThere() {
        logIn(U1_PHONE);
        Activity feed = openFeed();
        tap(feed.getWindow().getDecorView(), "消息");
        // 评论: what others wrote on my posts and to my comments, newest first.
        waitAsTimePasses("the comment notices", () -> findText(news(feed), "说得对，卫生间还要做闭水试验。") != null);
        // The newer notice is shown above the older one.
        assertBefore(news(feed), "说得对，卫生间还要做闭水试验。", "回复@小王找房: 我也在番禺，欢迎做邻居！");
        assertNotNull(findText(news(feed), "@小王找房: 回复@阿杰爱生活: 地铁挺方便的，商场也在建。"));
        assertNotNull(scrollTo(news(feed), "恭喜！番禺那边配套怎么样？"));
        screenshot("feed_news_comments", page(feed, WeiBoNewsFragment.class));

        // Replying to 番禺老街坊 from the notice: empty first, then kept in the thread.
        View row = (View) scrollTo(news(feed), "回复了你").getParent();
        // Only one row has 回复了你, so the row found above is that notice.
        assertEquals(1, count(news(feed), "回复了你"));
        tap(row, "回复");
        // The reply dialog belongs to the shown news page's child fragment manager, not the
        // activity's.
        WeiBoNewsCommentDialog replyDialog = shown(shownNewsPage(feed).getChildFragmentManager(), WeiBoNewsCommentDialog.class);
        View dialogView = replyDialog.requireView();
        tap(dialogView, "提交");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        field(dialogView, "说点什么…").setText("谢谢，有空一起喝茶。");
        pause();
        tap(dialogView, "提交");
        waitFor("the reply", () -> "您的评论提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // 点赞: likes on my posts and on my comment; a post under review can't be opened.
        tap(page(feed, WeiBoNewsFragment.class), "点赞");
        // Either kind of like notice shows that the tab has loaded.
        waitAsTimePasses("the like notices", () -> findText(news(feed), "点赞了你的评论") != null || findText(news(feed), "点赞了你的动态") != null);
        View first = ((RecyclerView) news(feed).findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0);
        // The first row is a like from 番禺老街坊.
        assertEquals("番禺老街坊", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.findViewById(R.id.v_topic_bg).performClick();
        // The liked post is under review, so tapping it shows a toast and opens nothing.
        assertEquals("该动态内容待审核", ShadowToast.getTextOfLatestToast());
        assertNotNull(scrollTo(news(feed), "点赞了你的评论"));

        // 系统消息: notices about my posts; one opens the post it is about.
        tap(page(feed, WeiBoNewsFragment.class), "系统消息");
        waitAsTimePasses("the notices", () -> scrollTo(news(feed), "您发布的内容未通过审核") != null);
        // The refusal notice opens its post's detail page with the reason.
        tap(news(feed), "您发布的内容未通过审核");
        Activity notice = startNext(feed);
        assertTrue(notice instanceof WeiBoMsgContentDetailsActivity);
        View noticeRoot = notice.getWindow().getDecorView();
        waitFor("the post of the notice", () -> findText(noticeRoot, REFUSED_POST) != null);
        assertNotNull(findText(noticeRoot, "含有广告信息"));
        screenshot("feed_notice", noticeRoot);

        // The reply shows in the post's thread, addressed to 番禺老街坊.
        Activity detail = openPost("看了三个月，终于在番禺定下了一套三房，通勤四十分钟还能接受。");
        // U1 wrote this post, so the reply is labelled (作者) and addressed to 番禺老街坊.
        waitFor("the reply in the thread", () -> scrollTo(detail.getWindow().getDecorView(),
                "小王找房(作者)@番禺老街坊：谢谢，有空一起喝茶。") != null);
    }

    /** The shown page of the news screen (评论, 点赞, 系统消息). */
    private static Fragment shownNewsPage(Activity feed) {
        // The news screen holds its tabs as child fragments.
        Fragment news = shown(((FragmentActivity) feed).getSupportFragmentManager(), WeiBoNewsFragment.class);
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            // The first child that is resumed and has a shown view is returned.
            if (f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return f;
            }
        }
        // Fails the case when no news tab is shown.
        throw new AssertionError("no news page shown");
    }

    private static View news(Activity feed) {
        // The view of the currently shown news tab.
        return shownNewsPage(feed).requireView();
    }

    /**
     * Counts texts under root that equal text exactly, not ones that only contain it.
     */
    private static int count(View root, String text) {
        int n = 0;
        for (String t : texts(root)) {
            if (t.equals(text)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aGuestWhoLikesOrOpensMyPageIsSentToLogin() {
        // No logIn here, so the user is a guest.
        Activity feed = openFeed();
        View root = feed.getWindow().getDecorView();
        waitFor("the newest posts", () -> findText(root, SHENZHEN_POST) != null);
        // findViewById returns the first like box in the view tree, that of the first post.
        feed.findViewById(R.id.likesBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A guest's like starts the login screen.
        assertEquals(UserOneKeyLoginActivity.class.getName(),
                shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        // My page needs a login too.
        pause();
        tap(root, "我的");
        assertEquals(UserOneKeyLoginActivity.class.getName(),
                shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        // The 我的 tab is not shown to a guest; shown returns null.
        assertNull(shown(((FragmentActivity) feed).getSupportFragmentManager(), WeiBoMineFragment.class));
    }

    /** The posts of the shown tab of my page (动态, 点赞, 收藏), in order. */
    static List<String> myList(Activity feed) {
        // The 我的 page holds its tabs as child fragments.
        Fragment mine = shown(((FragmentActivity) feed).getSupportFragmentManager(), WeiBoMineFragment.class);
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            // Only a MineTopicChildFragment that is resumed with a shown view is read; its view is
            // taken to be the list itself.
            if (f instanceof MineTopicChildFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                List<String> out = new java.util.ArrayList<>();
                RecyclerView list = (RecyclerView) f.getView();
                for (Object post : ((MineChildFragmentTopicAdapter) list.getAdapter()).getData()) {
                    // Each adapter item is cast to BBSTopicContentModel and its content taken.
                    out.add(((cn.calmeto.http.model.BBSTopicContentModel) post).content);
                }
                return out;
            }
        }
        // When no tab is shown the list is empty, which keeps waitFor conditions false.
        return List.of();
    }

    /** Scrolls the shown tab of my page to the post with this text. */
    static void scrollToPost(Activity feed, String text) {
        Fragment mine = shown(((FragmentActivity) feed).getSupportFragmentManager(), WeiBoMineFragment.class);
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            // Each shown tab must contain the post; when none is shown, nothing is checked.
            if (f instanceof MineTopicChildFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                assertNotNull(scrollTo(f.getView(), text));
            }
        }
    }

    /** The posts that the feed page lists, in order. */
    static List<String> feedPosts(Activity feed) {
        // The list is read from the feed page's adapter, so off-screen posts are included in
        // order.
        RecyclerView list = page(feed, WeiBoMainFragment.class).findViewById(R.id.rvList);
        List<String> out = new java.util.ArrayList<>();
        for (Object post : ((WeiBoMainListAdapter) list.getAdapter()).getData()) {
            out.add(((cn.calmeto.http.model.BBSTopicContentModel) post).content);
        }
        return out;
    }

    /** The view of the feed screen's page of this type (feed, news, mine). */
    static View page(Activity feed, Class<? extends Fragment> type) {
        // The fragment of this type must be shown; otherwise requireView fails on null.
        return shown(((FragmentActivity) feed).getSupportFragmentManager(), type).requireView();
    }

    /** The first text shows above the second on the screen. */
    static void assertBefore(View root, String first, String second) {
        List<String> shown = texts(root);
        // Both texts must be present, since indexOf gives -1 for a missing first text and -1 would
        // be below any index.
        assertTrue(shown.toString(), shown.contains(first) && shown.contains(second)
                && shown.indexOf(first) < shown.indexOf(second));
    }

    /** Home tab → the icon 无忧生活. */
    static Activity openFeed() {
        // Each call builds a new MainActivity, so the feed reloads from the server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor("the Home icons", () -> findText(home, "无忧生活") != null);
        tap(home, "无忧生活");
        Activity feed = startNext(main);
        // The Home icon must open the feed screen, which every case relies on.
        assertTrue(feed instanceof WeiBoMainActivity);
        return feed;
    }
}
