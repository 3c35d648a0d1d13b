/*
 * Flattens a list of sections into one list of row items, where each item supplies its own layout
 * id as view type and binds itself into a holder. setData walks the sections in order. For each
 * one it emits a title row followed by category, service or other rows, or just a footer row.
 * Category sections also emit subcategory rows for every category whose id is in the expanded set.
 * An expand tap toggles that id and rebuilds all rows from the last sections given, so setData
 * must run before expand clicks do anything. All other clicks go to the Listener passed at
 * construction.
 */
package cubes.alo.screens.main.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesCategoryBinding;
import cubes.alo.databinding.RvCategoriesCategoryImageBinding;
import cubes.alo.databinding.RvCategoriesFooterBinding;
import cubes.alo.databinding.RvCategoriesOtherBinding;
import cubes.alo.databinding.RvCategoriesSubcategoryBinding;
import cubes.alo.databinding.RvCategoriesSubcategoryImageBinding;
import cubes.alo.databinding.RvCategoriesTitleBinding;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.main.categories.model.OtherType;
import cubes.alo.screens.main.categories.model.Section;
import cubes.alo.screens.main.categories.rv.OnExpandListener;
import cubes.alo.screens.main.categories.rv.RvItemCategories;
import cubes.alo.screens.main.categories.rv.RvItemCategory;
import cubes.alo.screens.main.categories.rv.RvItemCategoryImage;
import cubes.alo.screens.main.categories.rv.RvItemFooter;
import cubes.alo.screens.main.categories.rv.RvItemOther;
import cubes.alo.screens.main.categories.rv.RvItemSubcategory;
import cubes.alo.screens.main.categories.rv.RvItemSubcategoryImage;
import cubes.alo.screens.main.categories.rv.RvItemTitle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class RvAdapterCategories extends RecyclerView.Adapter<RvAdapterCategories.ViewHolder> implements OnExpandListener {

    /**
     * Handed to every row item created here; receives every click except expand taps, which come
     * back to this adapter.
     */
    private final Listener mListener;

    /**
     * Rows currently shown; replaced as a whole by setData and never changed in place.
     */
    private       List<RvItemCategories> mList = new ArrayList<>();
    /**
     * Last sections given to setData, kept so expand and collapse can rebuild the rows from them.
     */
    private       List<Section>         mSections = new ArrayList<>();
    /**
     * Ids of expanded categories; it is not cleared by setData, so a category keeps its expanded
     * state across new data as long as its id is the same.
     */
    private final Set<Integer>           mExpandedCategories = new HashSet<>();

    public RvAdapterCategories(Listener listener) {
        mListener = listener;
    }

    @Override
    public RvAdapterCategories.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ViewBinding binding;

        // view types are the layout resource ids returned by the items
        switch (viewType) {
            case R.layout.rv_categories_category:
                binding = RvCategoriesCategoryBinding.inflate(inflater, parent, false);
                break;
            case R.layout.rv_categories_category_image:
                binding = RvCategoriesCategoryImageBinding.inflate(inflater, parent, false);
                break;
            case R.layout.rv_categories_footer:
                binding = RvCategoriesFooterBinding.inflate(inflater, parent, false);
                break;
            case R.layout.rv_categories_other:
                binding = RvCategoriesOtherBinding.inflate(inflater, parent, false);
                break;
            case R.layout.rv_categories_subcategory:
                binding = RvCategoriesSubcategoryBinding.inflate(inflater, parent, false);
                break;
            case R.layout.rv_categories_subcategory_image:
                binding = RvCategoriesSubcategoryImageBinding.inflate(inflater, parent, false);
                break;
            case R.layout.rv_categories_title:
                binding = RvCategoriesTitleBinding.inflate(inflater, parent, false);
                break;
            // An item whose getLayout returns a layout not listed above fails here, so a new row
            // type needs its own case.
            default:
                throw new IllegalArgumentException("no layout match");
        }

        // The holder keeps only the general ViewBinding; each item checks for its concrete binding
        // class before using it.
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RvAdapterCategories.ViewHolder holder, int position) {
        // The item at this position reported the same layout in getItemViewType, so its instanceof
        // check matches the holder inflated for it.
        mList.get(position).bind(holder);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLayout();
    }

    /**
     * Example: a Categories section with two categories, the first expanded with three
     * subcategories, then a Footer section, gives seven rows: title, category, three
     * subcategories, category, footer.
     */
    public void setData(List<Section> data) {
        mSections = data;
        List<RvItemCategories> list = new ArrayList<>();

        for (Section section : data) {
            switch (section.getType()) {
                case Categories:
                    addCategories(list, section);
                    break;

                // The cast is valid because each Section subclass fixes its type in its
                // constructor; Services and Other differ only in their title row.
                case Services:
                    list.add(new RvItemTitle(section.getTitle()));
                    List<RvItemOther> services = ((Section.SectionServices) section).data.stream()
                            .map(dt -> new RvItemOther(dt, mListener))
                            .collect(Collectors.toList());
                    list.addAll(services);
                    break;

                case Other:
                    list.add(new RvItemTitle(section.getTitle()));
                    List<RvItemOther> other = ((Section.SectionOther) section).data.stream()
                            .map(dt -> new RvItemOther(dt, mListener))
                            .collect(Collectors.toList());
                    list.addAll(other);
                    break;

                // The footer contributes a single row and no title.
                case Footer:
                    list.add(new RvItemFooter(mListener));
                    break;

                default:
                    throw new IllegalStateException("Unexpected value: " + section.getType());
            }
        }

        // The list is swapped in only once complete, then the whole view is refreshed at once
        // rather than per changed row.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the section title, then one row per category, each followed directly by its
     * subcategory rows when expanded.
     */
    private void addCategories(List<RvItemCategories> list, Section section) {
        list.add(new RvItemTitle(section.getTitle()));
        List<Category> categories = ((Section.SectionCategories) section).data;

        List<RvItemCategories> rvCategories = new ArrayList<>();

        for (Category category : categories) {
            // Expanded state is looked up by id, so new Category instances with known ids stay
            // expanded.
            boolean isExpanded = mExpandedCategories.contains(category.id);

            // A non-null logo selects the image row; otherwise the text row is used.
            if (category.logo != null) {
                rvCategories.add(new RvItemCategoryImage(category, isExpanded, mListener, this));
            } else {
                rvCategories.add(new RvItemCategory(category, isExpanded, mListener, this));
            }

            if (isExpanded) {
                List<RvItemCategories> subcategories = new ArrayList<>();
                for (Category.Subcategory subcategory : category.subcategories) {
                    // The same logo rule picks the row type for each subcategory independently of
                    // its parent.
                    if (subcategory.logo != null) {
                        subcategories.add(new RvItemSubcategoryImage(category, subcategory, mListener));
                    } else {
                        subcategories.add(new RvItemSubcategory(category, subcategory, mListener));
                    }
                }
                rvCategories.addAll(subcategories);
            }
        }

        list.addAll(rvCategories);
    }

    /**
     * Called from a category row's expand icon; toggles the category between expanded and
     * collapsed.
     */
    @Override
    public void onExpandClick(Category category) {
        if (mExpandedCategories.contains(category.id)) {
            collapse(category);
        } else {
            expand(category);
        }
    }

    /**
     * Marks the category expanded and rebuilds every row so its subcategories appear below it.
     */
    private void expand(Category category) {
        mExpandedCategories.add(category.id);
        setData(mSections);
    }

    /**
     * Removes the id and rebuilds every row, dropping that category's subcategory rows.
     */
    private void collapse(Category category) {
        mExpandedCategories.remove(category.id);
        setData(mSections);
    }


    /**
     * Receives row clicks; the adapter itself only handles expand toggles.
     */
    public interface Listener {

        void onCategoryClick(Category category);

        void onSubcategoryClick(Category parent, Category.Subcategory subcategory);

        void onOtherClick(OtherType type);

        void onInstagramClick();

        void onFbClick();

        void onTwitterClick();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds whichever binding onCreateViewHolder inflated for the view type.
         */
        public ViewBinding mBinding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
