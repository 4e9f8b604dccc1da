/*
 * Resolves data-binding objects for nine of the app's layouts. A layout resource ID is first
 * turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then
 * reads the root view's tag string to choose and construct the concrete binding. getLayoutId runs
 * the reverse path, from a tag back to a layout ID, through InnerLayoutIdLookup.
 * convertBrIdToString names bindable property IDs through InnerBrLookup. All tables are static and
 * filled once in static initializers, so the tag strings in the switch and in InnerLayoutIdLookup
 * must stay in step.
 */
package com.prilemex.peoplesyncclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilemex.peoplesyncclient.databinding.ActivityCreateAddressBookBindingImpl;
import com.prilemex.peoplesyncclient.databinding.ActivityDebugInfoBindingImpl;
import com.prilemex.peoplesyncclient.databinding.ActivityPermissionsBindingImpl;
import com.prilemex.peoplesyncclient.databinding.ActivityWifiPermissionsBindingImpl;
import com.prilemex.peoplesyncclient.databinding.DeleteCollectionBindingImpl;
import com.prilemex.peoplesyncclient.databinding.IntroBatteryOptimizationsBindingImpl;
import com.prilemex.peoplesyncclient.databinding.IntroWelcomeBindingImpl;
import com.prilemex.peoplesyncclient.databinding.IntroWelcomeBindingLandImpl;
import com.prilemex.peoplesyncclient.databinding.LoginAccountDetailsBindingImpl;
import com.prilemex.peoplesyncclient.databinding.LoginCredentialsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layout resource IDs to tagged view roots and builds the matching binding class;
 * any other layout is left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of these layouts"; each code must stay positive and
   * distinct.
   */
  private static final int LAYOUT_ACTIVITYCREATEADDRESSBOOK = 1;

  private static final int LAYOUT_ACTIVITYDEBUGINFO = 2;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 3;

  private static final int LAYOUT_ACTIVITYWIFIPERMISSIONS = 4;

  private static final int LAYOUT_DELETECOLLECTION = 5;

  private static final int LAYOUT_INTROBATTERYOPTIMIZATIONS = 6;

  private static final int LAYOUT_INTROWELCOME = 7;

  private static final int LAYOUT_LOGINACCOUNTDETAILS = 8;

  private static final int LAYOUT_LOGINCREDENTIALSFRAGMENT = 9;

  /**
   * Capacity 9 matches the nine layouts; the landscape variant of intro_welcome shares one layout
   * ID, so it needs no extra entry here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.activity_create_address_book, LAYOUT_ACTIVITYCREATEADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.activity_debug_info, LAYOUT_ACTIVITYDEBUGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.activity_wifi_permissions, LAYOUT_ACTIVITYWIFIPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.delete_collection, LAYOUT_DELETECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.intro_battery_optimizations, LAYOUT_INTROBATTERYOPTIMIZATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.intro_welcome, LAYOUT_INTROWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.login_account_details, LAYOUT_LOGINACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilemex.peoplesyncclient.R.layout.login_credentials_fragment, LAYOUT_LOGINCREDENTIALSFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly one delegate, the mapper of the data-binding base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file and which resource qualifier were
      // inflated; without it the concrete binding cannot be chosen, so a missing tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout and otherwise throws
      // IllegalArgumentException naming the tag received; for example, a view tagged
      // "layout/intro_welcome_0" passed with the activity_debug_info layout ID fails here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEADDRESSBOOK: {
          if ("layout/activity_create_address_book_0".equals(tag)) {
            return new ActivityCreateAddressBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGINFO: {
          if ("layout/activity_debug_info_0".equals(tag)) {
            return new ActivityDebugInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIPERMISSIONS: {
          if ("layout/activity_wifi_permissions_0".equals(tag)) {
            return new ActivityWifiPermissionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETECOLLECTION: {
          if ("layout/delete_collection_0".equals(tag)) {
            return new DeleteCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROBATTERYOPTIMIZATIONS: {
          if ("layout/intro_battery_optimizations_0".equals(tag)) {
            return new IntroBatteryOptimizationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_battery_optimizations is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROWELCOME: {
          // intro_welcome has two variants under one layout ID: a root tagged
          // "layout-land/intro_welcome_0" gets IntroWelcomeBindingLandImpl, one tagged
          // "layout/intro_welcome_0" gets IntroWelcomeBindingImpl, and any other tag falls through
          // to the exception.
          if ("layout-land/intro_welcome_0".equals(tag)) {
            return new IntroWelcomeBindingLandImpl(bindingComponent, view);
          }
          if ("layout/intro_welcome_0".equals(tag)) {
            return new IntroWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTDETAILS: {
          if ("layout/login_account_details_0".equals(tag)) {
            return new LoginAccountDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINCREDENTIALSFRAGMENT: {
          if ("layout/login_credentials_fragment_0".equals(tag)) {
            return new LoginCredentialsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_credentials_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag to layout ID: "layout-land/intro_welcome_0" and
    // "layout/intro_welcome_0" both give R.layout.intro_welcome. HashMap.get returns null for an
    // unknown tag, which the ternary turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID not in the table, so 2 gives "model" while 3 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and for a known layout a null tag there throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Bindable property IDs 0 to 2 paired with their names; capacity 3 matches the three entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "details");
      sKeys.put(2, "model");
    }

    /**
     * Private constructor, since the class only carries its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Ten tags for nine layout IDs, since intro_welcome is listed under both its landscape and
     * default tag; each tag here must match the string checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_create_address_book_0", com.prilemex.peoplesyncclient.R.layout.activity_create_address_book);
      sKeys.put("layout/activity_debug_info_0", com.prilemex.peoplesyncclient.R.layout.activity_debug_info);
      sKeys.put("layout/activity_permissions_0", com.prilemex.peoplesyncclient.R.layout.activity_permissions);
      sKeys.put("layout/activity_wifi_permissions_0", com.prilemex.peoplesyncclient.R.layout.activity_wifi_permissions);
      sKeys.put("layout/delete_collection_0", com.prilemex.peoplesyncclient.R.layout.delete_collection);
      sKeys.put("layout/intro_battery_optimizations_0", com.prilemex.peoplesyncclient.R.layout.intro_battery_optimizations);
      sKeys.put("layout-land/intro_welcome_0", com.prilemex.peoplesyncclient.R.layout.intro_welcome);
      sKeys.put("layout/intro_welcome_0", com.prilemex.peoplesyncclient.R.layout.intro_welcome);
      sKeys.put("layout/login_account_details_0", com.prilemex.peoplesyncclient.R.layout.login_account_details);
      sKeys.put("layout/login_credentials_fragment_0", com.prilemex.peoplesyncclient.R.layout.login_credentials_fragment);
    }

    /**
     * Private constructor, since the class only carries its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
