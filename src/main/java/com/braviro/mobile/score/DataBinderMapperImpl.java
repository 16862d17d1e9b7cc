/*
 * Resolves data binding objects for this module's layouts. A layout resource id is first mapped to
 * a local id from 1 to 23; getDataBinder then checks the root view's tag against the one tag
 * string expected for that layout and builds the matching binding class, or throws if the tag is
 * missing or different. getLayoutId runs the other way, from a tag string to a layout resource id,
 * using the same tag strings, so both tables must list the same 23 layouts. convertBrIdToString
 * turns variable ids back into names, and collectDependencies names one further mapper to consult
 * for layouts not listed here.
 */
package com.braviro.mobile.score;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.databinding.ActivityQiubaHomeBindingImpl;
import com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBindingImpl;
import com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutFragmentBindingImpl;
import com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutTwoRvBindingImpl;
import com.braviro.mobile.score.databinding.FragmentPromotionPanelBindingImpl;
import com.braviro.mobile.score.databinding.FragmentQiuba2BindingImpl;
import com.braviro.mobile.score.databinding.FragmentQiubaHotBindingImpl;
import com.braviro.mobile.score.databinding.ItemPromotionPanelBindingImpl;
import com.braviro.mobile.score.databinding.LayoutPromotionItemBindingImpl;
import com.braviro.mobile.score.databinding.ListItemAnnouncementBindingImpl;
import com.braviro.mobile.score.databinding.MyHomepageItemBindingImpl;
import com.braviro.mobile.score.databinding.MyHomepageSubItemBindingImpl;
import com.braviro.mobile.score.databinding.NoDataLayoutBindingImpl;
import com.braviro.mobile.score.databinding.QiubaIndexSearchBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemBarBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemBarHistoryBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemBarListTitleBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemExhibitBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemExhibitionsBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemHotBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemLivelyUserBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemPostBindingImpl;
import com.braviro.mobile.score.databinding.QiubaItemViewBarsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 with no gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENT_QIUBA2 = 6;

  private static final int LAYOUT_QIUBA_ITEM_EXHIBIT = 18;

  private static final int LAYOUT_QIUBA_INDEX_SEARCH = 14;

  private static final int LAYOUT_QIUBA_ITEM_EXHIBITIONS = 19;

  private static final int LAYOUT_QIUBA_ITEM_HOT = 20;

  private static final int LAYOUT_QIUBA_ITEM_BAR_LIST_TITLE = 17;

  private static final int LAYOUT_LAYOUT_PROMOTION_ITEM = 9;

  private static final int LAYOUT_QIUBA_ITEM_VIEW_BARS = 23;

  private static final int LAYOUT_COMMON_SMART_REFRESH_LAYOUT_TWO_RV = 4;

  private static final int LAYOUT_MY_HOMEPAGE_SUB_ITEM = 12;

  private static final int LAYOUT_COMMON_SMART_REFRESH_LAYOUT = 2;

  private static final int LAYOUT_QIUBA_ITEM_POST = 22;

  private static final int LAYOUT_COMMON_SMART_REFRESH_LAYOUT_FRAGMENT = 3;

  private static final int LAYOUT_QIUBA_ITEM_BAR_HISTORY = 16;

  private static final int LAYOUT_QIUBA_ITEM_LIVELY_USER = 21;

  private static final int LAYOUT_FRAGMENT_PROMOTION_PANEL = 5;

  private static final int LAYOUT_MY_HOMEPAGE_ITEM = 11;

  private static final int LAYOUT_QIUBA_ITEM_BAR = 15;

  private static final int LAYOUT_LIST_ITEM_ANNOUNCEMENT = 10;

  private static final int LAYOUT_FRAGMENT_QIUBA_HOT = 7;

  private static final int LAYOUT_ACTIVITY_QIUBA_HOME = 1;

  private static final int LAYOUT_NO_DATA_LAYOUT = 13;

  private static final int LAYOUT_ITEM_PROMOTION_PANEL = 8;

  /**
   * Keyed by R.layout resource id, valued by local id; the initial capacity of 23 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a resource id with its local id; a layout added here also needs a case in
    // getDataBinder and a tag in InnerLayoutIdLookup, or it gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiuba_home, LAYOUT_ACTIVITY_QIUBA_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_smart_refresh_layout, LAYOUT_COMMON_SMART_REFRESH_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_smart_refresh_layout_fragment, LAYOUT_COMMON_SMART_REFRESH_LAYOUT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_smart_refresh_layout_two_rv, LAYOUT_COMMON_SMART_REFRESH_LAYOUT_TWO_RV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_panel, LAYOUT_FRAGMENT_PROMOTION_PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qiuba2, LAYOUT_FRAGMENT_QIUBA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qiuba_hot, LAYOUT_FRAGMENT_QIUBA_HOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_panel, LAYOUT_ITEM_PROMOTION_PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promotion_item, LAYOUT_LAYOUT_PROMOTION_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_announcement, LAYOUT_LIST_ITEM_ANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_homepage_item, LAYOUT_MY_HOMEPAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_homepage_sub_item, LAYOUT_MY_HOMEPAGE_SUB_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout, LAYOUT_NO_DATA_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_index_search, LAYOUT_QIUBA_INDEX_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_bar, LAYOUT_QIUBA_ITEM_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_bar_history, LAYOUT_QIUBA_ITEM_BAR_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_bar_list_title, LAYOUT_QIUBA_ITEM_BAR_LIST_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_exhibit, LAYOUT_QIUBA_ITEM_EXHIBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_exhibitions, LAYOUT_QIUBA_ITEM_EXHIBITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_hot, LAYOUT_QIUBA_ITEM_HOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_lively_user, LAYOUT_QIUBA_ITEM_LIVELY_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_post, LAYOUT_QIUBA_ITEM_POST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiuba_item_view_bars, LAYOUT_QIUBA_ITEM_VIEW_BARS);
  }

  /**
   * Returns a single mapper, the base adapters mapper from the data binding library, so lookups
   * this class answers with null or 0 can still be tried there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads InnerBrLookup, which is loaded on first use; an id with no entry returns null. Both
   * BR._all and BR.ALL are 0 and come back as "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case and the view's tag
   * confirms that the view was inflated from that layout, so a layout id paired with a view from a
   * different layout fails loudly instead of binding the wrong fields.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required only for this module's layouts; a view with no tag stops here with a
      // RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 23 local ids have a case, and each case either returns a new binding or throws, so
      // nothing falls through and no default branch is reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_QIUBA_HOME: {
          // The tag must equal the exact string, including the "_0" suffix; any other value, even
          // a tag naming a different listed layout, throws an IllegalArgumentException that names
          // the expected layout and quotes the tag received.
          if("layout/activity_qiuba_home_0".equals(tag)) {
            return new ActivityQiubaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiuba_home is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_SMART_REFRESH_LAYOUT: {
          if("layout/common_smart_refresh_layout_0".equals(tag)) {
            return new CommonSmartRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_smart_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_SMART_REFRESH_LAYOUT_FRAGMENT: {
          if("layout/common_smart_refresh_layout_fragment_0".equals(tag)) {
            return new CommonSmartRefreshLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_smart_refresh_layout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_SMART_REFRESH_LAYOUT_TWO_RV: {
          if("layout/common_smart_refresh_layout_two_rv_0".equals(tag)) {
            return new CommonSmartRefreshLayoutTwoRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_smart_refresh_layout_two_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PROMOTION_PANEL: {
          if("layout/fragment_promotion_panel_0".equals(tag)) {
            return new FragmentPromotionPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QIUBA2: {
          if("layout/fragment_qiuba2_0".equals(tag)) {
            return new FragmentQiuba2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qiuba2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QIUBA_HOT: {
          if("layout/fragment_qiuba_hot_0".equals(tag)) {
            return new FragmentQiubaHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qiuba_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PROMOTION_PANEL: {
          if("layout/item_promotion_panel_0".equals(tag)) {
            return new ItemPromotionPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_PROMOTION_ITEM: {
          if("layout/layout_promotion_item_0".equals(tag)) {
            return new LayoutPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promotion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_ANNOUNCEMENT: {
          if("layout/list_item_announcement_0".equals(tag)) {
            return new ListItemAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_MY_HOMEPAGE_ITEM: {
          if("layout/my_homepage_item_0".equals(tag)) {
            return new MyHomepageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_homepage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MY_HOMEPAGE_SUB_ITEM: {
          if("layout/my_homepage_sub_item_0".equals(tag)) {
            return new MyHomepageSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_homepage_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NO_DATA_LAYOUT: {
          if("layout/no_data_layout_0".equals(tag)) {
            return new NoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_INDEX_SEARCH: {
          if("layout/qiuba_index_search_0".equals(tag)) {
            return new QiubaIndexSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_index_search is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_BAR: {
          if("layout/qiuba_item_bar_0".equals(tag)) {
            return new QiubaItemBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_BAR_HISTORY: {
          if("layout/qiuba_item_bar_history_0".equals(tag)) {
            return new QiubaItemBarHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_bar_history is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_BAR_LIST_TITLE: {
          if("layout/qiuba_item_bar_list_title_0".equals(tag)) {
            return new QiubaItemBarListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_bar_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_EXHIBIT: {
          if("layout/qiuba_item_exhibit_0".equals(tag)) {
            return new QiubaItemExhibitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_exhibit is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_EXHIBITIONS: {
          if("layout/qiuba_item_exhibitions_0".equals(tag)) {
            return new QiubaItemExhibitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_exhibitions is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_HOT: {
          if("layout/qiuba_item_hot_0".equals(tag)) {
            return new QiubaItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_LIVELY_USER: {
          if("layout/qiuba_item_lively_user_0".equals(tag)) {
            return new QiubaItemLivelyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_lively_user is invalid. Received: " + tag);
        }
        // Example: R.layout.qiuba_item_post maps to local id 22, and a root view tagged
        // "layout/qiuba_item_post_0" gets a new QiubaItemPostBindingImpl.
        case  LAYOUT_QIUBA_ITEM_POST: {
          if("layout/qiuba_item_post_0".equals(tag)) {
            return new QiubaItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUBA_ITEM_VIEW_BARS: {
          if("layout/qiuba_item_view_bars_0".equals(tag)) {
            return new QiubaItemViewBarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiuba_item_view_bars is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when the layout belongs elsewhere; returning
    // null lets another mapper try it.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag and for
   * any tag not among the 23 keys, including one that differs only in its suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded because HashMap.get returns null for an unknown key, and unboxing that
    // null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose content is spread over several root views. A null or empty array returns
   * null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
   if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts; a missing tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw returns null, because no layout listed here builds a binding
    // from several root views.
    return null;
  }

  /**
   * Holds the names for the BR variable ids 0 to 6. As a nested class it is loaded only when
   * convertBrIdToString first reads it, and its capacity of 7 equals its entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "detail");
      sKeys.put(4, "item");
      sKeys.put(5, "model");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Maps each expected root-view tag to its layout resource id for getLayoutId. The strings must
   * match the ones compared in getDataBinder exactly, or a view could be found by tag here and
   * still be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_qiuba_home_0", R.layout.activity_qiuba_home);
      sKeys.put("layout/common_smart_refresh_layout_0", R.layout.common_smart_refresh_layout);
      sKeys.put("layout/common_smart_refresh_layout_fragment_0", R.layout.common_smart_refresh_layout_fragment);
      sKeys.put("layout/common_smart_refresh_layout_two_rv_0", R.layout.common_smart_refresh_layout_two_rv);
      sKeys.put("layout/fragment_promotion_panel_0", R.layout.fragment_promotion_panel);
      sKeys.put("layout/fragment_qiuba2_0", R.layout.fragment_qiuba2);
      sKeys.put("layout/fragment_qiuba_hot_0", R.layout.fragment_qiuba_hot);
      sKeys.put("layout/item_promotion_panel_0", R.layout.item_promotion_panel);
      sKeys.put("layout/layout_promotion_item_0", R.layout.layout_promotion_item);
      sKeys.put("layout/list_item_announcement_0", R.layout.list_item_announcement);
      sKeys.put("layout/my_homepage_item_0", R.layout.my_homepage_item);
      sKeys.put("layout/my_homepage_sub_item_0", R.layout.my_homepage_sub_item);
      sKeys.put("layout/no_data_layout_0", R.layout.no_data_layout);
      sKeys.put("layout/qiuba_index_search_0", R.layout.qiuba_index_search);
      sKeys.put("layout/qiuba_item_bar_0", R.layout.qiuba_item_bar);
      sKeys.put("layout/qiuba_item_bar_history_0", R.layout.qiuba_item_bar_history);
      sKeys.put("layout/qiuba_item_bar_list_title_0", R.layout.qiuba_item_bar_list_title);
      sKeys.put("layout/qiuba_item_exhibit_0", R.layout.qiuba_item_exhibit);
      sKeys.put("layout/qiuba_item_exhibitions_0", R.layout.qiuba_item_exhibitions);
      sKeys.put("layout/qiuba_item_hot_0", R.layout.qiuba_item_hot);
      sKeys.put("layout/qiuba_item_lively_user_0", R.layout.qiuba_item_lively_user);
      sKeys.put("layout/qiuba_item_post_0", R.layout.qiuba_item_post);
      sKeys.put("layout/qiuba_item_view_bars_0", R.layout.qiuba_item_view_bars);
    }
  }
}
