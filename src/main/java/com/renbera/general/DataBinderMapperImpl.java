/*
 * Translates between Android layout resource ids, the tag strings on a bound layout's root view,
 * and binding classes, so data binding can build the right ViewDataBinding for an inflated view.
 * getDataBinder turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the single "layout/<name>_0" string expected for that
 * number and constructs the matching binding with the given component and view. getLayoutId goes
 * the other way, from a tag string back to the resource id, using a second table that must list
 * the same 58 layouts with the same tag strings. convertBrIdToString maps numeric binding property
 * ids to property names, and collectDependencies returns one further mapper from the androidx base
 * adapters library. All tables are static, filled once in static initialisers, and only read
 * afterwards.
 */
package com.renbera.general;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.databinding.ActivityAnnouncementsBindingImpl;
import com.renbera.general.databinding.ActivityDiSampleBindingImpl;
import com.renbera.general.databinding.ActivityFactsAuthBindingImpl;
import com.renbera.general.databinding.ActivityFactspayBindingImpl;
import com.renbera.general.databinding.ActivityGroupsBindingImpl;
import com.renbera.general.databinding.ActivityInteractiveVideoBindingImpl;
import com.renbera.general.databinding.ActivityKgroupsBindingImpl;
import com.renbera.general.databinding.ActivityLaunchBindingImpl;
import com.renbera.general.databinding.ActivityOnboardingBindingImpl;
import com.renbera.general.databinding.ActivityResponsiveWebBindingImpl;
import com.renbera.general.databinding.AnnouncementsFragmentBindingImpl;
import com.renbera.general.databinding.BaseModuleLayoutBindingImpl;
import com.renbera.general.databinding.BlankItemBindingImpl;
import com.renbera.general.databinding.CalendarEventBindingImpl;
import com.renbera.general.databinding.CalendarEventItemBindingImpl;
import com.renbera.general.databinding.CalendarEventItemLoadMoreBindingImpl;
import com.renbera.general.databinding.CalendarEventTableHeaderBindingImpl;
import com.renbera.general.databinding.FragmentAllGroupsBindingImpl;
import com.renbera.general.databinding.FragmentCalendarGridBindingImpl;
import com.renbera.general.databinding.FragmentClassAnnouncementDetailBindingImpl;
import com.renbera.general.databinding.FragmentCourseDetailBindingImpl;
import com.renbera.general.databinding.FragmentFactspayInterstitialBindingImpl;
import com.renbera.general.databinding.FragmentFactspayWelcomeBindingImpl;
import com.renbera.general.databinding.FragmentGradeDetailBindingImpl;
import com.renbera.general.databinding.FragmentGroupDetailBindingImpl;
import com.renbera.general.databinding.FragmentGroupSearchResultsBindingImpl;
import com.renbera.general.databinding.FragmentGroupsTabHostBindingImpl;
import com.renbera.general.databinding.FragmentHeaderBindingImpl;
import com.renbera.general.databinding.FragmentInteractiveContentBindingImpl;
import com.renbera.general.databinding.FragmentInteractiveVideoViewerBindingImpl;
import com.renbera.general.databinding.FragmentJoinedGroupDetailBindingImpl;
import com.renbera.general.databinding.FragmentResponsiveWebBindingImpl;
import com.renbera.general.databinding.FragmentSchoolAnnouncementDetailBindingImpl;
import com.renbera.general.databinding.FragmentWelcomeActionBindingImpl;
import com.renbera.general.databinding.FragmentWelcomeBindingImpl;
import com.renbera.general.databinding.GradeCategoryHeaderBindingImpl;
import com.renbera.general.databinding.GradeCategoryItemBindingImpl;
import com.renbera.general.databinding.GradebookActivityBindingImpl;
import com.renbera.general.databinding.GradebookFragmentBindingImpl;
import com.renbera.general.databinding.GradebookSchoolListItemBindingImpl;
import com.renbera.general.databinding.GradebookStudentCarouselItemBindingImpl;
import com.renbera.general.databinding.HeaderRowItemBindingImpl;
import com.renbera.general.databinding.HeaderWithMenuBindingImpl;
import com.renbera.general.databinding.HomeLayoutTileItemBindingImpl;
import com.renbera.general.databinding.ItemAllGroupsBindingImpl;
import com.renbera.general.databinding.ItemJoinedGroupBindingImpl;
import com.renbera.general.databinding.ItemSavedGroupBindingImpl;
import com.renbera.general.databinding.ItemSearchGroupBindingImpl;
import com.renbera.general.databinding.ListItemClassAnnouncementBindingImpl;
import com.renbera.general.databinding.ListItemSchoolAnnouncementBindingImpl;
import com.renbera.general.databinding.ListingHomeActivityBindingImpl;
import com.renbera.general.databinding.MyGroupsFragmentBindingImpl;
import com.renbera.general.databinding.NavDrawerContentBindingImpl;
import com.renbera.general.databinding.ProfileActivityBindingImpl;
import com.renbera.general.databinding.ProfileFragmentBindingImpl;
import com.renbera.general.databinding.StandardGradeListItemBindingImpl;
import com.renbera.general.databinding.VideoFeedListItemBindingImpl;
import com.renbera.general.databinding.VideoFeedTableHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables, so any number of instances behave the
 * same and each method's result depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 58 with no gaps and no zero, because SparseIntArray.get returns 0
   * for a key it does not hold; getDataBinder relies on that to read 0 as "layout not handled
   * here". A new layout needs an unused number above 0, a put in the static block below and a case
   * in the switch.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTS = 1;

  private static final int LAYOUT_ACTIVITYDISAMPLE = 2;

  private static final int LAYOUT_ACTIVITYFACTSAUTH = 3;

  private static final int LAYOUT_ACTIVITYFACTSPAY = 4;

  private static final int LAYOUT_ACTIVITYGROUPS = 5;

  private static final int LAYOUT_ACTIVITYINTERACTIVEVIDEO = 6;

  private static final int LAYOUT_ACTIVITYKGROUPS = 7;

  private static final int LAYOUT_ACTIVITYLAUNCH = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYRESPONSIVEWEB = 10;

  private static final int LAYOUT_ANNOUNCEMENTSFRAGMENT = 11;

  private static final int LAYOUT_BASEMODULELAYOUT = 12;

  /**
   * Serves as the worked example in getDataBinder: R.layout.blank_item maps to 13, and 13 selects
   * the blank_item case.
   */
  private static final int LAYOUT_BLANKITEM = 13;

  private static final int LAYOUT_CALENDAREVENT = 14;

  private static final int LAYOUT_CALENDAREVENTITEM = 15;

  private static final int LAYOUT_CALENDAREVENTITEMLOADMORE = 16;

  private static final int LAYOUT_CALENDAREVENTTABLEHEADER = 17;

  private static final int LAYOUT_FRAGMENTALLGROUPS = 18;

  private static final int LAYOUT_FRAGMENTCALENDARGRID = 19;

  private static final int LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL = 20;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTFACTSPAYINTERSTITIAL = 22;

  private static final int LAYOUT_FRAGMENTFACTSPAYWELCOME = 23;

  private static final int LAYOUT_FRAGMENTGRADEDETAIL = 24;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 25;

  private static final int LAYOUT_FRAGMENTGROUPSEARCHRESULTS = 26;

  private static final int LAYOUT_FRAGMENTGROUPSTABHOST = 27;

  private static final int LAYOUT_FRAGMENTHEADER = 28;

  private static final int LAYOUT_FRAGMENTINTERACTIVECONTENT = 29;

  private static final int LAYOUT_FRAGMENTINTERACTIVEVIDEOVIEWER = 30;

  private static final int LAYOUT_FRAGMENTJOINEDGROUPDETAIL = 31;

  private static final int LAYOUT_FRAGMENTRESPONSIVEWEB = 32;

  private static final int LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTWELCOME = 34;

  private static final int LAYOUT_FRAGMENTWELCOMEACTION = 35;

  private static final int LAYOUT_GRADECATEGORYHEADER = 36;

  private static final int LAYOUT_GRADECATEGORYITEM = 37;

  /**
   * Numbers follow the alphabetical order of the layout names, so gradebook_activity sits at 38
   * directly after grade_category_item at 37. That order only keeps the tables readable and plays
   * no part in any lookup.
   */
  private static final int LAYOUT_GRADEBOOKACTIVITY = 38;

  private static final int LAYOUT_GRADEBOOKFRAGMENT = 39;

  private static final int LAYOUT_GRADEBOOKSCHOOLLISTITEM = 40;

  private static final int LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM = 41;

  private static final int LAYOUT_HEADERROWITEM = 42;

  private static final int LAYOUT_HEADERWITHMENU = 43;

  private static final int LAYOUT_HOMELAYOUTTILEITEM = 44;

  private static final int LAYOUT_ITEMALLGROUPS = 45;

  private static final int LAYOUT_ITEMJOINEDGROUP = 46;

  private static final int LAYOUT_ITEMSAVEDGROUP = 47;

  private static final int LAYOUT_ITEMSEARCHGROUP = 48;

  private static final int LAYOUT_LISTITEMCLASSANNOUNCEMENT = 49;

  private static final int LAYOUT_LISTITEMSCHOOLANNOUNCEMENT = 50;

  private static final int LAYOUT_LISTINGHOMEACTIVITY = 51;

  private static final int LAYOUT_MYGROUPSFRAGMENT = 52;

  private static final int LAYOUT_NAVDRAWERCONTENT = 53;

  private static final int LAYOUT_PROFILEACTIVITY = 54;

  private static final int LAYOUT_PROFILEFRAGMENT = 55;

  private static final int LAYOUT_STANDARDGRADELISTITEM = 56;

  private static final int LAYOUT_VIDEOFEEDLISTITEM = 57;

  /**
   * This is the highest local number, and it equals both the table capacity below and the count of
   * puts in the static block: 58.
   */
  private static final int LAYOUT_VIDEOFEEDTABLEHEADER = 58;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 58 matches the number of entries, so filling the table should not need to grow its backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // The static block runs once, when the class is initialised, before any getDataBinder call can
    // read the table. Each R.layout id must appear only once, because a second put for the same
    // key would overwrite the first local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcements, LAYOUT_ACTIVITYANNOUNCEMENTS);
    // Each put pairs an R.layout constant with the local number of the same name. A mismatched
    // pair would send a view to the wrong case, where its tag would fail the equals check and
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_di_sample, LAYOUT_ACTIVITYDISAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facts_auth, LAYOUT_ACTIVITYFACTSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factspay, LAYOUT_ACTIVITYFACTSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groups, LAYOUT_ACTIVITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_video, LAYOUT_ACTIVITYINTERACTIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kgroups, LAYOUT_ACTIVITYKGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_responsive_web, LAYOUT_ACTIVITYRESPONSIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcements_fragment, LAYOUT_ANNOUNCEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_module_layout, LAYOUT_BASEMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank_item, LAYOUT_BLANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event, LAYOUT_CALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_item, LAYOUT_CALENDAREVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_item_load_more, LAYOUT_CALENDAREVENTITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_table_header, LAYOUT_CALENDAREVENTTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_groups, LAYOUT_FRAGMENTALLGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_grid, LAYOUT_FRAGMENTCALENDARGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_announcement_detail, LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factspay_interstitial, LAYOUT_FRAGMENTFACTSPAYINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factspay_welcome, LAYOUT_FRAGMENTFACTSPAYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grade_detail, LAYOUT_FRAGMENTGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_search_results, LAYOUT_FRAGMENTGROUPSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups_tab_host, LAYOUT_FRAGMENTGROUPSTABHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactive_content, LAYOUT_FRAGMENTINTERACTIVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactive_video_viewer, LAYOUT_FRAGMENTINTERACTIVEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joined_group_detail, LAYOUT_FRAGMENTJOINEDGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responsive_web, LAYOUT_FRAGMENTRESPONSIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_announcement_detail, LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_action, LAYOUT_FRAGMENTWELCOMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_category_header, LAYOUT_GRADECATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_category_item, LAYOUT_GRADECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_activity, LAYOUT_GRADEBOOKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_fragment, LAYOUT_GRADEBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_school_list_item, LAYOUT_GRADEBOOKSCHOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradebook_student_carousel_item, LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_row_item, LAYOUT_HEADERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_menu, LAYOUT_HEADERWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tile_item, LAYOUT_HOMELAYOUTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_groups, LAYOUT_ITEMALLGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_joined_group, LAYOUT_ITEMJOINEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_group, LAYOUT_ITEMSAVEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_class_announcement, LAYOUT_LISTITEMCLASSANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_school_announcement, LAYOUT_LISTITEMSCHOOLANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_home_activity, LAYOUT_LISTINGHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_groups_fragment, LAYOUT_MYGROUPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_content, LAYOUT_NAVDRAWERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_grade_list_item, LAYOUT_STANDARDGRADELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_list_item, LAYOUT_VIDEOFEEDLISTITEM);
    // The order of puts has no effect on lookups, because SparseIntArray keeps its keys sorted
    // itself for binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_feed_table_header, LAYOUT_VIDEOFEEDTABLEHEADER);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Returns null for any layoutId
   * absent from INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException when a known layout's root has
   * no tag, and IllegalArgumentException when the tag is not the exact string expected for that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, not an exception, since SparseIntArray.get falls back to
    // 0 for missing keys. For example, R.layout.blank_item gives 13, while an id not put in the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number goes on. A 0 skips the tag check and the switch and falls
    // through to the final return null, so the view is never read for a layout this table does not
    // list.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of other
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to its expected string, so this
      // fails hard instead of returning null. The caller gets a RuntimeException rather than a
      // silently missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string, the layout name wrapped as
      // "layout/<name>_0"; no layout has a second accepted string. Putting the literal first in
      // equals means a non-String tag compares unequal and reaches the throw, with no
      // ClassCastException. The switch has a case for every number from 1 to 58, so a positive
      // localizedLayoutId always either returns or throws inside it.
      switch(localizedLayoutId) {
        // Trace for this case: layoutId R.layout.activity_announcements gives 1, the tag
        // "layout/activity_announcements_0" matches, and a new ActivityAnnouncementsBindingImpl is
        // built over this view with the given component.
        case  LAYOUT_ACTIVITYANNOUNCEMENTS: {
          // Every accepted tag ends in _0. No case accepts another suffix, so a view tagged with a
          // different suffix for the same layout always reaches the throw.
          if ("layout/activity_announcements_0".equals(tag)) {
            return new ActivityAnnouncementsBindingImpl(component, view);
          }
          // Any other tag ends here, for instance "layout/activity_announcements_1" or the tag of
          // a different layout. The received value goes into the message to show what was actually
          // on the view.
          throw new IllegalArgumentException("The tag for activity_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISAMPLE: {
          if ("layout/activity_di_sample_0".equals(tag)) {
            return new ActivityDiSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_di_sample is invalid. Received: " + tag);
        }
        // activity_facts_auth and activity_factspay in the next case are distinct layouts with
        // distinct tags. Each case accepts only its own tag, so a view carrying the other layout's
        // tag throws instead of building the other binding.
        case  LAYOUT_ACTIVITYFACTSAUTH: {
          if ("layout/activity_facts_auth_0".equals(tag)) {
            return new ActivityFactsAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facts_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTSPAY: {
          if ("layout/activity_factspay_0".equals(tag)) {
            return new ActivityFactspayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factspay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPS: {
          if ("layout/activity_groups_0".equals(tag)) {
            return new ActivityGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIVEVIDEO: {
          if ("layout/activity_interactive_video_0".equals(tag)) {
            return new ActivityInteractiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interactive_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKGROUPS: {
          if ("layout/activity_kgroups_0".equals(tag)) {
            return new ActivityKgroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kgroups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESPONSIVEWEB: {
          if ("layout/activity_responsive_web_0".equals(tag)) {
            return new ActivityResponsiveWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_responsive_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTSFRAGMENT: {
          if ("layout/announcements_fragment_0".equals(tag)) {
            return new AnnouncementsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcements_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEMODULELAYOUT: {
          if ("layout/base_module_layout_0".equals(tag)) {
            return new BaseModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_module_layout is invalid. Received: " + tag);
        }
        // Worked example from the lookup above: blank_item resolves to 13 and reaches this case. A
        // view tagged "layout/blank_item_0" yields a BlankItemBindingImpl, and any other non-null
        // tag throws below.
        case  LAYOUT_BLANKITEM: {
          if ("layout/blank_item_0".equals(tag)) {
            return new BlankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENT: {
          if ("layout/calendar_event_0".equals(tag)) {
            return new CalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENTITEM: {
          if ("layout/calendar_event_item_0".equals(tag)) {
            return new CalendarEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_item is invalid. Received: " + tag);
        }
        // calendar_event, calendar_event_item and calendar_event_item_load_more share a prefix but
        // are separate cases with separate full-string tags. Because equals compares the whole
        // string, none of them can match another's view.
        case  LAYOUT_CALENDAREVENTITEMLOADMORE: {
          if ("layout/calendar_event_item_load_more_0".equals(tag)) {
            return new CalendarEventItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDAREVENTTABLEHEADER: {
          if ("layout/calendar_event_table_header_0".equals(tag)) {
            return new CalendarEventTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_event_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLGROUPS: {
          if ("layout/fragment_all_groups_0".equals(tag)) {
            return new FragmentAllGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARGRID: {
          if ("layout/fragment_calendar_grid_0".equals(tag)) {
            return new FragmentCalendarGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSANNOUNCEMENTDETAIL: {
          if ("layout/fragment_class_announcement_detail_0".equals(tag)) {
            return new FragmentClassAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new FragmentCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTSPAYINTERSTITIAL: {
          if ("layout/fragment_factspay_interstitial_0".equals(tag)) {
            return new FragmentFactspayInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factspay_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTSPAYWELCOME: {
          if ("layout/fragment_factspay_welcome_0".equals(tag)) {
            return new FragmentFactspayWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factspay_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADEDETAIL: {
          if ("layout/fragment_grade_detail_0".equals(tag)) {
            return new FragmentGradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAIL: {
          if ("layout/fragment_group_detail_0".equals(tag)) {
            return new FragmentGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSEARCHRESULTS: {
          if ("layout/fragment_group_search_results_0".equals(tag)) {
            return new FragmentGroupSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSTABHOST: {
          if ("layout/fragment_groups_tab_host_0".equals(tag)) {
            return new FragmentGroupsTabHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_groups_tab_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADER: {
          if ("layout/fragment_header_0".equals(tag)) {
            return new FragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIVECONTENT: {
          if ("layout/fragment_interactive_content_0".equals(tag)) {
            return new FragmentInteractiveContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIVEVIDEOVIEWER: {
          if ("layout/fragment_interactive_video_viewer_0".equals(tag)) {
            return new FragmentInteractiveVideoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_video_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINEDGROUPDETAIL: {
          if ("layout/fragment_joined_group_detail_0".equals(tag)) {
            return new FragmentJoinedGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_joined_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESPONSIVEWEB: {
          if ("layout/fragment_responsive_web_0".equals(tag)) {
            return new FragmentResponsiveWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_responsive_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLANNOUNCEMENTDETAIL: {
          if ("layout/fragment_school_announcement_detail_0".equals(tag)) {
            return new FragmentSchoolAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEACTION: {
          if ("layout/fragment_welcome_action_0".equals(tag)) {
            return new FragmentWelcomeActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_action is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADECATEGORYHEADER: {
          if ("layout/grade_category_header_0".equals(tag)) {
            return new GradeCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADECATEGORYITEM: {
          if ("layout/grade_category_item_0".equals(tag)) {
            return new GradeCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_category_item is invalid. Received: " + tag);
        }
        // gradebook_activity and gradebook_fragment in the next case hold neighbouring numbers 38
        // and 39, with distinct tags and binding classes. Their order in the switch does not
        // matter, since cases are selected by value.
        case  LAYOUT_GRADEBOOKACTIVITY: {
          if ("layout/gradebook_activity_0".equals(tag)) {
            return new GradebookActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEBOOKFRAGMENT: {
          if ("layout/gradebook_fragment_0".equals(tag)) {
            return new GradebookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEBOOKSCHOOLLISTITEM: {
          if ("layout/gradebook_school_list_item_0".equals(tag)) {
            return new GradebookSchoolListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_school_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEBOOKSTUDENTCAROUSELITEM: {
          if ("layout/gradebook_student_carousel_item_0".equals(tag)) {
            return new GradebookStudentCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradebook_student_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERROWITEM: {
          if ("layout/header_row_item_0".equals(tag)) {
            return new HeaderRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERWITHMENU: {
          if ("layout/header_with_menu_0".equals(tag)) {
            return new HeaderWithMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_with_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTILEITEM: {
          if ("layout/home_layout_tile_item_0".equals(tag)) {
            return new HomeLayoutTileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLGROUPS: {
          if ("layout/item_all_groups_0".equals(tag)) {
            return new ItemAllGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOINEDGROUP: {
          if ("layout/item_joined_group_0".equals(tag)) {
            return new ItemJoinedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_joined_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDGROUP: {
          if ("layout/item_saved_group_0".equals(tag)) {
            return new ItemSavedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGROUP: {
          if ("layout/item_search_group_0".equals(tag)) {
            return new ItemSearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_group is invalid. Received: " + tag);
        }
        // The class and school announcement list items, 49 and 50, sit apart from the two
        // announcement detail fragments, 20 and 33. Each of the four has its own tag and binding
        // class.
        case  LAYOUT_LISTITEMCLASSANNOUNCEMENT: {
          if ("layout/list_item_class_announcement_0".equals(tag)) {
            return new ListItemClassAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_class_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSCHOOLANNOUNCEMENT: {
          if ("layout/list_item_school_announcement_0".equals(tag)) {
            return new ListItemSchoolAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_school_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGHOMEACTIVITY: {
          if ("layout/listing_home_activity_0".equals(tag)) {
            return new ListingHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGROUPSFRAGMENT: {
          if ("layout/my_groups_fragment_0".equals(tag)) {
            return new MyGroupsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_groups_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDRAWERCONTENT: {
          if ("layout/nav_drawer_content_0".equals(tag)) {
            return new NavDrawerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITY: {
          if ("layout/profile_activity_0".equals(tag)) {
            return new ProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDGRADELISTITEM: {
          if ("layout/standard_grade_list_item_0".equals(tag)) {
            return new StandardGradeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_grade_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFEEDLISTITEM: {
          if ("layout/video_feed_list_item_0".equals(tag)) {
            return new VideoFeedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_list_item is invalid. Received: " + tag);
        }
        // Last case, for local number 58. Adding a layout means adding a case with its own tag
        // string and binding class, kept in step with both lookup tables.
        case  LAYOUT_VIDEOFEEDTABLEHEADER: {
          if ("layout/video_feed_table_header_0".equals(tag)) {
            return new VideoFeedTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_feed_table_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout is not in this class's table.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It checks its inputs as the
   * single-view method does, but its switch lists no layouts, so it never constructs a binding. It
   * either returns null or throws when a known layout's first view lacks a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] access
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number lookup as in the single-view method, with 0 for layouts not
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views after index 0 are never read. A null element
      // at index 0 would end in a NullPointerException here, since only the array itself is
      // null-checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is present, so every known layout leaves the switch without a result and reaches
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for null or empty input, for unknown layouts, and for every known layout whose
    // first view has a tag.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the inverse of getDataBinder's tag check.
   * Returns 0 for a null tag and for any string not in the table. An exact match is required, so
   * "layout/blank_item_0" gives R.layout.blank_item, while "layout/blank_item_1" or "blank_item"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. Without this check the result would still be 0, since the
    // table never stores a null key, but only after initialising InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initialises it and runs its static block. The string
    // table is therefore built only when a caller first asks for a layout id by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key. The conditional turns that into 0 before unboxing,
    // so the Integer-to-int conversion never throws a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose only job is to delay building the string table until getLayoutId first
   * reads it. The language initialises a nested class on first use, and the JVM runs a class's
   * static initialiser once even when several threads reach it together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings used in getDataBinder's cases, and values are R.layout ids.
     * The 58 entries match INTERNAL_LAYOUT_ID_LOOKUP; a layout present in one table but not the
     * other would resolve in only one direction.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each tag here must be spelled exactly as in its matching case, because strings are
      // compared with equals. A change in case, in an underscore or in the trailing _0 breaks the
      // round trip from tag to id to binding.
      sKeys.put("layout/activity_announcements_0", R.layout.activity_announcements);
      sKeys.put("layout/activity_di_sample_0", R.layout.activity_di_sample);
      sKeys.put("layout/activity_facts_auth_0", R.layout.activity_facts_auth);
      sKeys.put("layout/activity_factspay_0", R.layout.activity_factspay);
      sKeys.put("layout/activity_groups_0", R.layout.activity_groups);
      sKeys.put("layout/activity_interactive_video_0", R.layout.activity_interactive_video);
      sKeys.put("layout/activity_kgroups_0", R.layout.activity_kgroups);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_responsive_web_0", R.layout.activity_responsive_web);
      sKeys.put("layout/announcements_fragment_0", R.layout.announcements_fragment);
      sKeys.put("layout/base_module_layout_0", R.layout.base_module_layout);
      sKeys.put("layout/blank_item_0", R.layout.blank_item);
      sKeys.put("layout/calendar_event_0", R.layout.calendar_event);
      sKeys.put("layout/calendar_event_item_0", R.layout.calendar_event_item);
      sKeys.put("layout/calendar_event_item_load_more_0", R.layout.calendar_event_item_load_more);
      sKeys.put("layout/calendar_event_table_header_0", R.layout.calendar_event_table_header);
      sKeys.put("layout/fragment_all_groups_0", R.layout.fragment_all_groups);
      sKeys.put("layout/fragment_calendar_grid_0", R.layout.fragment_calendar_grid);
      sKeys.put("layout/fragment_class_announcement_detail_0", R.layout.fragment_class_announcement_detail);
      sKeys.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_factspay_interstitial_0", R.layout.fragment_factspay_interstitial);
      sKeys.put("layout/fragment_factspay_welcome_0", R.layout.fragment_factspay_welcome);
      sKeys.put("layout/fragment_grade_detail_0", R.layout.fragment_grade_detail);
      sKeys.put("layout/fragment_group_detail_0", R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_group_search_results_0", R.layout.fragment_group_search_results);
      sKeys.put("layout/fragment_groups_tab_host_0", R.layout.fragment_groups_tab_host);
      sKeys.put("layout/fragment_header_0", R.layout.fragment_header);
      sKeys.put("layout/fragment_interactive_content_0", R.layout.fragment_interactive_content);
      sKeys.put("layout/fragment_interactive_video_viewer_0", R.layout.fragment_interactive_video_viewer);
      sKeys.put("layout/fragment_joined_group_detail_0", R.layout.fragment_joined_group_detail);
      sKeys.put("layout/fragment_responsive_web_0", R.layout.fragment_responsive_web);
      sKeys.put("layout/fragment_school_announcement_detail_0", R.layout.fragment_school_announcement_detail);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_action_0", R.layout.fragment_welcome_action);
      sKeys.put("layout/grade_category_header_0", R.layout.grade_category_header);
      sKeys.put("layout/grade_category_item_0", R.layout.grade_category_item);
      sKeys.put("layout/gradebook_activity_0", R.layout.gradebook_activity);
      sKeys.put("layout/gradebook_fragment_0", R.layout.gradebook_fragment);
      sKeys.put("layout/gradebook_school_list_item_0", R.layout.gradebook_school_list_item);
      sKeys.put("layout/gradebook_student_carousel_item_0", R.layout.gradebook_student_carousel_item);
      sKeys.put("layout/header_row_item_0", R.layout.header_row_item);
      sKeys.put("layout/header_with_menu_0", R.layout.header_with_menu);
      sKeys.put("layout/home_layout_tile_item_0", R.layout.home_layout_tile_item);
      sKeys.put("layout/item_all_groups_0", R.layout.item_all_groups);
      sKeys.put("layout/item_joined_group_0", R.layout.item_joined_group);
      sKeys.put("layout/item_saved_group_0", R.layout.item_saved_group);
      sKeys.put("layout/item_search_group_0", R.layout.item_search_group);
      sKeys.put("layout/list_item_class_announcement_0", R.layout.list_item_class_announcement);
      sKeys.put("layout/list_item_school_announcement_0", R.layout.list_item_school_announcement);
      sKeys.put("layout/listing_home_activity_0", R.layout.listing_home_activity);
      sKeys.put("layout/my_groups_fragment_0", R.layout.my_groups_fragment);
      sKeys.put("layout/nav_drawer_content_0", R.layout.nav_drawer_content);
      sKeys.put("layout/profile_activity_0", R.layout.profile_activity);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/standard_grade_list_item_0", R.layout.standard_grade_list_item);
      sKeys.put("layout/video_feed_list_item_0", R.layout.video_feed_list_item);
      // With this final entry the map holds one tag for each of the 58 layouts, and no two tags
      // share a resource id.
      sKeys.put("layout/video_feed_table_header_0", R.layout.video_feed_table_header);
    }
  }

  /**
   * Returns the property name for a binding property id, or null for any id outside 0 to 16,
   * because SparseArray.get yields null for a missing key. For example, 5 gives "firstName", 16
   * gives "streetAddress", and 17 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Reading InnerBrLookup here initialises it on the first call, so the name table is built only
    // once something asks for a name.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Holder for the id-to-name table, built lazily on first use in the same way as
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Holds 17 names under keys 0 to 16 with no gaps, and the capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 maps to "_all" rather than to a single property name. The other names follow in
      // alphabetical order with ids 1 to 16.
      sKeys.put(0, "_all");
      sKeys.put(1, "birthDate");
      sKeys.put(2, "classAnnouncement");
      sKeys.put(3, "data");
      sKeys.put(4, "email");
      sKeys.put(5, "firstName");
      sKeys.put(6, "headline");
      sKeys.put(7, "helpIconVisibility");
      sKeys.put(8, "lastName");
      sKeys.put(9, "model");
      sKeys.put(10, "phoneNumber");
      sKeys.put(11, "postalCode");
      sKeys.put(12, "presenter");
      sKeys.put(13, "profile");
      sKeys.put(14, "resetPasscodeVisibility");
      sKeys.put(15, "schoolAnnouncement");
      // Last and highest key. An id added past 16 would need its own put here to have a name.
      sKeys.put(16, "streetAddress");
    }
  }

  /**
   * Lists the other mappers this one depends on. A new list is built on every call, holding
   * exactly one fresh mapper from the androidx.databinding base adapters library; this class's own
   * layouts are never in it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name, DataBinderMapperImpl, is the same as
    // this class's, so importing it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list is a plain ArrayList built fresh each time, so a caller that adds to it
    // does not affect the list returned by later calls.
    return result;
  }
}
