/*
 * Shows a horizontal, page-snapping carousel of news inside one row of the home list. It adds left
 * and right arrows, six position dots and six indicators. The inner adapter gets its data through
 * bind, and item clicks go to the same listener as the outer row. A touch listener decides, event
 * by event, whether the outer vertical list may take over a gesture. A scroll listener keeps the
 * indicator of the first fully visible page shown.
 */
package cubes.alo.screens.news_home.view.rv_items.horizontal;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.RvHomeHorizontalSectionBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class HorizontalSectionItemView extends BaseRvItemView<RvHomeHorizontalSectionBinding, RvListener> implements RvItemView<RvHomeHorizontalSectionBinding, RvListener> {

    /**
     * Built when the field is set up, before the constructor runs; the lambda calls getListener()
     * only when a click happens.
     */
    private final RvAdapterHorizontal mAdapter = new RvAdapterHorizontal(data -> getListener().onNewsClick(data));

    public HorizontalSectionItemView(RvHomeHorizontalSectionBinding viewBinding) {
        super(viewBinding);

        RecyclerView recycleView = viewBinding.recycleView;
        // The cast means the RecyclerView must already have a LinearLayoutManager, set in the
        // layout file, by the time this runs; it is kept final so the lambdas below can use it.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recycleView.getLayoutManager();

        recycleView.setAdapter(mAdapter);
        recycleView.addOnItemTouchListener(getItemTouchListener());

        // Snapping one page per swipe makes the first visible position match the page shown, which
        // the arrows and indicators depend on.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycleView);

        viewBinding.left.setOnClickListener(v -> {
            // Steps back one page from the first visible one, for example from 3 to 2, and does
            // nothing on page 0.
            int start = layoutManager.findFirstVisibleItemPosition();

            if (start == 0) return;

            start--;
            recycleView.smoothScrollToPosition(start);
        });
        viewBinding.right.setOnClickListener(v -> {
            int first = layoutManager.findFirstVisibleItemPosition();

            // Stops only when the first visible item is the last index; with 6 items, first = 5
            // returns, while first = 2 scrolls to 3.
            if (first == layoutManager.getItemCount() - 1) return;

            first++;
            recycleView.smoothScrollToPosition(first);
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs on every scroll-state change, including the settle after a snap. While a
                // page is only partly shown, no item is completely visible and the check below
                // returns early.
                int adapterPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                // no completely visible item
                if (adapterPosition == RecyclerView.NO_POSITION) return;

                setSelectedItem(adapterPosition);
            }
        });
        // The six dots map to adapter positions 0 to 5; the code sets no other targets.
        viewBinding.position1.setOnClickListener(v -> recycleView.smoothScrollToPosition(0));
        viewBinding.position2.setOnClickListener(v -> recycleView.smoothScrollToPosition(1));
        viewBinding.position3.setOnClickListener(v -> recycleView.smoothScrollToPosition(2));
        viewBinding.position4.setOnClickListener(v -> recycleView.smoothScrollToPosition(3));
        viewBinding.position5.setOnClickListener(v -> recycleView.smoothScrollToPosition(4));
        viewBinding.position6.setOnClickListener(v -> recycleView.smoothScrollToPosition(5));
    }

    /**
     * Hands the gesture either to this carousel or to the parent list by toggling the parent's
     * right to intercept. It never consumes the events itself.
     */
    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {

            // The last coordinates live in this one listener instance and start at 0, so the first
            // event's delta is measured from the origin.
            private float lastX = 0f, lastY = 0f;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                float x = e.getX();
                float y = e.getY();

                // get delta of swipe
                float dX = lastX - x;
                float dY = lastY - y;

                Tools.log("x: " + x + ", y: " + y + ", lastX: " + lastX + ", lastY: " + lastY + ", dX: " + dX + ", dY: " + dY);

                // check if this is a horizontal swipe
                if (Math.abs(dX) > Math.abs(dY)) {
                    Tools.log("horizontal swipe");
                    // this is a horizontal swipe

                    rv.getParent().requestDisallowInterceptTouchEvent(true);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                    boolean canScrollRight = rv.canScrollHorizontally(1);
                    boolean canScrollLeft = rv.canScrollHorizontally(-1);
                    // True when the last fully visible item is the adapter's final position.
                    boolean lastItem = layoutManager.findLastCompletelyVisibleItemPosition() == rv.getAdapter().getItemCount() - 1;
                    boolean firstItem = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;

                    Tools.log("canScrollRight: " + canScrollRight + ", canScrollLeft: " + canScrollLeft + ", lastItem: " + lastItem + ", firstItem: " + firstItem);

                    // dX of 0 or less means x grew or stayed the same.
                    if (dX <= 0) {
                        // swiping left
                        Tools.log("horizontal swipe LEFT");
                        if (canScrollLeft) {
                            // we can scroll left
                            rv.getParent().requestDisallowInterceptTouchEvent(!firstItem);
                        } else {
                            // we can't scroll left so let parent intercept the event
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        // swiping right
                        Tools.log("horizontal swipe RIGHT");
                        if (canScrollRight) {
                            // we can scroll right
                            rv.getParent().requestDisallowInterceptTouchEvent(!lastItem);
                        } else {
                            // we can't scroll right so let parent intercept the event
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    Tools.log("vertical swipe");
                    // this is a vertical swipe so let parent intercept the event
                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // Saved after the decision so the next event measures its delta from this one.
                lastX = x;
                lastY = y;

                // Returning false keeps onTouchEvent below from being called; the listener only
                // steers parent interception.
                return false; // allow to children touch event also
            }

            // Left empty because onInterceptTouchEvent never claims the gesture.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
    }

    @Override
    public void bind(List<NewsListItem> data) {
        // Only replaces the adapter data; the indicators change only on scroll-state changes, not
        // here.
        mAdapter.setData(data);
    }

    /**
     * Shows exactly one of six indicators for positions 0 to 5; any other position leaves them as
     * they are.
     */
    private void setSelectedItem(int adapterPosition) {
        switch (adapterPosition) {
            case 0:
                getViewBinding().indicatorPosition1.setVisibility(View.VISIBLE);
                getViewBinding().indicatorPosition2.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition3.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition4.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition5.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition6.setVisibility(View.INVISIBLE);
                break;
            case 1:
                getViewBinding().indicatorPosition1.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition2.setVisibility(View.VISIBLE);
                getViewBinding().indicatorPosition3.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition4.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition5.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition6.setVisibility(View.INVISIBLE);
                break;
            case 2:
                getViewBinding().indicatorPosition1.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition2.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition3.setVisibility(View.VISIBLE);
                getViewBinding().indicatorPosition4.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition5.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition6.setVisibility(View.INVISIBLE);
                break;
            case 3:
                getViewBinding().indicatorPosition1.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition2.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition3.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition4.setVisibility(View.VISIBLE);
                getViewBinding().indicatorPosition5.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition6.setVisibility(View.INVISIBLE);
                break;
            case 4:
                getViewBinding().indicatorPosition1.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition2.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition3.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition4.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition5.setVisibility(View.VISIBLE);
                getViewBinding().indicatorPosition6.setVisibility(View.INVISIBLE);
                break;
            case 5:
                getViewBinding().indicatorPosition1.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition2.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition3.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition4.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition5.setVisibility(View.INVISIBLE);
                getViewBinding().indicatorPosition6.setVisibility(View.VISIBLE);
                break;
        }
    }
}
