/*
 * Shows every subcategory of one category as a swipeable tab, starting on the subcategory the user
 * tapped. start packs the category and the tapped subcategory into the intent. onCreate reads them
 * back, attaches the pager adapter and tab mediator over the same subcategory list, and then moves
 * the pager to the tapped page.
 */
package cubes.alo.screens.subcategories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import cubes.alo.databinding.LayoutImageTabBinding;
import cubes.alo.databinding.LayoutSubcategoriesBinding;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.common.ViewUtils;

public class SubcategoriesActivity extends BaseActivity {

    /**
     * Both objects travel as parcelable extras, so onCreate must read them back under the same
     * "category" and "subcategory" keys.
     */
    public static void start(Activity activity, Category category, Category.Subcategory clickedSubcategory) {
        Intent i = new Intent(activity, SubcategoriesActivity.class);
        i.putExtra("category", category);
        i.putExtra("subcategory", clickedSubcategory);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutSubcategoriesBinding binding = LayoutSubcategoriesBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        Category category = getIntent().getParcelableExtra("category");
        Category.Subcategory clickedSubcategory = getIntent().getParcelableExtra("subcategory");

        binding.title.setText(category.name);
        binding.backIcon.setOnClickListener(v -> onBackPressed());

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, category);
        binding.viewPager2.setAdapter(adapter);
        // A tab shows the subcategory's logo when it has one and its name as text otherwise. The
        // position indexes the same list the pager adapter uses, so each tab stays aligned with
        // its page.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager2, (TabLayout.Tab tab, int position) -> {
                    if(category.subcategories.get(position).logo != null) {
                        tab.setCustomView(getTabView(category.subcategories.get(position)));
                    } else {
                        tab.setText(category.subcategories.get(position).name);
                    }
        });
        tabLayoutMediator.attach();

        // Subcategories are matched by id rather than by object, because the two extras are
        // unparceled into separate instances. If no id matches, for example clicked id 7 against
        // ids 3 and 5, the first subcategory is chosen and the pager opens on tab 0.
        Category.Subcategory foundSubcategory = category.subcategories.stream()
                .filter(subcategory -> subcategory.id == clickedSubcategory.id)
                .findFirst()
                .orElseGet(() -> category.subcategories.get(0));
        binding.viewPager2.setCurrentItem(category.subcategories.indexOf(foundSubcategory));
    }

    /**
     * Builds a tab view that holds only the loaded logo image, used in place of a text label.
     */
    private View getTabView(Category.Subcategory subcategory) {
        LayoutImageTabBinding binding = LayoutImageTabBinding.inflate(LayoutInflater.from(this));
        FrameLayout root = binding.getRoot();
        ViewUtils.loadImage(binding.image, subcategory.logo);
        return root;
    }
}
