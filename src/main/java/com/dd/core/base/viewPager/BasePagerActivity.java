/*
 * Activity base that fills a ViewPager2 with fragments and links it to a TabLayout, labelling each
 * tab from a list of titles.
 */
package com.dd.core.base.viewPager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dd.core.base.BaseActivity;
import com.dd.core.base.BaseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import unnamed.FragmentPagerAdapter;

public abstract class BasePagerActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseActivity<VM, V> {
    public BasePagerActivity(int layoutResID) {
        super(layoutResID);
    }


    public void initViewPager(TabLayout tabLayout
            , ViewPager2 viewPager2
            , List<String> titles, List<Fragment> mFragments) {
        // Tabs get their titles by position, so titles needs at least as many entries as
        // mFragments. attach() creates the tabs and keeps them in sync with the pager.
        viewPager2.setAdapter(new FragmentPagerAdapter(this, mFragments));
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> tab.setText(titles.get(position))
        ).attach();
    }
}
