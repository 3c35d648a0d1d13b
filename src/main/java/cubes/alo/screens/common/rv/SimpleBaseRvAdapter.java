/*
 * Simpler adapter where every row uses the one binding that getViewBinding inflates and bindItem
 * fills from the element at that position. Subclasses supply those two methods, and setData swaps
 * the whole list and redraws every row.
 */
package cubes.alo.screens.common.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleBaseRvAdapter<T, ItemBinding extends ViewBinding> extends RecyclerView.Adapter<SimpleBaseRvAdapter.ViewHolder<ItemBinding>> {

    public static class ViewHolder<ItemBinding extends ViewBinding> extends RecyclerView.ViewHolder {
        public ItemBinding binding;

        public ViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected List<T> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder<ItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view type is ignored, since all rows share one layout.
        ItemBinding binding = getViewBinding(parent);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleBaseRvAdapter.ViewHolder<ItemBinding> holder, int position) {
        bindItem(holder.binding, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<T> list) {
        // The list is stored as given, not copied, so later changes to it by the caller are not
        // notified.
        mList = list;
        notifyDataSetChanged();
    }

    protected abstract void bindItem(ItemBinding itemBinding, T item);
    protected abstract ItemBinding getViewBinding(ViewGroup parent);

}
