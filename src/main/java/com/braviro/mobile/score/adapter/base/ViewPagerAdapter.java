/*
 * Keeps pager fragments in three index-aligned lists (fragments, titles, keys) plus a
 * title-to-fragment map, all filled by addPage so position i refers to the same page in each list.
 * getItem, getPageTitle and getItemPosition read the lists by index, while findFragmentByTitle and
 * indexOfKey look pages up by title or key.
 */
package com.braviro.mobile.score.adapter.base;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braviro.mobile.score.rrod.FragmentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewPagerAdapter extends FragmentPagerAdapter {

	private final Map<CharSequence, Fragment> fragmentsByTitle;
	private final List<Fragment> fragments;
	private final List<CharSequence> titles;
	public final List<String> keys;

	public ViewPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);

		this.fragmentsByTitle = new HashMap<>();
		this.fragments = new ArrayList<>();
		this.titles = new ArrayList<>();
		this.keys = new ArrayList<>();
	}

	private Fragment getFragmentAt(int position) {
		// Positions at or past the end return null instead of throwing.
		if (position < fragments.size()) {
			return fragments.get(position);
		}

		return null;
	}

	@Nullable
	public Fragment findFragmentByTitle(CharSequence key) {
		return fragmentsByTitle.get(key);
	}

	@Nullable
	public Fragment getOrCreateFragment(boolean preload, FragmentManager fragmentManager, ViewGroup container, int position, CharSequence key) {
		// With preload the fragment comes from the title map; otherwise the lookup goes to
		// FragmentUtils with the manager, container and position.
		return preload ? findFragmentByTitle(key) : FragmentUtils.findFragment(fragmentManager, container, position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Nullable
	@Override
	public Fragment getItem(int position) {
		return getFragmentAt(position);
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		if (object instanceof Fragment) {
			// Returning the current index, or POSITION_NONE for a fragment no longer in the list,
			// lets the pager drop removed pages when the data set changes.
			return fragments.contains(object) ? fragments.indexOf(object) : POSITION_NONE;
		} else {
			return super.getItemPosition(object);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Out-of-range positions get an empty title.
		if (titles.size() > position && position >= 0) {
			return titles.get(position);
		} else {
			return "";
		}
	}

	public void addPage(CharSequence title, Fragment fragment, String key) {
		fragments.add(fragment);
		titles.add(title);
		// A repeated title overwrites the map entry, so findFragmentByTitle returns the last
		// fragment added under it while the lists keep both.
		fragmentsByTitle.put(title, fragment);
		keys.add(key);
	}

	public void clearPages() {
		fragments.clear();
		titles.clear();
		keys.clear();
	}

	public int indexOfKey(String key) {
		// Null or empty keys give -1; otherwise the result is the first matching page index, or -1
		// if none matches.
		if (TextUtils.isEmpty(key)) {
			return -1;
		} else {
			return keys.indexOf(key);
		}
	}

	//这里必须保证 PageTitle 和 key 一样
	public void addPageByTitle(CharSequence title, Fragment fragment) {
		addPage(title, fragment, title.toString());
	}
}
