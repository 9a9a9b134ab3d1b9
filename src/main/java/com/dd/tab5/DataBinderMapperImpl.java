/*
 * Turns Android layout resource ids and root-view tags into binding objects for this module's 35
 * layouts, and answers the reverse lookups from tag to layout id and from variable id to name. A
 * layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 35. That
 * number picks one switch case in getDataBinder, which accepts the view only if its tag equals
 * that layout's "_0" tag string and then builds the matching binding class. InnerLayoutIdLookup
 * holds the same tag strings in the other direction for getLayoutId, and InnerBrLookup names the
 * two variable ids. All three tables are static, filled once when their class is initialized, and
 * must agree with each other and with the switch.
 */
package com.dd.tab5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityElsePhoneLoginBinding;
import unnamed.ActivityMessageBinding;
import unnamed.HintLayoutBinding;
import unnamed.ActivityProductTypeBinding;
import unnamed.EnterpriseNameBinding;
import unnamed.MsgDetailBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.ActivitySettingsBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.RefreshListBinding;
import unnamed.CityPickerBinding;
import unnamed.PostEditBinding;
import unnamed.RefreshPageBinding;
import unnamed.ActivityStoreDetailBindingImpl;
import unnamed.BuyPanelBinding;
import unnamed.ActivityFootprintBindingImpl;
import unnamed.ActivityMyDisposalBindingImpl;
import unnamed.ActivityBusinessSubscribeBindingImpl;
import unnamed.ActivityMyLabelBindingImpl;
import unnamed.UserInfoBinding;
import unnamed.ActivityMyReleaseBindingImpl;
import unnamed.ActivityVerifyNewPhoneNumberBinding;
import unnamed.ItemEnterpriseNameBinding;
import unnamed.ActivityMyStoreBinding;
import unnamed.ActivityVerifyPhoneNumberBinding;
import unnamed.ActivityMySubscribeBinding;
import unnamed.FragmentTab5Binding;
import unnamed.ActivityViewBusinessBinding;
import unnamed.ActivityAboutAppBinding;
import unnamed.ActivityNewFootprintBinding;
import unnamed.ActivityAccountDestoryBinding;
import unnamed.ActivityNicknameBinding;
import unnamed.AddSubscribeBinding;
import unnamed.ActivityCreateStoreBinding;
import unnamed.ActivityAuthenticationBinding;
import unnamed.ActivityDispoalDetailBindingImpl;
import unnamed.ActivityPrivacySettingBindingImpl;

