/*
 * Connects Android layout resources to the data-binding classes for 31 layouts and turns
 * binding-variable ids back into their names. getDataBinder converts a layout resource id to a
 * local number from 1 to 31 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks a binding class in
 * its switch and builds it only when the root view's tag equals the string expected for that
 * layout. getLayoutId goes the other way, from such a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * filled in static initialisers and must agree with each other and with the switch whenever a
 * layout is added or renamed.
 */
package com.solvolia.jkm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.databinding.ActivityLayoutAboutUsBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutAddBookBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutAddMyRecordsBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutAgreePrivacy2BindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutHttpTextBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutJustFragment2BindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutLoginBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutMyBookDetailBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutMyRecordsBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutSetMyBookBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutSettingBindingImpl;
import com.solvolia.jkm.databinding.ActivityLayoutTextAssetBindingImpl;
import com.solvolia.jkm.databinding.ActivityMainBindingImpl;
import com.solvolia.jkm.databinding.ActivityWebBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutBookClass1BindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutBookClass2BindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutHomeBookBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutHomeProductBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutHomeTabBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutMyBookStaticBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutMyRecordsBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutProductBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutUserMenuBindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutZhenxuanAd3BindingImpl;
import com.solvolia.jkm.databinding.AdapterLayoutZhenxuanAdBindingImpl;
import com.solvolia.jkm.databinding.FragmentLayoutA1HomeBindingImpl;
import com.solvolia.jkm.databinding.FragmentLayoutA2ZhenxuanBindingImpl;
import com.solvolia.jkm.databinding.FragmentLayoutA3UserBindingImpl;
import com.solvolia.jkm.databinding.FragmentLayoutH5BindingImpl;
import com.solvolia.jkm.databinding.FragmentLayoutProductBindingImpl;
import com.solvolia.jkm.databinding.FragmentLayoutSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and has no instance fields; each override reads only the static tables
 * below, so separate instances behave the same.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 in alphabetical order of layout name, with no gaps. 0
   * stays unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYLAYOUTABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYLAYOUTADDBOOK = 2;

  private static final int LAYOUT_ACTIVITYLAYOUTADDMYRECORDS = 3;

  private static final int LAYOUT_ACTIVITYLAYOUTAGREEPRIVACY2 = 4;

  private static final int LAYOUT_ACTIVITYLAYOUTHTTPTEXT = 5;

  private static final int LAYOUT_ACTIVITYLAYOUTJUSTFRAGMENT2 = 6;

  private static final int LAYOUT_ACTIVITYLAYOUTLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLAYOUTMYBOOKDETAIL = 8;

  private static final int LAYOUT_ACTIVITYLAYOUTMYRECORDS = 9;

  private static final int LAYOUT_ACTIVITYLAYOUTSETMYBOOK = 10;

  private static final int LAYOUT_ACTIVITYLAYOUTSETTING = 11;

  private static final int LAYOUT_ACTIVITYLAYOUTTEXTASSET = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYWEB = 14;

  private static final int LAYOUT_ADAPTERLAYOUTBOOKCLASS1 = 15;

  private static final int LAYOUT_ADAPTERLAYOUTBOOKCLASS2 = 16;

  private static final int LAYOUT_ADAPTERLAYOUTHOMEBOOK = 17;

  private static final int LAYOUT_ADAPTERLAYOUTHOMEPRODUCT = 18;

  private static final int LAYOUT_ADAPTERLAYOUTHOMETAB = 19;

  private static final int LAYOUT_ADAPTERLAYOUTMYBOOKSTATIC = 20;

  private static final int LAYOUT_ADAPTERLAYOUTMYRECORDS = 21;

  private static final int LAYOUT_ADAPTERLAYOUTPRODUCT = 22;

  private static final int LAYOUT_ADAPTERLAYOUTUSERMENU = 23;

  private static final int LAYOUT_ADAPTERLAYOUTZHENXUANAD = 24;

  /**
   * ZHENXUANAD3 follows ZHENXUANAD because the numbering follows the layout names, and
   * adapter_layout_zhenxuan_ad sorts before adapter_layout_zhenxuan_ad3.
   */
  private static final int LAYOUT_ADAPTERLAYOUTZHENXUANAD3 = 25;

  private static final int LAYOUT_FRAGMENTLAYOUTA1HOME = 26;

  private static final int LAYOUT_FRAGMENTLAYOUTA2ZHENXUAN = 27;

  private static final int LAYOUT_FRAGMENTLAYOUTA3USER = 28;

  private static final int LAYOUT_FRAGMENTLAYOUTH5 = 29;

  private static final int LAYOUT_FRAGMENTLAYOUTPRODUCT = 30;

  /**
   * This last local number equals the entry count of each table declared below.
   */
  private static final int LAYOUT_FRAGMENTLAYOUTSETTING = 31;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 31 matches the 31 put calls in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a resource id with the constant for the same layout. A mismatch would send a
    // view to the wrong case, and it would then fail that case's tag check with an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_about_us, LAYOUT_ACTIVITYLAYOUTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_add_book, LAYOUT_ACTIVITYLAYOUTADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_add_my_records, LAYOUT_ACTIVITYLAYOUTADDMYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_agree_privacy2, LAYOUT_ACTIVITYLAYOUTAGREEPRIVACY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_http_text, LAYOUT_ACTIVITYLAYOUTHTTPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_just_fragment2, LAYOUT_ACTIVITYLAYOUTJUSTFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_login, LAYOUT_ACTIVITYLAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_my_book_detail, LAYOUT_ACTIVITYLAYOUTMYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_my_records, LAYOUT_ACTIVITYLAYOUTMYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_set_my_book, LAYOUT_ACTIVITYLAYOUTSETMYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_setting, LAYOUT_ACTIVITYLAYOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_layout_text_asset, LAYOUT_ACTIVITYLAYOUTTEXTASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_book_class1, LAYOUT_ADAPTERLAYOUTBOOKCLASS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_book_class2, LAYOUT_ADAPTERLAYOUTBOOKCLASS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_home_book, LAYOUT_ADAPTERLAYOUTHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_home_product, LAYOUT_ADAPTERLAYOUTHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_home_tab, LAYOUT_ADAPTERLAYOUTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_my_book_static, LAYOUT_ADAPTERLAYOUTMYBOOKSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_my_records, LAYOUT_ADAPTERLAYOUTMYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_product, LAYOUT_ADAPTERLAYOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_user_menu, LAYOUT_ADAPTERLAYOUTUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_zhenxuan_ad, LAYOUT_ADAPTERLAYOUTZHENXUANAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.adapter_layout_zhenxuan_ad3, LAYOUT_ADAPTERLAYOUTZHENXUANAD3);
    // The a1, a2 and a3 fragment layouts have a double underscore in their resource names, and the
    // same double underscore must appear in their tag strings in the switch and in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.fragment_layout_a1__home, LAYOUT_FRAGMENTLAYOUTA1HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.fragment_layout_a2__zhenxuan, LAYOUT_FRAGMENTLAYOUTA2ZHENXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.fragment_layout_a3__user, LAYOUT_FRAGMENTLAYOUTA3USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.fragment_layout_h5, LAYOUT_FRAGMENTLAYOUTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.fragment_layout_product, LAYOUT_FRAGMENTLAYOUTPRODUCT);
    // After this last put the table holds 31 entries, one for every case in getDataBinder's
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yiwan.qxb.R.layout.fragment_layout_setting, LAYOUT_FRAGMENTLAYOUTSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table SparseIntArray.get returns 0, so the check below skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so any known layout whose root view has no tag fails
      // here with a RuntimeException instead of reaching its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_main looks up to 13. Case LAYOUT_ACTIVITYMAIN compares
      // the tag with "layout/activity_main_0" and, if they are equal, returns a new
      // ActivityMainBindingImpl; any other tag throws IllegalArgumentException naming
      // activity_main and the received tag. Every case follows this same compare-then-construct
      // pattern.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAYOUTABOUTUS: {
          // The literal is compared with equals, so the tag must be exactly this String; a tag of
          // another type or with different letter case does not match. The same string is a key in
          // InnerLayoutIdLookup, and the two must change together.
          if ("layout/activity_layout_about_us_0".equals(tag)) {
            return new ActivityLayoutAboutUsBindingImpl(component, view);
          }
          // Thrown when the tag belongs to a different layout or is not a String; the message
          // includes the received tag, so a log shows what tag the view actually carried.
          throw new IllegalArgumentException("The tag for activity_layout_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTADDBOOK: {
          if ("layout/activity_layout_add_book_0".equals(tag)) {
            return new ActivityLayoutAddBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_add_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTADDMYRECORDS: {
          if ("layout/activity_layout_add_my_records_0".equals(tag)) {
            return new ActivityLayoutAddMyRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_add_my_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTAGREEPRIVACY2: {
          if ("layout/activity_layout_agree_privacy2_0".equals(tag)) {
            return new ActivityLayoutAgreePrivacy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_agree_privacy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTHTTPTEXT: {
          if ("layout/activity_layout_http_text_0".equals(tag)) {
            return new ActivityLayoutHttpTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_http_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTJUSTFRAGMENT2: {
          if ("layout/activity_layout_just_fragment2_0".equals(tag)) {
            return new ActivityLayoutJustFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_just_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTLOGIN: {
          if ("layout/activity_layout_login_0".equals(tag)) {
            return new ActivityLayoutLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTMYBOOKDETAIL: {
          if ("layout/activity_layout_my_book_detail_0".equals(tag)) {
            return new ActivityLayoutMyBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_my_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTMYRECORDS: {
          if ("layout/activity_layout_my_records_0".equals(tag)) {
            return new ActivityLayoutMyRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_my_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTSETMYBOOK: {
          if ("layout/activity_layout_set_my_book_0".equals(tag)) {
            return new ActivityLayoutSetMyBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_set_my_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTSETTING: {
          if ("layout/activity_layout_setting_0".equals(tag)) {
            return new ActivityLayoutSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTTEXTASSET: {
          if ("layout/activity_layout_text_asset_0".equals(tag)) {
            return new ActivityLayoutTextAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_text_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTBOOKCLASS1: {
          if ("layout/adapter_layout_book_class1_0".equals(tag)) {
            return new AdapterLayoutBookClass1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_book_class1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTBOOKCLASS2: {
          if ("layout/adapter_layout_book_class2_0".equals(tag)) {
            return new AdapterLayoutBookClass2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_book_class2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTHOMEBOOK: {
          if ("layout/adapter_layout_home_book_0".equals(tag)) {
            return new AdapterLayoutHomeBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_home_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTHOMEPRODUCT: {
          if ("layout/adapter_layout_home_product_0".equals(tag)) {
            return new AdapterLayoutHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTHOMETAB: {
          if ("layout/adapter_layout_home_tab_0".equals(tag)) {
            return new AdapterLayoutHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTMYBOOKSTATIC: {
          if ("layout/adapter_layout_my_book_static_0".equals(tag)) {
            return new AdapterLayoutMyBookStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_my_book_static is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTMYRECORDS: {
          if ("layout/adapter_layout_my_records_0".equals(tag)) {
            return new AdapterLayoutMyRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_my_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTPRODUCT: {
          if ("layout/adapter_layout_product_0".equals(tag)) {
            return new AdapterLayoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTUSERMENU: {
          if ("layout/adapter_layout_user_menu_0".equals(tag)) {
            return new AdapterLayoutUserMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_user_menu is invalid. Received: " + tag);
        }
        // Exact equals keeps the two similarly named layouts apart. If layoutId points at
        // adapter_layout_zhenxuan_ad but the view is tagged
        // "layout/adapter_layout_zhenxuan_ad3_0", this case throws because the strings differ.
        case  LAYOUT_ADAPTERLAYOUTZHENXUANAD: {
          if ("layout/adapter_layout_zhenxuan_ad_0".equals(tag)) {
            return new AdapterLayoutZhenxuanAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_zhenxuan_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTZHENXUANAD3: {
          if ("layout/adapter_layout_zhenxuan_ad3_0".equals(tag)) {
            return new AdapterLayoutZhenxuanAd3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_zhenxuan_ad3 is invalid. Received: " + tag);
        }
        // Both the tag and the message use the double-underscore resource name
        // fragment_layout_a1__home, not the constant's spelling.
        case  LAYOUT_FRAGMENTLAYOUTA1HOME: {
          if ("layout/fragment_layout_a1__home_0".equals(tag)) {
            return new FragmentLayoutA1HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_a1__home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTA2ZHENXUAN: {
          if ("layout/fragment_layout_a2__zhenxuan_0".equals(tag)) {
            return new FragmentLayoutA2ZhenxuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_a2__zhenxuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTA3USER: {
          if ("layout/fragment_layout_a3__user_0".equals(tag)) {
            return new FragmentLayoutA3UserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_a3__user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTH5: {
          if ("layout/fragment_layout_h5_0".equals(tag)) {
            return new FragmentLayoutH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTPRODUCT: {
          if ("layout/fragment_layout_product_0".equals(tag)) {
            return new FragmentLayoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTSETTING: {
          if ("layout/fragment_layout_setting_0".equals(tag)) {
            return new FragmentLayoutSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids the table does not hold, which give 0, or for a table value with no
    // case in the switch; a null result means this mapper produced no binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; the explicit null test avoids a
    // NullPointerException from unboxing and returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base-adapters mapper from the data-binding library comes first; the other four come from
    // the packages named in their constructors.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gardalia.library.DataBinderMapperImpl());
    result.add(new com.ynet.finmall.base.crashhandler.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names indexed by integer id, 46 entries from 0 to 45 with no gaps;
   * the capacity of 46 matches the number of puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Id 0 is "_all" and the other names follow in alphabetical order, so ids 1 and 2 are ad1
      // and ad2 and id 45 is zhuceTitle.
      sKeys.put(0, "_all");
      sKeys.put(1, "ad1");
      sKeys.put(2, "ad2");
      sKeys.put(3, "appName");
      sKeys.put(4, "cancleText");
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "code");
      sKeys.put(7, "data");
      sKeys.put(8, "desc");
      sKeys.put(9, "hasAd");
      sKeys.put(10, "hasAd2");
      sKeys.put(11, "hasAd3");
      sKeys.put(12, "hasBanner");
      sKeys.put(13, "hasJingxuan");
      sKeys.put(14, "hasProduct");
      sKeys.put(15, "hideTabLayout");
      sKeys.put(16, "icon");
      sKeys.put(17, "icon_hover");
      sKeys.put(18, "id");
      sKeys.put(19, "isAgree");
      sKeys.put(20, "jump");
      sKeys.put(21, "jump_type");
      sKeys.put(22, "listSize");
      sKeys.put(23, "loginPhone");
      sKeys.put(24, "logo");
      sKeys.put(25, "money");
      sKeys.put(26, "name");
      sKeys.put(27, "needShowProduct");
      sKeys.put(28, "number");
      sKeys.put(29, "phone");
      sKeys.put(30, "pic");
      sKeys.put(31, "remark");
      sKeys.put(32, "selected");
      sKeys.put(33, "showCancleButton");
      sKeys.put(34, "showFuwu");
      sKeys.put(35, "submitText");
      sKeys.put(36, "text");
      sKeys.put(37, "textString");
      sKeys.put(38, "time");
      sKeys.put(39, "title");
      sKeys.put(40, "topProduct");
      sKeys.put(41, "versionName");
      sKeys.put(42, "xieyiText");
      sKeys.put(43, "yinsiText");
      sKeys.put(44, "yinsiTitle");
      sKeys.put(45, "zhuceTitle");
    }
  }

  /**
   * Maps each tag string back to its R.layout resource id, one entry for each of the 31 layouts.
   * Every key is "layout/" + layout name + "_0", the same form the switch in getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_layout_about_us_0", com.yiwan.qxb.R.layout.activity_layout_about_us);
      sKeys.put("layout/activity_layout_add_book_0", com.yiwan.qxb.R.layout.activity_layout_add_book);
      sKeys.put("layout/activity_layout_add_my_records_0", com.yiwan.qxb.R.layout.activity_layout_add_my_records);
      sKeys.put("layout/activity_layout_agree_privacy2_0", com.yiwan.qxb.R.layout.activity_layout_agree_privacy2);
      sKeys.put("layout/activity_layout_http_text_0", com.yiwan.qxb.R.layout.activity_layout_http_text);
      sKeys.put("layout/activity_layout_just_fragment2_0", com.yiwan.qxb.R.layout.activity_layout_just_fragment2);
      sKeys.put("layout/activity_layout_login_0", com.yiwan.qxb.R.layout.activity_layout_login);
      sKeys.put("layout/activity_layout_my_book_detail_0", com.yiwan.qxb.R.layout.activity_layout_my_book_detail);
      sKeys.put("layout/activity_layout_my_records_0", com.yiwan.qxb.R.layout.activity_layout_my_records);
      sKeys.put("layout/activity_layout_set_my_book_0", com.yiwan.qxb.R.layout.activity_layout_set_my_book);
      sKeys.put("layout/activity_layout_setting_0", com.yiwan.qxb.R.layout.activity_layout_setting);
      sKeys.put("layout/activity_layout_text_asset_0", com.yiwan.qxb.R.layout.activity_layout_text_asset);
      sKeys.put("layout/activity_main_0", com.yiwan.qxb.R.layout.activity_main);
      sKeys.put("layout/activity_web_0", com.yiwan.qxb.R.layout.activity_web);
      sKeys.put("layout/adapter_layout_book_class1_0", com.yiwan.qxb.R.layout.adapter_layout_book_class1);
      sKeys.put("layout/adapter_layout_book_class2_0", com.yiwan.qxb.R.layout.adapter_layout_book_class2);
      sKeys.put("layout/adapter_layout_home_book_0", com.yiwan.qxb.R.layout.adapter_layout_home_book);
      sKeys.put("layout/adapter_layout_home_product_0", com.yiwan.qxb.R.layout.adapter_layout_home_product);
      sKeys.put("layout/adapter_layout_home_tab_0", com.yiwan.qxb.R.layout.adapter_layout_home_tab);
      sKeys.put("layout/adapter_layout_my_book_static_0", com.yiwan.qxb.R.layout.adapter_layout_my_book_static);
      sKeys.put("layout/adapter_layout_my_records_0", com.yiwan.qxb.R.layout.adapter_layout_my_records);
      sKeys.put("layout/adapter_layout_product_0", com.yiwan.qxb.R.layout.adapter_layout_product);
      sKeys.put("layout/adapter_layout_user_menu_0", com.yiwan.qxb.R.layout.adapter_layout_user_menu);
      sKeys.put("layout/adapter_layout_zhenxuan_ad_0", com.yiwan.qxb.R.layout.adapter_layout_zhenxuan_ad);
      sKeys.put("layout/adapter_layout_zhenxuan_ad3_0", com.yiwan.qxb.R.layout.adapter_layout_zhenxuan_ad3);
      sKeys.put("layout/fragment_layout_a1__home_0", com.yiwan.qxb.R.layout.fragment_layout_a1__home);
      sKeys.put("layout/fragment_layout_a2__zhenxuan_0", com.yiwan.qxb.R.layout.fragment_layout_a2__zhenxuan);
      sKeys.put("layout/fragment_layout_a3__user_0", com.yiwan.qxb.R.layout.fragment_layout_a3__user);
      sKeys.put("layout/fragment_layout_h5_0", com.yiwan.qxb.R.layout.fragment_layout_h5);
      sKeys.put("layout/fragment_layout_product_0", com.yiwan.qxb.R.layout.fragment_layout_product);
      // Keys here, cases in getDataBinder and entries in INTERNAL_LAYOUT_ID_LOOKUP must cover the
      // same 31 layouts. A layout present only here makes getLayoutId return an id that
      // getDataBinder turns into null.
      sKeys.put("layout/fragment_layout_setting_0", com.yiwan.qxb.R.layout.fragment_layout_setting);
    }
  }
}
