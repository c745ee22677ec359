/*
 * Resolves Android data-binding layouts for this module. It turns a layout resource id plus an
 * inflated root view into the matching binding object, turns a root-view tag string back into a
 * layout resource id, and turns a numeric binding-variable id into its name. A layout resource id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 42. That
 * number picks one case of a switch, which checks the root view's tag before constructing the
 * binding. The tag table and the variable-name table live in nested holder classes, and
 * collectDependencies hands back two further mappers for the caller to consult as well.
 */
package com.galvolia.jianyoutongregulatory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.databinding.ActivityAboutUsBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityBaseRecyclerRefreshBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityEmptyBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityGuideBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityLoginBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityMainBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityMessageDetailBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityPhotoPreviewBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectCertificationDetailBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectComplaintDetailBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectDocumentsBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectInspectionDetailBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivitySendMessageBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivitySetPasswordBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivitySetServiceBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivitySettingBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivitySplashBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ActivityWebViewBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.FragmentAttendanceDataBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.FragmentComplaintDataBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.FragmentMineBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.FragmentProjectDataBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.FragmentStatsBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.FragmentWorkBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ItemMessageBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectCertifiedBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectComplaintBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectFileBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectInspectionBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutActivityTitleBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutActivityTitleRedBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutBannerBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutEmptyViewBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutLoadingHeaderBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutMessageBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupBaseBottomBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupCenterConfirmBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupCenterDownloadBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupLoadingBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupPrivacyAgreementBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutUpdateAppBindingImpl;
import com.galvolia.jianyoutongregulatory.databinding.LayoutWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. If the lookup entry or the case is missing, getDataBinder returns null for
 * that layout. If the tag key is missing, getLayoutId returns 0 for that layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run consecutively from 1 and none may be 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value that is not above 0 as a layout
   * this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBASERECYCLERREFRESH = 2;

  private static final int LAYOUT_ACTIVITYEMPTY = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYPROJECTCERTIFICATIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPROJECTCOMPLAINTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPROJECTDOCUMENTS = 11;

  private static final int LAYOUT_ACTIVITYPROJECTINSPECTIONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSENDMESSAGE = 13;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYSETSERVICE = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_FRAGMENTATTENDANCEDATA = 19;

  private static final int LAYOUT_FRAGMENTCOMPLAINTDATA = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTPROJECTDATA = 22;

  private static final int LAYOUT_FRAGMENTSTATS = 23;

  private static final int LAYOUT_FRAGMENTWORK = 24;

  private static final int LAYOUT_ITEMMESSAGE = 25;

  private static final int LAYOUT_ITEMPROJECTCERTIFIED = 26;

  private static final int LAYOUT_ITEMPROJECTCOMPLAINT = 27;

  private static final int LAYOUT_ITEMPROJECTFILE = 28;

  private static final int LAYOUT_ITEMPROJECTINSPECTION = 29;

  private static final int LAYOUT_LAYOUTACTIVITYTITLE = 30;

  private static final int LAYOUT_LAYOUTACTIVITYTITLERED = 31;

  private static final int LAYOUT_LAYOUTBANNER = 32;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 33;

  private static final int LAYOUT_LAYOUTLOADINGHEADER = 34;

  private static final int LAYOUT_LAYOUTMESSAGE = 35;

  private static final int LAYOUT_LAYOUTPOPUPBASEBOTTOM = 36;

  private static final int LAYOUT_LAYOUTPOPUPCENTERCONFIRM = 37;

  private static final int LAYOUT_LAYOUTPOPUPCENTERDOWNLOAD = 38;

  private static final int LAYOUT_LAYOUTPOPUPLOADING = 39;

  private static final int LAYOUT_LAYOUTPOPUPPRIVACYAGREEMENT = 40;

  private static final int LAYOUT_LAYOUTUPDATEAPP = 41;

  /**
   * The highest local number, 42, equals the number of layouts and the initial capacity given to
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTWORK = 42;

  /**
   * Maps each R.layout resource id to its local number, so the switch in getDataBinder can use the
   * small LAYOUT_ constants as case labels; a capacity of 42 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Filled once when this class is initialised. The pairing of resource id and constant decides
    // which switch case runs, so pairing a resource id with another layout's constant would select
    // that case, fail its tag comparison and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_recycler_refresh, LAYOUT_ACTIVITYBASERECYCLERREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_certification_detail, LAYOUT_ACTIVITYPROJECTCERTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_complaint_detail, LAYOUT_ACTIVITYPROJECTCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_documents, LAYOUT_ACTIVITYPROJECTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_inspection_detail, LAYOUT_ACTIVITYPROJECTINSPECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_message, LAYOUT_ACTIVITYSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_service, LAYOUT_ACTIVITYSETSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_data, LAYOUT_FRAGMENTATTENDANCEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_data, LAYOUT_FRAGMENTCOMPLAINTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_data, LAYOUT_FRAGMENTPROJECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats, LAYOUT_FRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_certified, LAYOUT_ITEMPROJECTCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_complaint, LAYOUT_ITEMPROJECTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_file, LAYOUT_ITEMPROJECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_inspection, LAYOUT_ITEMPROJECTINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_title, LAYOUT_LAYOUTACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_title_red, LAYOUT_LAYOUTACTIVITYTITLERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_header, LAYOUT_LAYOUTLOADINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message, LAYOUT_LAYOUTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_base_bottom, LAYOUT_LAYOUTPOPUPBASEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_center_confirm, LAYOUT_LAYOUTPOPUPCENTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_center_download, LAYOUT_LAYOUTPOPUPCENTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_loading, LAYOUT_LAYOUTPOPUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_privacy_agreement, LAYOUT_LAYOUTPOPUPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_app, LAYOUT_LAYOUTUPDATEAPP);
    // Forty-two puts, one per constant; if two lines used the same resource id, the later put
    // would overwrite the earlier one and the first layout would no longer be found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work, LAYOUT_LAYOUTWORK);
  }

  /**
   * Returns a fresh two-element list on each call, holding the mapper from the androidx base
   * adapters package and the mapper from com.chad.library. This class never calls them itself; it
   * only hands them to the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number, returns
   * null if there is none, requires a non-null tag on view, then compares the tag with the one
   * string expected for that layout. For example, R.layout.activity_login maps to 5 and selects
   * the LAYOUT_ACTIVITYLOGIN case, which returns an ActivityLoginBindingImpl only when the tag is
   * exactly "layout/activity_login_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, which covers every resource id not registered in the static block
    // above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 rather than != 0 also rejects negative values, although the table only ever
    // holds 1 to 42.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so views of layouts this mapper does not
      // handle are never inspected.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error rather than a null result; the tag
      // comparison below is the only check made here that the view matches the requested layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Because all 42 constants have a case, any
      // value taken from the lookup table reaches one of them, and control never falls out of the
      // switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match and does not throw ClassCastException. The expected tag is
          // "layout/" plus the layout name plus "_0".
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A tag that does not match, for instance one belonging to another layout, throws with
          // the received tag in the message; every case below follows this same pattern.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASERECYCLERREFRESH: {
          if ("layout/activity_base_recycler_refresh_0".equals(tag)) {
            return new ActivityBaseRecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_recycler_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTCERTIFICATIONDETAIL: {
          if ("layout/activity_project_certification_detail_0".equals(tag)) {
            return new ActivityProjectCertificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_certification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTCOMPLAINTDETAIL: {
          if ("layout/activity_project_complaint_detail_0".equals(tag)) {
            return new ActivityProjectComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDOCUMENTS: {
          if ("layout/activity_project_documents_0".equals(tag)) {
            return new ActivityProjectDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTINSPECTIONDETAIL: {
          if ("layout/activity_project_inspection_detail_0".equals(tag)) {
            return new ActivityProjectInspectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_inspection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMESSAGE: {
          if ("layout/activity_send_message_0".equals(tag)) {
            return new ActivitySendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSERVICE: {
          if ("layout/activity_set_service_0".equals(tag)) {
            return new ActivitySetServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCEDATA: {
          if ("layout/fragment_attendance_data_0".equals(tag)) {
            return new FragmentAttendanceDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTDATA: {
          if ("layout/fragment_complaint_data_0".equals(tag)) {
            return new FragmentComplaintDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTDATA: {
          if ("layout/fragment_project_data_0".equals(tag)) {
            return new FragmentProjectDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATS: {
          if ("layout/fragment_stats_0".equals(tag)) {
            return new FragmentStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTCERTIFIED: {
          if ("layout/item_project_certified_0".equals(tag)) {
            return new ItemProjectCertifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_certified is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTCOMPLAINT: {
          if ("layout/item_project_complaint_0".equals(tag)) {
            return new ItemProjectComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTFILE: {
          if ("layout/item_project_file_0".equals(tag)) {
            return new ItemProjectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTINSPECTION: {
          if ("layout/item_project_inspection_0".equals(tag)) {
            return new ItemProjectInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYTITLE: {
          if ("layout/layout_activity_title_0".equals(tag)) {
            return new LayoutActivityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYTITLERED: {
          if ("layout/layout_activity_title_red_0".equals(tag)) {
            return new LayoutActivityTitleRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_title_red is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGHEADER: {
          if ("layout/layout_loading_header_0".equals(tag)) {
            return new LayoutLoadingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGE: {
          if ("layout/layout_message_0".equals(tag)) {
            return new LayoutMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPBASEBOTTOM: {
          if ("layout/layout_popup_base_bottom_0".equals(tag)) {
            return new LayoutPopupBaseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_base_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPCENTERCONFIRM: {
          if ("layout/layout_popup_center_confirm_0".equals(tag)) {
            return new LayoutPopupCenterConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_center_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPCENTERDOWNLOAD: {
          if ("layout/layout_popup_center_download_0".equals(tag)) {
            return new LayoutPopupCenterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_center_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPLOADING: {
          if ("layout/layout_popup_loading_0".equals(tag)) {
            return new LayoutPopupLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPPRIVACYAGREEMENT: {
          if ("layout/layout_popup_privacy_agreement_0".equals(tag)) {
            return new LayoutPopupPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEAPP: {
          if ("layout/layout_update_app_0".equals(tag)) {
            return new LayoutUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_app is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs its own case in the same form, with a tag
        // string identical to its key in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTWORK: {
          if ("layout/layout_work_0".equals(tag)) {
            return new LayoutWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper cannot bind the layout.
    return null;
  }

  /**
   * Overload for a root that yields several views. Null or empty arrays return null before any
   * lookup, and an unregistered layout returns null without reading a tag. For a registered
   * layout, only views[0] is checked for a tag, and null is then returned in every case because
   * this overload has no switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; a miss skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements are never read.
      final Object tag = views[0].getTag();
      // As in the single-view path, a registered layout with an untagged first view throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a root-view tag string to its R.layout id, and both a null tag
   * and an unknown tag yield 0. For example, "layout/fragment_mine_0" returns
   * R.layout.fragment_mine, while "layout/fragment_mine_1" returns 0 because only the _0 form is
   * registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null also means InnerLayoutIdLookup is not initialised by a call that
    // could never match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, which fills
    // all 42 entries before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "attendanceData", "data" and "payrollData". Any other id, for example 4 or -1, returns null,
   * because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the variable-name table. Java initialises it on the first call to
   * convertBrIdToString, not when the outer class loads, and its capacity of 4 matches its four
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys are put in ascending order, so each put lands after the existing keys and the sorted
      // SparseArray never shifts earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "attendanceData");
      sKeys.put(2, "data");
      sKeys.put(3, "payrollData");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; like InnerBrLookup, it is initialised
   * only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 42 makes HashMap round its table up to 64 slots, with a resize
     * threshold of 48 at the default load factor of 0.75, so all 42 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must be identical to the literal tested in the matching getDataBinder case. A key
      // that differs by even one character makes getLayoutId return 0 for a tag that getDataBinder
      // would still accept.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_base_recycler_refresh_0", R.layout.activity_base_recycler_refresh);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/activity_project_certification_detail_0", R.layout.activity_project_certification_detail);
      sKeys.put("layout/activity_project_complaint_detail_0", R.layout.activity_project_complaint_detail);
      sKeys.put("layout/activity_project_documents_0", R.layout.activity_project_documents);
      sKeys.put("layout/activity_project_inspection_detail_0", R.layout.activity_project_inspection_detail);
      sKeys.put("layout/activity_send_message_0", R.layout.activity_send_message);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_set_service_0", R.layout.activity_set_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/fragment_attendance_data_0", R.layout.fragment_attendance_data);
      sKeys.put("layout/fragment_complaint_data_0", R.layout.fragment_complaint_data);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_project_data_0", R.layout.fragment_project_data);
      sKeys.put("layout/fragment_stats_0", R.layout.fragment_stats);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_project_certified_0", R.layout.item_project_certified);
      sKeys.put("layout/item_project_complaint_0", R.layout.item_project_complaint);
      sKeys.put("layout/item_project_file_0", R.layout.item_project_file);
      sKeys.put("layout/item_project_inspection_0", R.layout.item_project_inspection);
      sKeys.put("layout/layout_activity_title_0", R.layout.layout_activity_title);
      sKeys.put("layout/layout_activity_title_red_0", R.layout.layout_activity_title_red);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_loading_header_0", R.layout.layout_loading_header);
      sKeys.put("layout/layout_message_0", R.layout.layout_message);
      sKeys.put("layout/layout_popup_base_bottom_0", R.layout.layout_popup_base_bottom);
      sKeys.put("layout/layout_popup_center_confirm_0", R.layout.layout_popup_center_confirm);
      sKeys.put("layout/layout_popup_center_download_0", R.layout.layout_popup_center_download);
      sKeys.put("layout/layout_popup_loading_0", R.layout.layout_popup_loading);
      sKeys.put("layout/layout_popup_privacy_agreement_0", R.layout.layout_popup_privacy_agreement);
      sKeys.put("layout/layout_update_app_0", R.layout.layout_update_app);
      // This is the last entry; together with the 41 above, it mirrors INTERNAL_LAYOUT_ID_LOOKUP
      // one to one, keyed by tag instead of by resource id.
      sKeys.put("layout/layout_work_0", R.layout.layout_work);
    }
  }
}
