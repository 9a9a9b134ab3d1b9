/*
 * Fragment base that fills a ViewPager2 with child fragments and links it to a TabLayout by
 * position. It also supplies the view model creation extras built by FragmentExtras.create from
 * this fragment.
 */
package com.dd.core.base.viewPager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dd.core.base.BaseFragment;
import com.dd.core.base.BaseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.FragmentExtras;
import unnamed.FragmentPagerAdapter;

public abstract class BasePagerFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseFragment<VM, V> {

    public BasePagerFragment(int layoutResID) {
        super(layoutResID);
    }

    public void initViewPager(TabLayout tabLayout
            , ViewPager2 viewPager2
            , List<String> titles, List<Fragment> mFragments) {
        // When the fragment has no activity, nothing is set up: the pager gets no adapter and the
        // tabs stay empty.
        if (getActivity() != null) {
            // The pages are this fragment's children, so they go with its view.
            viewPager2.setAdapter(new FragmentPagerAdapter(this, mFragments));
            new TabLayoutMediator(tabLayout, viewPager2,
                    (tab, position) -> tab.setText(titles.get(position))
            ).attach();
        }
    }

    /**
     * Replaces the default extras given to view model factories with those from
     * FragmentExtras.create(this).
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return FragmentExtras.create(this);
    }


}
