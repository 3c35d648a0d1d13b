/*
 * Renders a video section as one featured story plus a horizontal list of the rest. bind takes the
 * first item for the large title and image and gives every remaining item to an inner
 * RvAdapterVideo, whose news clicks and share clicks are forwarded to this view's listener. A
 * touch listener on the inner RecyclerView inspects each intercepted motion event. From the swipe
 * direction and the list's scroll limits, it decides whether the enclosing scrolling parent may
 * take over the gesture.
 */
package cubes.alo.screens.news_home.view.rv_items.video;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.RvHomeVideoSectionItemBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

import java.util.stream.Collectors;

import java.util.List;

public class HomeVideoSectionItemView extends BaseRvItemView<RvHomeVideoSectionItemBinding, RvListener> implements RvItemView<RvHomeVideoSectionItemBinding, RvListener> {

    private final RvAdapterVideo mAdapter;
    /**
     * Set by bind, and reported by clicks on both the featured image and the featured title, so
     * both report null until the first bind.
     */
    private NewsListItem firstNews;

    public HomeVideoSectionItemView(RvHomeVideoSectionItemBinding viewBinding) {
        super(viewBinding);

        viewBinding.image.setOnClickListener(v -> getListener().onNewsClick(firstNews));
        viewBinding.title.setOnClickListener(v -> getListener().onNewsClick(firstNews));

        // The callbacks call getListener() at click time rather than capturing a listener now, so
        // the inner list follows whichever listener is attached later.
        mAdapter = new RvAdapterVideo(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem data) {
                getListener().onNewsClick(data);
            }

            @Override
            public void onShareNewsClick(NewsListItem data) {
                getListener().onShareNewsClick(data);
            }
        });

        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(getItemTouchListener());
    }

    /**
     * onInterceptTouchEvent returns false for every event, so this listener never consumes touches
     * itself and only toggles whether the parent may intercept.
     */
    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            // These hold the position of the previous intercepted event and both start at 0, so
            // the first event's deltas are measured from the origin.
            private float lastX;
            private float lastY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                float x = e.getX();
                float y = e.getY();

                // A positive dX means the finger moved left since the last event, which the code
                // treats as a swipe toward the next item; for example, lastX 300 and x 250 give dX
                // 50.
                float dX = lastX - x;
                float dY = lastY - y;

                // Ties count as vertical: dX 5 and dY -5 have equal absolute values, so the parent
                // is allowed to intercept.
                boolean horizontalSwipe = Math.abs(dX) > Math.abs(dY);

                if (horizontalSwipe) {

                    Tools.log("horizontal swipe");

                    // Interception is blocked up front, and the branches below re-enable it when
                    // the list cannot move further in the swipe direction.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);

                    Tools.log("x: " + x + ", y: " + y + ", lastX: " + lastX + ", lastY: " + lastY + ", dX: " + dX + ", dY: " + dY);

                    LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();

                    boolean canScrollRight = rv.canScrollHorizontally(1);
                    boolean canScrollLeft = rv.canScrollHorizontally(-1);

                    int lastVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition();
                    int firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition();

                    // Only completely visible positions count, so a last item that is only partly
                    // shown is not treated as reached.
                    boolean reachedLastItem = lastVisibleItemPosition == rv.getAdapter().getItemCount() - 1;
                    boolean reachedFirstItem = firstVisibleItemPosition == 0;

                    Tools.log("canScrollRight: " + canScrollRight + ", canScrollLeft: " + canScrollLeft + ", lastItem: " + reachedLastItem + ", firstItem: " + reachedFirstItem);

                    // In every branch, the parent stays blocked only when the list can still
                    // scroll in the swipe direction and the end item on that side is not yet fully
                    // visible; otherwise it is released.
                    if (dX > 0) {
                        Tools.log("horizontal swipe RIGHT");
                        // swipe right - next
                        if (canScrollRight) {
                            // can scroll next
                            if (reachedLastItem) {
                                // scrolled next to end
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                // not last - can scroll
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            // can't scroll next
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        Tools.log("horizontal swipe LEFT");
                        // swipe left - previous
                        if (canScrollLeft) {
                            // can scroll previous
                            if (reachedFirstItem) {
                                // is first - can't scroll previous
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                // not first - can scroll previous
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            // can't scroll previous
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    Tools.log("vertical swipe");
                    // Releases the parent so a mostly vertical drag scrolls the surrounding list.
                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // Updated on every event, horizontal or vertical, so each delta compares
                // consecutive events.
                lastX = x;
                lastY = y;
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {}

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        };
    }

    @Override
    public void bind(List<NewsListItem> data) {
        // data must hold at least one item, because get(0) throws on an empty list.
        firstNews = data.get(0);
        RvHomeVideoSectionItemBinding binding = getViewBinding();
        binding.title.setText(firstNews.title);
        ViewUtils.loadImage(binding.image, firstNews.getImage());

        // Everything after the featured item goes to the horizontal list: five items give one
        // featured story and four adapter rows, and a one-item list gives the adapter an empty
        // list.
        List<NewsListItem> restData = data.stream().skip(1).collect(Collectors.toList());
        mAdapter.setData(restData);
    }
}
