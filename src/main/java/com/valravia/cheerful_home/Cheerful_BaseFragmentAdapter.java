/*
 * Supplies a view pager with fragments from a list that can grow, plus optional page titles read
 * by the same position index. Both constructors go through the three-argument one, which swaps a
 * null list for an empty ArrayList.
 */
package com.valravia.cheerful_home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Cheerful_BaseFragmentAdapter extends FragmentPagerAdapter {
    protected List<Fragment> mFragmentListLWChat;
    protected List<String> mTitlesLWChat;

    public Cheerful_BaseFragmentAdapter(FragmentManager fm) {
        this(fm, null, null);
    }

    public Cheerful_BaseFragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        // With this behavior flag, only the fragment on screen reaches the resumed state.
        // Neighbouring pages that the pager keeps alive stay merely started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        //如果传进来的fragments为空，则初始化一个空的list对象
        mFragmentListLWChat = list == null ? new ArrayList<>() : list;
        // The titles list is stored as given and may be null. When it is present it must be at
        // least as long as the fragment list, because getPageTitle indexes it directly.
        mTitlesLWChat = titles;
    }

    public void addFragment(Fragment fragment) {
        if (isEmpty()) {
            mFragmentListLWChat = new ArrayList<>();
        }
        // getCount sees the new fragment at once. A pager that is already attached only rebuilds
        // its pages after notifyDataSetChanged is called on this adapter.
        mFragmentListLWChat.add(fragment);
    }

    /**
     * The constructors never leave the list null, so this returns true only if a subclass sets the
     * protected field to null. An empty list counts as not empty here and gives a count of 0.
     */
    public boolean isEmpty() {
        return mFragmentListLWChat == null;
    }

    @Override
    public Fragment getItem(int position) {
        return isEmpty() ? null : mFragmentListLWChat.get(position);
    }

    @Override
    public int getCount() {
        return isEmpty() ? 0 : mFragmentListLWChat.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitlesLWChat != null ? mTitlesLWChat.get(position) : "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
