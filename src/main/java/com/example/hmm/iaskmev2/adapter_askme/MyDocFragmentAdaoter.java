/*
 * Serves pager pages from a caller-supplied fragment list. The page count is the list size, and
 * page n is element n. setFragmentList replaces the list and calls notifyDataSetChanged so the
 * pager re-reads the count.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 我的文档页面的Fragment分页适配器
 */
public class MyDocFragmentAdaoter extends FragmentPagerAdapter {

    /**
     * Stored by reference, not copied.
     */
    private List<Fragment> fragmentList;

    public MyDocFragmentAdaoter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..size-1 makes List.get throw.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
