package cubes.alo.screens.comments.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.databinding.RvCommentsItemBinding;
import cubes.alo.databinding.RvCommentsTitleBinding;
import cubes.alo.domain.comments.votes.CommentVoteStatus;
import cubes.alo.domain.model.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments screen list: a title row with the news data, then one row per comment. Lists are
 * swapped with DiffUtil, and a changed vote reaches its row as a VoteStatusChanged payload, so the
 * row updates in place instead of being rebound.
 */
public class RvAdapterComments extends RecyclerView.Adapter<RvAdapterComments.ViewHolder> {

    /**
     * The vote data of one comment after a change, built by CommentRvItem.getChangePayload.
     */
    public static class VoteStatusChanged {
        public final int id;
        public final CommentVoteStatus status;
        public final int likes;
        public final int dislikes;

        public VoteStatusChanged(int id, CommentVoteStatus status, int likes, int dislikes) {
            this.id = id;
            this.status = status;
            this.likes = likes;
            this.dislikes = dislikes;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RvItemViewComments<? extends ViewBinding, CommentListener> mView;

        public ViewHolder(RvItemViewComments<? extends ViewBinding, CommentListener> view) {
            super(view.getRootView());
            mView = view;
        }
    }

    private final String mNewsTitle;
    private final String mNewsAuthor;
    private final String mNewsCategory;
    private final String mNewsDate;
    private List<RvItemComments<CommentListener>> mList = new ArrayList<>();
    private CommentListener mListener;

    public RvAdapterComments(String newsTitle, String newsAuthor, String newsCategory, String newsDate) {
        mNewsTitle = newsTitle;
        mNewsAuthor = newsAuthor;
        mNewsCategory = newsCategory;
        mNewsDate = newsDate;
    }

    /**
     * Row views get the listener when they are created, so set it before the list is shown.
     */
    public void setListener(CommentListener listener) {
        mListener = listener;
    }

    /**
     * The title row always comes first, followed by the comments in the given order.
     */
    public void setData(List<Comment> comments) {
        List<RvItemComments<CommentListener>> newItems = new ArrayList<>();
        newItems.add(new CommentsTitleRvItem(mNewsTitle, mNewsAuthor, mNewsCategory, mNewsDate));
        for (Comment comment : comments) {
            newItems.add(new CommentRvItem(comment));
        }

        // The diff is taken against the old mList before it is replaced.
        DiffUtil.DiffResult result = calculateDiff(mList, newItems);
        mList = newItems;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the row's layout id (see getItemViewType).
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RvItemViewComments<? extends ViewBinding, CommentListener> itemView;
        switch (viewType) {
            case R.layout.rv_comments_title:
                itemView = new CommentsTitleRvItemView(RvCommentsTitleBinding.bind(view));
                break;
            case R.layout.rv_comments_item:
                itemView = new CommentRvItemView(RvCommentsItemBinding.bind(view));
                break;
            default:
                throw new IllegalArgumentException("No matching layout!");
        }
        itemView.registerListener(mListener);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mList.get(position).bind(holder.mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without a payload the row is bound in full; with vote payloads only its votes change.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        RvItemComments<CommentListener> item = mList.get(position);
        for (Object payload : payloads) {
            if (payload instanceof VoteStatusChanged) {
                item.voteStatusChanged(holder.mView, (VoteStatusChanged) payload);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLayout();
    }

    private DiffUtil.DiffResult calculateDiff(List<RvItemComments<CommentListener>> oldList, List<RvItemComments<CommentListener>> newList) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).sameItem(newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).sameContent(newList.get(newItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).getChangePayload(newList.get(newItemPosition));
            }
        });
    }
}
