/*
 * Hosts a swipeable pager of news details pages, one per id in the list passed at launch, and
 * drives the shared toolbar's share and comments buttons. The pager keeps the id currently on
 * screen in mSelectedNewsId, while onNewsSelected stores the loaded article in mSelectedNews.
 * Toolbar taps act only when both refer to the same article, so a tap made mid-swipe cannot use a
 * neighbouring page's data.
 */
package cubes.alo.screens.news_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.LayoutNewsDetailsSwipeBinding;
import cubes.alo.domain.model.NewsDetails;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;

public class NewsDetailsActivity extends BaseActivity implements NewsDetailsController.onSelectedNewsListener {

    private LayoutNewsDetailsSwipeBinding mBinding;
    private NewsDetails mSelectedNews;
    private int mSelectedNewsId;
    private ScreenNavigator mScreenNavigator;


    /**
     * newsIds is the ordered list the pager swipes through; id should be one of them, otherwise
     * the pager stays on its first page.
     */
    public static void start(Context context, int id, int[] newsIds) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ids", newsIds);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutNewsDetailsSwipeBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        mBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mBinding.share.setOnClickListener(view -> {
            if (mSelectedNews != null && mSelectedNewsId == mSelectedNews.id){
                mScreenNavigator.share(mSelectedNews.url);
            }
        });
        mBinding.toolbarComments.setOnClickListener(v -> {
            if (mSelectedNews != null && mSelectedNewsId == mSelectedNews.id){
                // commentsCount is a numeric string; with "0" the tap goes straight to the
                // leave-comment screen instead of an empty comment list, with 0 as the second
                // argument.
                if (Integer.parseInt(mSelectedNews.commentsCount) > 0) {
                    mScreenNavigator.openComments(mSelectedNews);
                } else {
                    mScreenNavigator.openLeaveCommentScreen(mSelectedNewsId, 0, mSelectedNews.commentsEmailRequired);
                }
            }
        });

        int id = getIntent().getIntExtra("id", 0);
        int[] ids = getIntent().getIntArrayExtra("ids");
        mSelectedNewsId = id;
        // Keeps two pages on each side of the current one alive, so neighbouring articles are
        // already created when the user swipes.
        mBinding.viewPager2.setOffscreenPageLimit(2);
        mBinding.viewPager2.setAdapter(new ViewPagerAdapter(this, ids));
        // Linear search for the launch id, jumping without smooth scrolling; if ids holds the id
        // twice, the first match wins.
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                mBinding.viewPager2.setCurrentItem(i, false);
                break;
            }
        }
        // mSelectedNewsId was set to the launch id above, and this callback keeps it in step with
        // each page the user lands on.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mSelectedNewsId = ids[position];
                Tools.log("onPageSelected: " + position);
            }
        });

    }

    @Override
    public void onNewsSelected(NewsDetails newsDetails) {
        Tools.log("onNewsSelected: " + newsDetails);
        mSelectedNews = newsDetails;
        // A null article hides both toolbar buttons; otherwise share is shown, and the comments
        // badge appears only when comments are enabled, showing the count string as delivered.
        if (newsDetails == null) {
            mBinding.toolbarComments.setVisibility(View.GONE);
            mBinding.share.setVisibility(View.GONE);
            return;
        } else {
            mBinding.share.setVisibility(View.VISIBLE);
        }
        if (newsDetails.commentsEnabled){
            mBinding.toolbarComments.setVisibility(View.VISIBLE);
            mBinding.toolbarCommentsCount.setText(newsDetails.commentsCount);
        } else {
            mBinding.toolbarComments.setVisibility(View.GONE);
        }


    }


}
