/*
 * Maps layout values from R.layout to the ViewDataBinding classes that wrap them, for the androidx
 * data binding runtime. A static SparseIntArray turns each R.layout value into a local number from
 * 1 to 81. getDataBinder switches on that number, checks that the view's tag is the matching
 * "layout/<name>_0" string, and constructs the binding class paired with that layout. getLayoutId
 * goes the other way, from such a tag back to an R.layout value by reflection. collectDependencies
 * names the one other mapper, convertBrIdToString always returns null, and the View[] overload
 * returns null unless its tag check throws.
 */
package io.pelveren.app.store;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ToolbarBindingImpl;
import app.databinding.AgreementBinding2; 
import app.databinding.AppDetailBinding2; 
import app.databinding.ChildRegistrationFormBinding; 
import app.databinding.DeviceBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.EventDetailBindingImpl;
import app.databinding.ListBinding2;
import app.databinding.ListWithProgressBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding3; 
import app.databinding.SettingItemBindingImpl;
import app.databinding.TextBinding2;
import app.databinding.TextItemBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarBinding5;
import app.databinding.ToolbarLineBinding2;
import app.databinding.WebsiteBlockBinding2; 
import app.databinding.ToolbarLineBindingImpl;
import app.databinding.AgreementScreenBinding; 
import app.databinding.ToolbarLineBinding;
import app.databinding.DrawerMainBinding;
import app.databinding.LogoBinding; 
import app.databinding.WebViewBindingImpl; 
import app.databinding.ConstraintBindingImpl;
import app.databinding.DialogBinding;
import app.databinding.ProfileManagementBindingImpl; 
import app.databinding.SignUpFormBindingImpl; 
import app.databinding.ToolbarMenuBindingImpl;
import app.databinding.ProfileToolbarBindingImpl;
import app.databinding.RecyclerItemBinding;
import app.databinding.PairingStepBinding;
import app.databinding.WebViewFragmentBinding;
import app.databinding.FormBinding;
import app.databinding.ActivityFragmentBindingImpl; 
import app.databinding.FrameBindingImpl;
import app.databinding.AgreementsBinding; 
import app.databinding.ToolbarWebViewBinding;
import app.databinding.UsageStatsBindingImpl;
import app.databinding.ContactsBindingImpl;
import app.databinding.FindPasswordBindingImpl; 
import app.databinding.DetailScreenBinding;
import app.databinding.HomeItemBinding;
import app.databinding.ContactsFragmentBinding;
import app.databinding.LegalGuardianResultBindingImpl;
import app.databinding.LegalGuardianBindingImpl;
import app.databinding.GuardianFormBinding;
import app.databinding.LoginFragmentBindingImpl; 
import app.databinding.NotificationFragmentBinding;
import app.databinding.AgreementsBindingImpl; 
import app.databinding.ToolbarSettingsBindingImpl;
import app.databinding.PairingScreenBinding;
import app.databinding.PairingCompleteBinding;
import app.databinding.ProfileFragmentBinding; 
import app.databinding.EmptyBinding;
import app.databinding.SchoolInfoBindingImpl;
import app.databinding.BannerListBinding; 
import app.databinding.ResultBinding;
import app.databinding.AgeVerifyBindingImpl; 
import app.databinding.VerifyAgeBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.UsageTimeBinding;
import app.databinding.DetailBinding;
import app.databinding.ScheduleNotiBinding;
import app.databinding.AgreementBindingImpl;
import app.databinding.BannerBinding;
import app.databinding.SettingMenuBindingImpl;
import app.databinding.SettingMenuItemBinding; 
import app.databinding.LoadingBindingImpl;
import app.databinding.ProfileItemBindingImpl;
import app.databinding.InfoLineBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.TitleLineBinding;
import app.databinding.AgreementBinding;
import app.databinding.ActionItemBindingImpl; 
import app.databinding.EraseKeyBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.ReconnectingBindingImpl;
import app.databinding.WebPageFragmentBinding;
import app.databinding.UpdateBindingImpl;
import app.databinding.DotIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. The constants and the lookup table are static and are filled once when
 * the class initializes, so every instance gives the same answers, and the lookup methods only
 * read the shared table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 81 without gaps, one per layout, ordered alphabetically by layout
   * name. Zero is left unused because SparseIntArray.get returns 0 for a key it does not hold, so
   * in getDataBinder a 0 means "not one of these layouts". The number also decides which switch
   * handles a layout: (n - 1) / 50 sends 1 to 50 to the first switch and 51 to 81 to the second.
   */
  private static final int LAYOUT_ACTIVITYAPPDETAIL = 1;
  private static final int LAYOUT_ACTIVITYAPPSETTING = 2;
  private static final int LAYOUT_ACTIVITYCHANGEDAGREEMENTS = 3;
  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 4;
  private static final int LAYOUT_ACTIVITYHOME = 5;
  private static final int LAYOUT_ACTIVITYINTRO = 6;
  private static final int LAYOUT_ACTIVITYKCP = 7;
  private static final int LAYOUT_ACTIVITYLOGIN = 8;
  private static final int LAYOUT_ACTIVITYPAIRING = 9;
  private static final int LAYOUT_ACTIVITYPERMISSION = 10;
  private static final int LAYOUT_ACTIVITYPROFILEMANAGEMENT = 11;
  private static final int LAYOUT_ACTIVITYSIGNUP = 12;
  private static final int LAYOUT_ACTIVITYSIMPLEWEBVIEW = 13;
  private static final int LAYOUT_ACTIVITYSTOREAPPSETTING = 14;
  private static final int LAYOUT_ACTIVITYSTORELEGALAUTH = 15;
  private static final int LAYOUT_APPSETTINGFRAGMENT = 16;
  private static final int LAYOUT_DIALOGFINDPASSWORDGUIDE = 17;
  private static final int LAYOUT_DIALOGSERVICETERMINATION = 18;
  private static final int LAYOUT_EDITMEMBERINFOFRAGMENT = 19;
  private static final int LAYOUT_FRAGMENTACTIVITY = 20;
  private static final int LAYOUT_FRAGMENTADDSCHEDULE = 21;
  private static final int LAYOUT_FRAGMENTAGREEMENT = 22;
  private static final int LAYOUT_FRAGMENTAGREEMENTWEBVIEW = 23;
  private static final int LAYOUT_FRAGMENTAPPDETAIL = 24;
  private static final int LAYOUT_FRAGMENTAPPUSAGE = 25;
  private static final int LAYOUT_FRAGMENTCOMMONNOTIFICATION = 26;
  private static final int LAYOUT_FRAGMENTCONTACTS = 27;
  private static final int LAYOUT_FRAGMENTFINDPASSWORD = 28;
  private static final int LAYOUT_FRAGMENTFINDPASSWORDCONFIRM = 29;
  private static final int LAYOUT_FRAGMENTHOME = 30;
  private static final int LAYOUT_FRAGMENTKAKAOFRIENDS = 31;
  private static final int LAYOUT_FRAGMENTKAKAOSETTING = 32;
  private static final int LAYOUT_FRAGMENTLEGALAUTHENTICATIONCOMPLETE = 33;
  private static final int LAYOUT_FRAGMENTLEGALGUARDIANAUTHENTICATION = 34;
  private static final int LAYOUT_FRAGMENTLEGALREPRESENTATIVEAUTHENTICATION = 35;
  private static final int LAYOUT_FRAGMENTLOCATION = 36;
  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 37;
  private static final int LAYOUT_FRAGMENTLOGIN = 38;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 39;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 40;
  private static final int LAYOUT_FRAGMENTOPTION = 41;
  private static final int LAYOUT_FRAGMENTPAIRING = 42;
  private static final int LAYOUT_FRAGMENTPAIRINGCOMPLETE = 43;
  private static final int LAYOUT_FRAGMENTPROFILE = 44;
  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 45;
  private static final int LAYOUT_FRAGMENTSCHOOLNOTIFICATION = 46;
  private static final int LAYOUT_FRAGMENTSIGNUP = 47;
  private static final int LAYOUT_FRAGMENTSMSBOX = 48;
  private static final int LAYOUT_FRAGMENTSTORE = 49;
  /**
   * Number 50 is the last one the first switch handles, since (50 - 1) / 50 is 0, so its case
   * closes that switch.
   */
  private static final int LAYOUT_FRAGMENTSTORELEGALAUTHENTICATIONCOMPLETE = 50;
  /**
   * Number 51 opens the second group, since (51 - 1) / 50 is 1. If a constant is renumbered across
   * this border, its case has to move to the other switch as well, or getDataBinder finds no
   * matching case for it.
   */
  private static final int LAYOUT_FRAGMENTSTORELEGALGUARDIANAUTHENTICATION = 51;
  private static final int LAYOUT_FRAGMENTSTORELEGALREPRESENTATIVEAUTHENTICATION = 52;
  private static final int LAYOUT_FRAGMENTSTOREVERIFYAGE = 53;
  private static final int LAYOUT_FRAGMENTVERIFYAGE = 54;
  private static final int LAYOUT_FRAGMENTWEBSITEBLOCK = 55;
  private static final int LAYOUT_ITEMACTIVITY = 56;
  private static final int LAYOUT_ITEMACTIVITYAPPUSAGE = 57;
  private static final int LAYOUT_ITEMACTIVITYMODE = 58;
  private static final int LAYOUT_ITEMACTIVITYSCHEDULE = 59;
  private static final int LAYOUT_ITEMAGREEMENT = 60;
  private static final int LAYOUT_ITEMAPPDETAILBANNER = 61;
  private static final int LAYOUT_ITEMCHANGEDAGREEMENT = 62;
  private static final int LAYOUT_ITEMCONTACT = 63;
  private static final int LAYOUT_ITEMMENUCONTENT = 64;
  private static final int LAYOUT_ITEMMENUHEADER = 65;
  private static final int LAYOUT_ITEMMENUTOGGLE = 66;
  private static final int LAYOUT_ITEMNOTIFATION = 67;
  private static final int LAYOUT_ITEMNOTIFICATIONSCHOOL = 68;
  private static final int LAYOUT_ITEMSETTING = 69;
  private static final int LAYOUT_ITEMSETTINGTITLE = 70;
  private static final int LAYOUT_ITEMSTOREAGREEMENT = 71;
  private static final int LAYOUT_ITEMSTOREAPP = 72;
  private static final int LAYOUT_ITEMWEBSITE = 73;
  private static final int LAYOUT_LOGININFOFRAGMENT = 74;
  private static final int LAYOUT_NAVFOOTERHOME = 75;
  private static final int LAYOUT_NAVHEADERHOME = 76;
  private static final int LAYOUT_RECONNECTINGACTIVITY = 77;
  private static final int LAYOUT_TERMSANDCONTIDTIONSFRAGMENT = 78;
  private static final int LAYOUT_UNPAIRINGACTIVITY = 79;
  private static final int LAYOUT_VERSIONFRAGMENT = 80;
  /**
   * Highest local number. It equals both the initial capacity given to the lookup table and the
   * number of put calls in the static block.
   */
  private static final int LAYOUT_VIEWLEGALGUARDIANINDICATOR = 81;
  /**
   * Keyed by the R.layout value, holding the local number. The initial capacity of 81 matches the
   * 81 entries, so filling the table needs no growth of its backing arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);
  static {
    // Each put pairs one R.layout value with its local number. For example, a getDataBinder call
    // whose layoutId equals R.layout.activity_app_detail gets 1 from the table, and case
    // LAYOUT_ACTIVITYAPPDETAIL then runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_detail, LAYOUT_ACTIVITYAPPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changed_agreements, LAYOUT_ACTIVITYCHANGEDAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kcp, LAYOUT_ACTIVITYKCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pairing, LAYOUT_ACTIVITYPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_management, LAYOUT_ACTIVITYPROFILEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_webview, LAYOUT_ACTIVITYSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_app_setting, LAYOUT_ACTIVITYSTOREAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_legal_auth, LAYOUT_ACTIVITYSTORELEGALAUTH);
    // Layouts whose names do not start with activity_ or fragment_ share the same numbering and
    // fall into it by name order, so app_setting_fragment takes 16, right after the fifteen
    // activity_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_setting_fragment, LAYOUT_APPSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_find_password_guide, LAYOUT_DIALOGFINDPASSWORDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_termination, LAYOUT_DIALOGSERVICETERMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_member_info_fragment, LAYOUT_EDITMEMBERINFOFRAGMENT);
    // The fragment_ entries run from 20 to 55 and so span both dispatch groups. fragment_activity
    // through fragment_store_legal_authentication_complete land in the first switch, and the five
    // after it land in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_schedule, LAYOUT_FRAGMENTADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_webview, LAYOUT_FRAGMENTAGREEMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_detail, LAYOUT_FRAGMENTAPPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_usage, LAYOUT_FRAGMENTAPPUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_notification, LAYOUT_FRAGMENTCOMMONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_password_confirm, LAYOUT_FRAGMENTFINDPASSWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kakao_friends, LAYOUT_FRAGMENTKAKAOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kakao_setting, LAYOUT_FRAGMENTKAKAOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_authentication_complete, LAYOUT_FRAGMENTLEGALAUTHENTICATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_guardian_authentication, LAYOUT_FRAGMENTLEGALGUARDIANAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_representative_authentication, LAYOUT_FRAGMENTLEGALREPRESENTATIVEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option, LAYOUT_FRAGMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pairing, LAYOUT_FRAGMENTPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pairing_complete, LAYOUT_FRAGMENTPAIRINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_notification, LAYOUT_FRAGMENTSCHOOLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_box, LAYOUT_FRAGMENTSMSBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_legal_authentication_complete, LAYOUT_FRAGMENTSTORELEGALAUTHENTICATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_legal_guardian_authentication, LAYOUT_FRAGMENTSTORELEGALGUARDIANAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_legal_representative_authentication, LAYOUT_FRAGMENTSTORELEGALREPRESENTATIVEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_verify_age, LAYOUT_FRAGMENTSTOREVERIFYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_age, LAYOUT_FRAGMENTVERIFYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_website_block, LAYOUT_FRAGMENTWEBSITEBLOCK);
    // The item_ entries take 56 to 73, so all of them are handled by the second switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_app_usage, LAYOUT_ITEMACTIVITYAPPUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_mode, LAYOUT_ITEMACTIVITYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_schedule, LAYOUT_ITEMACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_detail_banner, LAYOUT_ITEMAPPDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_changed_agreement, LAYOUT_ITEMCHANGEDAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_content, LAYOUT_ITEMMENUCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_header, LAYOUT_ITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_toggle, LAYOUT_ITEMMENUTOGGLE);
    // The name is spelled item_notifation here, and the same spelling appears in the constant, in
    // the tag string checked in getDataBinder and in the R.layout field that getLayoutId looks up.
    // Changing one of these without the others breaks the match between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifation, LAYOUT_ITEMNOTIFATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_school, LAYOUT_ITEMNOTIFICATIONSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_title, LAYOUT_ITEMSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_agreement, LAYOUT_ITEMSTOREAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_app, LAYOUT_ITEMSTOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website, LAYOUT_ITEMWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_info_fragment, LAYOUT_LOGININFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_footer_home, LAYOUT_NAVFOOTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reconnecting_activity, LAYOUT_RECONNECTINGACTIVITY);
    // Same rule as above: terms_and_contidtions must be spelled identically in the R.layout field,
    // the constant and the tag string, because getLayoutId and getDataBinder each compare these
    // names exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_contidtions_fragment, LAYOUT_TERMSANDCONTIDTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpairing_activity, LAYOUT_UNPAIRINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_fragment, LAYOUT_VERSIONFRAGMENT);
    // Last put, number 81. After this block the table holds 81 entries, and nothing in this class
    // writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_legal_guardian_indicator, LAYOUT_VIEWLEGALGUARDIANINDICATOR);
  }
  /**
   * Tells the data binding runtime which other mappers to consult for layouts this one does not
   * map. A new list is built on each call, so callers may hold or change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // The io.pelveren.android.core sources are built into this module, so the library's shared
    // binding adapters are the only other mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only entry is the androidx base adapters mapper. It is named by its full package because
    // it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", or 0 when no app layout has that name.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null tags and tags not of the "layout/<name>_0" shape before any reflection,
    // returning the same 0 as an unknown name. For example, "layout/fragment_home" fails the "_0"
    // check, and "fragment_home_0" fails the prefix check.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection failures are folded into 0. Both a NoSuchFieldException for a name that R.layout
    // lacks and an IllegalAccessException are ReflectiveOperationException, so both are caught
    // below.
    try {
      // Cuts the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // public static int field with the remaining name. For example, "layout/fragment_home_0"
      // becomes "fragment_home" and yields the value of R.layout.fragment_home. The null argument
      // to getInt works because the field is static, so no instance is needed.
      return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // Gives the same result as a malformed tag, so a caller cannot tell a missing field from a
      // badly shaped tag.
      return 0;
    }
  }

  /**
   * There is no BR class here (the bindings compare literal ids), so no id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds the binding for one view. It returns null when layoutId is not in the lookup table and
   * throws RuntimeException when the layout is known but the view has no tag. It throws
   * IllegalArgumentException when the tag is not the one expected for that layout. Otherwise it
   * constructs the class paired with the layout, passing bindingComponent and view through
   * unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any layoutId not put in the static block yields 0, SparseIntArray's default, and falls
    // through to the final return null instead of reaching a switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 81 pass. For unknown layouts the tag is never read, so an untagged
    // view with an unmapped layoutId gets null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and used by whichever switch runs. It is an Object, so a tag that is
      // not a String never equals any of the expected strings and ends in the exception for its
      // case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view carries no tag stops here, before either switch runs and
        // before any binding is constructed.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids
      if((localizedLayoutId - 1) / 50 == 0) {
        // Worked case: local number 22 gives (22 - 1) / 50 = 0, so this switch handles it at case
        // LAYOUT_FRAGMENTAGREEMENT. Number 50 gives 49 / 50 = 0 and also lands here.
        switch(localizedLayoutId) {
          // Every case has the same two steps: compare the tag with the exact string for its
          // layout, then either construct the paired binding or throw. Here a tag of
          // "layout/activity_app_detail_0" yields a ToolbarBindingImpl, and anything else, such as
          // "layout/activity_app_detail_1", throws.
          case  LAYOUT_ACTIVITYAPPDETAIL: {
            // The string literal is the receiver of equals, so the comparison is by content and
            // works for any tag object, since tag is already known to be non-null.
            if("layout/activity_app_detail_0".equals(tag)) {
              return new ToolbarBindingImpl(bindingComponent, view);
            }
            // The message appends the received tag by string concatenation, so a tag that is not a
            // String shows its toString() value in the exception.
            throw new IllegalArgumentException("The tag for activity_app_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPPSETTING: {
            if("layout/activity_app_setting_0".equals(tag)) {
              return new ToolbarLineBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEDAGREEMENTS: {
            if("layout/activity_changed_agreements_0".equals(tag)) {
              return new AgreementScreenBinding(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for activity_changed_agreements is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFINDPASSWORD: {
            if("layout/activity_find_password_0".equals(tag)) {
              // activity_find_password is paired with ToolbarLineBinding, while
              // activity_app_setting above uses ToolbarLineBindingImpl. These are separately
              // imported classes, so which one a layout gets is fixed only by its case and cannot
              // be inferred from the names.
              return new ToolbarLineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHOME: {
            if("layout/activity_home_0".equals(tag)) {
              return new DrawerMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINTRO: {
            if("layout/activity_intro_0".equals(tag)) {
              return new LogoBinding(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYKCP: {
            if("layout/activity_kcp_0".equals(tag)) {
              return new WebViewBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for activity_kcp is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if("layout/activity_login_0".equals(tag)) {
              return new ConstraintBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          // activity_pairing builds ToolbarBinding3, while fragment_location_detail further down
          // builds ToolbarBinding5. Each layout keeps its own class even where the names are
          // alike.
          case  LAYOUT_ACTIVITYPAIRING: {
            if("layout/activity_pairing_0".equals(tag)) {
              return new ToolbarBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pairing is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPERMISSION: {
            if("layout/activity_permission_0".equals(tag)) {
              return new DialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPROFILEMANAGEMENT: {
            if("layout/activity_profile_management_0".equals(tag)) {
              return new ProfileManagementBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for activity_profile_management is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIGNUP: {
            if("layout/activity_signup_0".equals(tag)) {
              return new ToolbarLineBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIMPLEWEBVIEW: {
            if("layout/activity_simple_webview_0".equals(tag)) {
              return new WebPageFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_simple_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTOREAPPSETTING: {
            if("layout/activity_store_app_setting_0".equals(tag)) {
              return new ToolbarMenuBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_store_app_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTORELEGALAUTH: {
            if("layout/activity_store_legal_auth_0".equals(tag)) {
              return new ProfileToolbarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_store_legal_auth is invalid. Received: " + tag);
          }
          // app_setting_fragment is number 16, the first non-activity_ layout in this switch. Like
          // every case here, it returns from inside its block or throws, so no case falls through
          // into the next one.
          case  LAYOUT_APPSETTINGFRAGMENT: {
            if("layout/app_setting_fragment_0".equals(tag)) {
              return new RecyclerItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_setting_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFINDPASSWORDGUIDE: {
            if("layout/dialog_find_password_guide_0".equals(tag)) {
              return new PairingStepBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_find_password_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSERVICETERMINATION: {
            if("layout/dialog_service_termination_0".equals(tag)) {
              return new WebViewFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_service_termination is invalid. Received: " + tag);
          }
          case  LAYOUT_EDITMEMBERINFOFRAGMENT: {
            if("layout/edit_member_info_fragment_0".equals(tag)) {
              return new FormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for edit_member_info_fragment is invalid. Received: " + tag);
          }
          // Number 20, the first fragment_ layout. The fragment_ cases continue through this
          // switch up to number 50 and resume at 51 in the second switch.
          case  LAYOUT_FRAGMENTACTIVITY: {
            if("layout/fragment_activity_0".equals(tag)) {
              return new ActivityFragmentBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDSCHEDULE: {
            if("layout/fragment_add_schedule_0".equals(tag)) {
              return new FrameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_schedule is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAGREEMENT: {
            if("layout/fragment_agreement_0".equals(tag)) {
              // fragment_agreement builds AgreementsBinding, while
              // fragment_store_legal_guardian_authentication in the second switch builds
              // AgreementsBindingImpl. These are two separate imports, so swapping them would
              // construct a different class for each layout.
              return new AgreementsBinding(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAGREEMENTWEBVIEW: {
            if("layout/fragment_agreement_webview_0".equals(tag)) {
              return new ToolbarWebViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_agreement_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPDETAIL: {
            if("layout/fragment_app_detail_0".equals(tag)) {
              return new AppDetailBinding2(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_app_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPUSAGE: {
            if("layout/fragment_app_usage_0".equals(tag)) {
              return new UsageStatsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_usage is invalid. Received: " + tag);
          }
          // fragment_common_notification builds TextItemBinding2, and item_activity in the second
          // switch builds TextItemBinding. The pairing of layout and class is set per case.
          case  LAYOUT_FRAGMENTCOMMONNOTIFICATION: {
            if("layout/fragment_common_notification_0".equals(tag)) {
              return new TextItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_common_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTS: {
            if("layout/fragment_contacts_0".equals(tag)) {
              return new ContactsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINDPASSWORD: {
            if("layout/fragment_find_password_0".equals(tag)) {
              return new FindPasswordBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINDPASSWORDCONFIRM: {
            if("layout/fragment_find_password_confirm_0".equals(tag)) {
              return new DetailScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_find_password_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if("layout/fragment_home_0".equals(tag)) {
              return new HomeItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKAKAOFRIENDS: {
            if("layout/fragment_kakao_friends_0".equals(tag)) {
              return new ContactsFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kakao_friends is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKAKAOSETTING: {
            if("layout/fragment_kakao_setting_0".equals(tag)) {
              return new ListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kakao_setting is invalid. Received: " + tag);
          }
          // Numbers 33 to 35 cover the three fragment_legal_ layouts. Their store counterparts, 50
          // to 52, sit on both sides of the group border, so those three cases are split across
          // the two switches.
          case  LAYOUT_FRAGMENTLEGALAUTHENTICATIONCOMPLETE: {
            if("layout/fragment_legal_authentication_complete_0".equals(tag)) {
              return new LegalGuardianResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_legal_authentication_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLEGALGUARDIANAUTHENTICATION: {
            if("layout/fragment_legal_guardian_authentication_0".equals(tag)) {
              return new LegalGuardianBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_legal_guardian_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLEGALREPRESENTATIVEAUTHENTICATION: {
            if("layout/fragment_legal_representative_authentication_0".equals(tag)) {
              return new GuardianFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_legal_representative_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOCATION: {
            if("layout/fragment_location_0".equals(tag)) {
              // fragment_location builds ProfileBinding2, while item_contact in the second switch
              // builds ProfileBinding3. Each is tied to its layout only by the tag string checked
              // here.
              return new ProfileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
            if("layout/fragment_location_detail_0".equals(tag)) {
              return new ToolbarBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGIN: {
            if("layout/fragment_login_0".equals(tag)) {
              return new LoginFragmentBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if("layout/fragment_notification_0".equals(tag)) {
              return new NotificationFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
            if("layout/fragment_notification_settings_0".equals(tag)) {
              return new EmptyStateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPTION: {
            if("layout/fragment_option_0".equals(tag)) {
              return new ToolbarSettingsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_option is invalid. Received: " + tag);
          }
          // Numbers 42 and 43 sit next to each other both in the table and here, following the
          // name order in which the constants were numbered.
          case  LAYOUT_FRAGMENTPAIRING: {
            if("layout/fragment_pairing_0".equals(tag)) {
              return new PairingScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pairing is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAIRINGCOMPLETE: {
            if("layout/fragment_pairing_complete_0".equals(tag)) {
              return new PairingCompleteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pairing_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILE: {
            if("layout/fragment_profile_0".equals(tag)) {
              return new ProfileFragmentBinding(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCHEDULELIST: {
            if("layout/fragment_schedule_list_0".equals(tag)) {
              return new EmptyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCHOOLNOTIFICATION: {
            if("layout/fragment_school_notification_0".equals(tag)) {
              return new SchoolInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_school_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUP: {
            if("layout/fragment_signup_0".equals(tag)) {
              return new SignUpFormBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSMSBOX: {
            if("layout/fragment_sms_box_0".equals(tag)) {
              return new TextBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sms_box is invalid. Received: " + tag);
          }
          // Number 49. Its tag string, like every other in this method, is the layout name wrapped
          // in "layout/" and "_0", the same shape that getLayoutId accepts.
          case  LAYOUT_FRAGMENTSTORE: {
            if("layout/fragment_store_0".equals(tag)) {
              return new BannerListBinding(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
          }
          // Number 50 closes the first switch. The next layout,
          // fragment_store_legal_guardian_authentication at 51, is handled by the second switch
          // below.
          case  LAYOUT_FRAGMENTSTORELEGALAUTHENTICATIONCOMPLETE: {
            if("layout/fragment_store_legal_authentication_complete_0".equals(tag)) {
              return new ResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_legal_authentication_complete is invalid. Received: " + tag);
          }
        }
        return null;
      }
      // The second group holds numbers for which (n - 1) / 50 == 1, and the table supplies 51 to
      // 81 of them. For example, 73 gives 72 / 50 = 1 and is handled at case LAYOUT_ITEMWEBSITE.
      if((localizedLayoutId - 1) / 50 == 1) {
        switch(localizedLayoutId) {
          // Number 51, the first past the first group's limit. Moving this case into the first
          // switch would leave number 51 without a case in the switch that its group selects.
          case LAYOUT_FRAGMENTSTORELEGALGUARDIANAUTHENTICATION: {
            if("layout/fragment_store_legal_guardian_authentication_0".equals(tag)) {
              return new AgreementsBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_store_legal_guardian_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTORELEGALREPRESENTATIVEAUTHENTICATION: {
            if("layout/fragment_store_legal_representative_authentication_0".equals(tag)) {
              return new ChildRegistrationFormBinding(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_store_legal_representative_authentication is invalid. Received: " + tag);
          }
          // fragment_store_verify_age builds AgeVerifyBindingImpl, and fragment_verify_age, the
          // next case, builds VerifyAgeBindingImpl. The two tags differ only by the store_ part,
          // so each must match exactly to pick its class.
          case  LAYOUT_FRAGMENTSTOREVERIFYAGE: {
            if("layout/fragment_store_verify_age_0".equals(tag)) {
              return new AgeVerifyBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_store_verify_age is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYAGE: {
            if("layout/fragment_verify_age_0".equals(tag)) {
              return new VerifyAgeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_age is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBSITEBLOCK: {
            if("layout/fragment_website_block_0".equals(tag)) {
              return new WebsiteBlockBinding2(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for fragment_website_block is invalid. Received: " + tag);
          }
          // Number 56, the first item_ case. The item_ cases run through 73 and use the same
          // tag-then-construct steps as the rest.
          case  LAYOUT_ITEMACTIVITY: {
            if("layout/item_activity_0".equals(tag)) {
              return new TextItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMACTIVITYAPPUSAGE: {
            if("layout/item_activity_app_usage_0".equals(tag)) {
              return new UsageTimeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_app_usage is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMACTIVITYMODE: {
            if("layout/item_activity_mode_0".equals(tag)) {
              return new DetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_mode is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMACTIVITYSCHEDULE: {
            if("layout/item_activity_schedule_0".equals(tag)) {
              return new EventDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_schedule is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAGREEMENT: {
            if("layout/item_agreement_0".equals(tag)) {
              // Three agreement item layouts use three different classes: item_agreement builds
              // AgreementBindingImpl, item_changed_agreement builds AgreementBinding2, and
              // item_store_agreement builds AgreementBinding.
              return new AgreementBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAPPDETAILBANNER: {
            if("layout/item_app_detail_banner_0".equals(tag)) {
              return new BannerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_app_detail_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHANGEDAGREEMENT: {
            if("layout/item_changed_agreement_0".equals(tag)) {
              return new AgreementBinding2(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for item_changed_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTACT: {
            if("layout/item_contact_0".equals(tag)) {
              return new ProfileBinding3(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMENUCONTENT: {
            if("layout/item_menu_content_0".equals(tag)) {
              return new SettingMenuBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMENUHEADER: {
            if("layout/item_menu_header_0".equals(tag)) {
              return new SettingMenuItemBinding(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMENUTOGGLE: {
            if("layout/item_menu_toggle_0".equals(tag)) {
              return new SettingItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_menu_toggle is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFATION: {
            if("layout/item_notifation_0".equals(tag)) {
              // The tag keeps the item_notifation spelling used by the constant and the table. A
              // tag spelled any other way fails this equals and throws.
              return new ProfileItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_notifation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFICATIONSCHOOL: {
            if("layout/item_notification_school_0".equals(tag)) {
              return new ScheduleNotiBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_school is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETTING: {
            if("layout/item_setting_0".equals(tag)) {
              return new InfoLineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETTINGTITLE: {
            if("layout/item_setting_title_0".equals(tag)) {
              return new TitleLineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_setting_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTOREAGREEMENT: {
            if("layout/item_store_agreement_0".equals(tag)) {
              return new AgreementBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_store_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTOREAPP: {
            if("layout/item_store_app_0".equals(tag)) {
              return new ActionItemBindingImpl(bindingComponent, view); 
            }
            throw new IllegalArgumentException("The tag for item_store_app is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWEBSITE: {
            if("layout/item_website_0".equals(tag)) {
              return new EraseKeyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_website is invalid. Received: " + tag);
          }
          // login_info_fragment, number 74, is the first layout of this group that is not an item_
          // layout. The remaining cases up to 81 follow the order of the static block.
          case  LAYOUT_LOGININFOFRAGMENT: {
            if("layout/login_info_fragment_0".equals(tag)) {
              return new CommentItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for login_info_fragment is invalid. Received: " + tag);
          }
          // nav_footer_home and nav_header_home, 75 and 76, are ordered footer before header
          // because the numbering follows the layout names, not where the views appear.
          case  LAYOUT_NAVFOOTERHOME: {
            if("layout/nav_footer_home_0".equals(tag)) {
              return new SettingsItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nav_footer_home is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVHEADERHOME: {
            if("layout/nav_header_home_0".equals(tag)) {
              return new DeviceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
          }
          case  LAYOUT_RECONNECTINGACTIVITY: {
            if("layout/reconnecting_activity_0".equals(tag)) {
              return new ReconnectingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for reconnecting_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_TERMSANDCONTIDTIONSFRAGMENT: {
            if("layout/terms_and_contidtions_fragment_0".equals(tag)) {
              // The tag keeps the terms_and_contidtions spelling. Given this same tag, getLayoutId
              // reads the field R.layout.terms_and_contidtions_fragment.
              return new ListWithProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for terms_and_contidtions_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_UNPAIRINGACTIVITY: {
            if("layout/unpairing_activity_0".equals(tag)) {
              return new LoadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for unpairing_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_VERSIONFRAGMENT: {
            if("layout/version_fragment_0".equals(tag)) {
              return new UpdateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for version_fragment is invalid. Received: " + tag);
          }
          // Number 81, the last case. With it, the second switch has a case for every number from
          // 51 to 81.
          case  LAYOUT_VIEWLEGALGUARDIANINDICATOR: {
            if("layout/view_legal_guardian_indicator_0".equals(tag)) {
              return new DotIndicatorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_legal_guardian_indicator is invalid. Received: " + tag);
          }
        }
        return null;
      }
    }
    // Reached when localizedLayoutId is 0, meaning the table has no entry for layoutId. Such calls
    // get null without the view's tag being read.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array and throws
   * RuntimeException when the layout is in the table but views[0] has no tag. In every other case
   * it returns null, and it constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array. A null array also
    // gets null instead of a NullPointerException.
    if(views == null || views.length == 0) {
       return null;
    }
    // Same table lookup as the single-view form, giving 0 for a layoutId that the static block
    // never put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a layout the table knows. Later entries in
      // the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view form, so a missing tag is reported
        // the same way from both overloads.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
