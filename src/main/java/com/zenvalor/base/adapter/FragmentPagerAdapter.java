/*
 * Backs a ViewPager with fragments kept in the order they were added, plus a parallel list of
 * titles, so index i of each list belongs to the same page. The pager asks getItem, getCount and
 * getPageTitle by position. setPrimaryItem records the fragment on screen, which
 * getCurrentFragment returns.
 */
package com.zenvalor.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments added one by one (with an optional tab title); it keeps
 * track of the page on screen.
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> fragments = new ArrayList<>();
    /**
     * Kept the same length as fragments, because addFragment always adds a title, even a null one
     * when none is given; getPageTitle then returns null for that page.
     */
    private final List<CharSequence> titles = new ArrayList<>();
    @Nullable
    private F currentFragment;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        // With this behaviour the fragment manager resumes only the primary page and holds the
        // other pages at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // A position outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (currentFragment != object) {
            // The cast is unchecked; the pager passes back the object the adapter produced for
            // that page, a Fragment.
            currentFragment = (F) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(F fragment, CharSequence title) {
        // There is no duplicate check, so adding the same fragment twice gives two pages that hold
        // one instance.
        fragments.add(fragment);
        titles.add(title);
    }

    public void add(F fragment) {
        addFragment(fragment, null);
    }

    public F getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Index of the first fragment of the given class, or -1.
     */
    public int getPosition(Class<? extends Fragment> clazz) {
        for (int i = 0; i < fragments.size(); i++) {
            // Class names are compared for equality, so a subclass does not match its parent:
            // asking for a base class finds only fragments of exactly that class.
            if (clazz.getName().equals(fragments.get(i).getClass().getName())) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    public F getCurrentFragment() {
        // Null until the pager first calls setPrimaryItem.
        return currentFragment;
    }
}
