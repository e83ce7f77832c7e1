/*
 * Fragments are kept in the public list and returned by position; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages out of view are held at STARTED.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tabbed ViewPager, one fragment per tab in the order added; only the page in view
 * is resumed.
 */
public class TabPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {
    public final List<F> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
        // Notifying after each add makes the pager read getCount again; new fragments go at the
        // end, so positions already created keep their fragments.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