/**
 * Holds no instance state, so any number of instances behave the same. The only per-instance work
 * is building the dependency list, and even that list does not depend on the instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 with no gaps and no repeats. Zero is left unused on
   * purpose, because getDataBinder reads a zero from the lookup table as "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDESTORY = 2;

  private static final int LAYOUT_ADDSUBSCRIBE = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_CITYPICKER = 5;

  private static final int LAYOUT_BUYPANEL = 6;

  private static final int LAYOUT_ACTIVITYBUSINESSSUBSCRIBE = 7;

  private static final int LAYOUT_ACTIVITYCREATESTORE = 8;

  private static final int LAYOUT_ACTIVITYDISPOALDETAIL = 9;

  private static final int LAYOUT_ACTIVITYELSEPHONELOGIN = 10;

  private static final int LAYOUT_ENTERPRISENAME = 11;

  private static final int LAYOUT_POSTEDIT = 12;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 13;

  private static final int LAYOUT_ACTIVITYMESSAGE = 14;

  private static final int LAYOUT_MSGDETAIL = 15;

  private static final int LAYOUT_REFRESHLIST = 16;

  private static final int LAYOUT_REFRESHPAGE = 17;

  private static final int LAYOUT_ACTIVITYMYDISPOSAL = 18;

  private static final int LAYOUT_ACTIVITYMYLABEL = 19;

  /**
   * Pairs with activity_my_release in both tables, and its switch case builds
   * ActivityMyReleaseBindingImpl. Changing the number here moves which case that layout reaches,
   * so the table entry and the case must change together.
   */
  private static final int LAYOUT_REFRESHLIST3 = 20;

  private static final int LAYOUT_ACTIVITYMYSTORE = 21;

  private static final int LAYOUT_ACTIVITYMYSUBSCRIBE = 22;

  private static final int LAYOUT_ACTIVITYNEWFOOTPRINT = 23;

  private static final int LAYOUT_ACTIVITYNICKNAME = 24;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 25;

  private static final int LAYOUT_ACTIVITYPRODUCTTYPE = 26;

  private static final int LAYOUT_ACTIVITYSETTINGS = 27;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 28;

  private static final int LAYOUT_USERINFO = 29;

  private static final int LAYOUT_ACTIVITYVERIFYNEWPHONENUMBER = 30;

  private static final int LAYOUT_ACTIVITYVERIFYPHONENUMBER = 31;

  private static final int LAYOUT_ACTIVITYVIEWBUSINESS = 32;

  private static final int LAYOUT_FRAGMENTTAB5 = 33;

  private static final int LAYOUT_HINTLAYOUT = 34;

  /**
   * Highest local number; it equals the count of layouts handled here, which is also the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_ITEMENTERPRISENAME = 35;

  /**
   * Maps each R.layout id to the local number above. It is public, static and mutable; the static
   * block below fills it once, before any method of this class can run. A layout id missing from
   * the table reads back as 0, which SparseIntArray returns for absent keys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each layout id appears once, so a later put cannot silently replace an earlier one. To add a
    // layout, add its constant, a put here, a switch case with its tag string, and a matching
    // entry in InnerLayoutIdLookup. Missing any one of these leaves the layout unresolved or
    // rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_destory, LAYOUT_ACTIVITYACCOUNTDESTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_subscribe, LAYOUT_ADDSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
        // The key here is activity_business_area, and it leads to the CITYPICKER case. Code that
        // follows the layout file name must look up that case, not one named after the file.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_area, LAYOUT_CITYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_collect, LAYOUT_BUYPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_subscribe, LAYOUT_ACTIVITYBUSINESSSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_store, LAYOUT_ACTIVITYCREATESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispoal_detail, LAYOUT_ACTIVITYDISPOALDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_else_phone_login, LAYOUT_ACTIVITYELSEPHONELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_name, LAYOUT_ENTERPRISENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_POSTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_info, LAYOUT_MSGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_type, LAYOUT_REFRESHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_REFRESHPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_disposal, LAYOUT_ACTIVITYMYDISPOSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_label, LAYOUT_ACTIVITYMYLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_release, LAYOUT_REFRESHLIST3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_store, LAYOUT_ACTIVITYMYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_subscribe, LAYOUT_ACTIVITYMYSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_footprint, LAYOUT_ACTIVITYNEWFOOTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_type, LAYOUT_ACTIVITYPRODUCTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_USERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_new_phone_number, LAYOUT_ACTIVITYVERIFYNEWPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone_number, LAYOUT_ACTIVITYVERIFYPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_business, LAYOUT_ACTIVITYVIEWBUSINESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab5, LAYOUT_FRAGMENTTAB5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_layout, LAYOUT_HINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise_name, LAYOUT_ITEMENTERPRISENAME);
      }

  /**
   * Builds a new list on every call, so callers may keep or change it without affecting other
   * callers. The initial capacity of 4 matches the number of mappers added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dd.core.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name for a variable id, or null for any id other than 0 or 1, because
   * SparseArray.get gives null for absent keys. For example, 1 gives "vm" and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null when the layout id is not listed here. Otherwise it either returns a new binding
   * or throws. A listed layout whose view has no tag throws RuntimeException, and a tag that does
   * not match throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from SparseIntArray. That keeps layouts belonging to other
    // modules out of the switch, so they fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 35. Views of foreign
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // This null check runs before the switch. A view whose tag is missing fails with this
        // message, not with the per-layout "invalid tag" message.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag string exactly, with equals on a literal, so the literal is
      // never null. A tag that is not a String, or that has any other suffix than "_0", is
      // rejected even if the layout id matched.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // Worked trace: R.layout.activity_about_app maps to 1 and lands here. A root tag of
          // "layout/activity_about_app_0" produces an ActivityAboutAppBinding; any other non-null
          // tag reaches the throw below.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBinding(component, view);
          }
          // The message includes the received tag, so a failure shows which layout's view was
          // actually passed in.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDESTORY: {
          if ("layout/activity_account_destory_0".equals(tag)) {
            return new ActivityAccountDestoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_destory is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSUBSCRIBE: {
          if ("layout/activity_add_subscribe_0".equals(tag)) {
            return new AddSubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        // activity_business_area builds CityPickerBinding. The binding class is fixed by this
        // case, not by the layout's file name.
        case  LAYOUT_CITYPICKER: {
          if ("layout/activity_business_area_0".equals(tag)) {
            return new CityPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_area is invalid. Received: " + tag);
        }
        // activity_business_collect builds BuyPanelBinding, again chosen by this case rather than
        // by the file name.
        case  LAYOUT_BUYPANEL: {
          if ("layout/activity_business_collect_0".equals(tag)) {
            return new BuyPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSSUBSCRIBE: {
          if ("layout/activity_business_subscribe_0".equals(tag)) {
            return new ActivityBusinessSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESTORE: {
          if ("layout/activity_create_store_0".equals(tag)) {
            return new ActivityCreateStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPOALDETAIL: {
          if ("layout/activity_dispoal_detail_0".equals(tag)) {
            return new ActivityDispoalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispoal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELSEPHONELOGIN: {
          if ("layout/activity_else_phone_login_0".equals(tag)) {
            return new ActivityElsePhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_else_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISENAME: {
          if ("layout/activity_enterprise_name_0".equals(tag)) {
            return new EnterpriseNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_name is invalid. Received: " + tag);
        }
        // activity_feedback builds PostEditBinding, so code that expects a feedback-named binding
        // for this layout will not find one.
        case  LAYOUT_POSTEDIT: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new PostEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTPRINT: {
          if ("layout/activity_footprint_0".equals(tag)) {
            return new ActivityFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDETAIL: {
          if ("layout/activity_msg_info_0".equals(tag)) {
            return new MsgDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_info is invalid. Received: " + tag);
        }
        // activity_msg_type builds RefreshListBinding. activity_my_attention, in the next case,
        // builds a separate RefreshPageBinding.
        case  LAYOUT_REFRESHLIST: {
          if ("layout/activity_msg_type_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_type is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHPAGE: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new RefreshPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDISPOSAL: {
          if ("layout/activity_my_disposal_0".equals(tag)) {
            return new ActivityMyDisposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_disposal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLABEL: {
          if ("layout/activity_my_label_0".equals(tag)) {
            return new ActivityMyLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_label is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_my_release maps to 20. With tag
        // "layout/activity_my_release_0" this case returns ActivityMyReleaseBindingImpl, a class
        // distinct from the RefreshListBinding built for activity_msg_type.
        case  LAYOUT_REFRESHLIST3: {
          if ("layout/activity_my_release_0".equals(tag)) {
            return new ActivityMyReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTORE: {
          if ("layout/activity_my_store_0".equals(tag)) {
            return new ActivityMyStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUBSCRIBE: {
          if ("layout/activity_my_subscribe_0".equals(tag)) {
            return new ActivityMySubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFOOTPRINT: {
          if ("layout/activity_new_footprint_0".equals(tag)) {
            return new ActivityNewFootprintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTYPE: {
          if ("layout/activity_product_type_0".equals(tag)) {
            return new ActivityProductTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAIL: {
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new ActivityStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        // activity_userinfo builds UserInfoBinding. The tag checked is
        // "layout/activity_userinfo_0", with no underscore between user and info.
        case  LAYOUT_USERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYNEWPHONENUMBER: {
          if ("layout/activity_verify_new_phone_number_0".equals(tag)) {
            return new ActivityVerifyNewPhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_new_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONENUMBER: {
          if ("layout/activity_verify_phone_number_0".equals(tag)) {
            return new ActivityVerifyPhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBUSINESS: {
          if ("layout/activity_view_business_0".equals(tag)) {
            return new ActivityViewBusinessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB5: {
          if ("layout/fragment_tab5_0".equals(tag)) {
            return new FragmentTab5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab5 is invalid. Received: " + tag);
        }
        case  LAYOUT_HINTLAYOUT: {
          if ("layout/hint_layout_0".equals(tag)) {
            return new HintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_layout is invalid. Received: " + tag);
        }
        // Last of the 35 cases. Every local number from the lookup table has a case, so a listed
        // layout with a tag always returns or throws and never reaches the null below.
        case  LAYOUT_ITEMENTERPRISENAME: {
          if ("layout/item_enterprise_name_0".equals(tag)) {
            return new ItemEnterpriseNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enterprise_name is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result tells the
    // caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Resolves a root-view tag back to its R.layout id using InnerLayoutIdLookup. Returns 0 for a
   * null tag and for any tag not listed, such as one from another module.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag give 0 directly
    // instead of going through a lookup.
    if (tag == null) {
      return 0;
    }
    // Worked trace: "layout/fragment_tab5_0" yields R.layout.fragment_tab5, while
    // "layout/fragment_tab5_1" is absent and yields 0. The boxed result is unboxed only after the
    // null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-view form returns null for an empty or null array and for unknown layouts. For a
   * known layout it throws only when the first view has no tag; otherwise it also returns null,
   * because no layout here has a case that builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot throw ArrayIndexOutOfBoundsException or
    // NullPointerException on the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same zero-means-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The only return that follows a non-empty array, whatever the layout or tag.
    return null;
  }

  /**
   * Holds the binding variable ids this module names: 0 is "_all" and 1 is "vm".
   * convertBrIdToString reads from here, so a new variable id needs a put here or it will convert
   * to null.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries added below. SparseArray still grows if more are
     * put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }

    /**
     * The private constructor blocks instances; only the static table is meant to be used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of layout id. Its key
   * strings must match the literals in the getDataBinder switch character for character, or
   * getLayoutId and getDataBinder will disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 35 equals the entry count. HashMap resizes when its size passes three quarters of
     * its capacity, so these 35 puts trigger a resize at least once. That affects only speed, not
     * results.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key follows the pattern "layout/" plus the layout file name plus "_0", and every
      // value is the R.layout id of that same file. For example, this key maps to
      // R.layout.activity_about_app, which the other table maps to local number 1.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_account_destory_0", R.layout.activity_account_destory);
      sKeys.put("layout/activity_add_subscribe_0", R.layout.activity_add_subscribe);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_business_area_0", R.layout.activity_business_area);
      sKeys.put("layout/activity_business_collect_0", R.layout.activity_business_collect);
      sKeys.put("layout/activity_business_subscribe_0", R.layout.activity_business_subscribe);
      sKeys.put("layout/activity_create_store_0", R.layout.activity_create_store);
      sKeys.put("layout/activity_dispoal_detail_0", R.layout.activity_dispoal_detail);
      sKeys.put("layout/activity_else_phone_login_0", R.layout.activity_else_phone_login);
      sKeys.put("layout/activity_enterprise_name_0", R.layout.activity_enterprise_name);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_footprint_0", R.layout.activity_footprint);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_msg_info_0", R.layout.activity_msg_info);
      sKeys.put("layout/activity_msg_type_0", R.layout.activity_msg_type);
      sKeys.put("layout/activity_my_attention_0", R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_disposal_0", R.layout.activity_my_disposal);
      sKeys.put("layout/activity_my_label_0", R.layout.activity_my_label);
      sKeys.put("layout/activity_my_release_0", R.layout.activity_my_release);
      sKeys.put("layout/activity_my_store_0", R.layout.activity_my_store);
      sKeys.put("layout/activity_my_subscribe_0", R.layout.activity_my_subscribe);
      sKeys.put("layout/activity_new_footprint_0", R.layout.activity_new_footprint);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_product_type_0", R.layout.activity_product_type);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_verify_new_phone_number_0", R.layout.activity_verify_new_phone_number);
      sKeys.put("layout/activity_verify_phone_number_0", R.layout.activity_verify_phone_number);
      sKeys.put("layout/activity_view_business_0", R.layout.activity_view_business);
      sKeys.put("layout/fragment_tab5_0", R.layout.fragment_tab5);
      sKeys.put("layout/hint_layout_0", R.layout.hint_layout);
      sKeys.put("layout/item_enterprise_name_0", R.layout.item_enterprise_name);
    }

    /**
     * Private like InnerBrLookup's constructor; the class is a static holder for its sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
