/*
 * Implements the IWeiBo router by forwarding each navigation call to a static start method on the
 * matching activity in this module. It keeps no state and adds no checks of its own, so callers
 * get exactly the launch behaviour of the target activity. Overloads differ only in how many
 * launch arguments they pass through.
 */
package com.example.yunjj.customer_business.router;

import android.app.Activity;
import android.content.Context;

import com.example.yunjj.business.router.customer.IWeiBo;
import com.example.yunjj.customer_business.ui.activity.ReleaseWeiBoActivity;
import com.example.yunjj.customer_business.ui.activity.TopicDetailActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMainActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoSearchTopicActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoSelectTopicActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoSuccessActivity;

public class WeiBo implements IWeiBo {

    @Override
    public void startWeiBoMainActivity(Context context) {
        WeiBoMainActivity.start(context);
    }

    @Override
    public void startWeiBoMainActivity(Context context, int currentPosition, boolean needClear) {
        WeiBoMainActivity.start(context, currentPosition, needClear);
    }


    @Override
    public void startMainWithNews(Context context,int position,boolean isFromPraise) {
        // Opens the main screen through its separate news entry point, passing the position and
        // the praise flag unchanged.
        WeiBoMainActivity.startWithNews(context,position,isFromPraise);

    }

    @Override
    public void startWeiBoMsgContentDetailsActivity(Context context, int momentId,
                                                    int remindType) {
        // The moment id and remind type are passed straight through to the message-detail screen.
        WeiBoMsgContentDetailsActivity.start(context, momentId, remindType);
    }

    @Override
    public void startWeiBoDetailsActivity(Context context, int momentId) {
        // A moment id opens TopicDetailActivity, not a dedicated moment-detail screen.
        TopicDetailActivity.start(context, momentId);
    }


    @Override
    public void startReleaseWeiBoActivity(Context context) {
        // The short overload fills in fixed defaults for the full start call: mood id 0, an empty
        // mood name, topic id 306 and an empty topic name.
        ReleaseWeiBoActivity.start(context, 0, "", 306,"");
    }

    @Override
    public void startReleaseWeiBoActivity(Context context, int moodId, String moodName,int topicId,String topicName) {
        // Passes caller-chosen mood and topic values through, so a release screen can open with
        // both already chosen.
        ReleaseWeiBoActivity.start(context, moodId, moodName,topicId,topicName);
    }

    @Override
    public void startReleaseWeiBoSuccessActivity(Context context, SuccessConfig config) {
        // The caller builds the SuccessConfig, and it goes through to the success screen
        // unchanged.
        WeiBoSuccessActivity.start(context,config);
    }

    @Override
    public void startSelectTopicActivity(Activity context, int selectTopicQuestion,
                                         int moodId, int selectType) {
        // This overload needs an Activity rather than a plain Context, and passes the three ints
        // through in the same order.
        WeiBoSelectTopicActivity.start(context, selectTopicQuestion, moodId,selectType);
    }


    @Override
    public void startSelectTopicActivity(Context context, int momentId, String topicName) {
        WeiBoSelectTopicActivity.start(context,momentId, topicName);
    }

    @Override
    public void startWeiBoSearchTopicActivity(Activity activity, int requestCode, int from) {
        // Needs an Activity together with a request code, because the search screen is started
        // through startForResult.
        WeiBoSearchTopicActivity.startForResult(activity,requestCode, from);
    }
}
