/*
 * Opens a titled news list for a tag, or for an author when the caller sets that flag. start packs
 * the label, id and two flags into the intent. onCreate reads them back, sets the title and back
 * button, and hosts a CategoryNewsListFragment built from the same values.
 */
package cubes.alo.screens.tag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.LayoutTagBinding;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.news_list_category.CategoryNewsListFragment;

public class TagActivity extends BaseActivity {

    public static void start(Activity activity, String tag, int tagId, boolean isTagNews, boolean isAuthorNews) {
        Intent i = new Intent(activity, TagActivity.class);
        i.putExtra("tag", tag);
        i.putExtra("tagId", tagId);
        i.putExtra("isTagNews", isTagNews);
        i.putExtra("isAuthorNews", isAuthorNews);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutTagBinding binding = LayoutTagBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        String tag = getIntent().getStringExtra("tag");
        // If the id extra is missing, it reads as 0.
        int tagId = getIntent().getIntExtra("tagId", 0);
        boolean isTagNews = getIntent().getBooleanExtra("isTagNews", false);
        boolean isAuthorNews = getIntent().getBooleanExtra("isAuthorNews", false);
        Tools.log("Tag: " + tag + ", id: " + tagId);
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.title.setText(tag);
        CategoryNewsListFragment fragment = CategoryNewsListFragment.newInstance(
                tagId, tag, isTagNews, false, isAuthorNews);
        // On recreation the fragment manager restores the existing fragment itself. Committing
        // only on a first launch therefore keeps the restored list and its state instead of
        // replacing it with a fresh fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), fragment).commit();
        }
    }
}
