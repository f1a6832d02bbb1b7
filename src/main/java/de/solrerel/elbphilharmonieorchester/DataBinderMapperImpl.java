/*
 * Creates data-binding objects for this package's layouts. Given an inflated root view and its
 * R.layout id, it returns the matching binding instance, and the view's tag decides between a
 * default form and a layout-sw600dp form. Lookup runs in two stages: INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource id into an internal id from 1 to 58, then getDataBinder splits that range into
 * blocks of 50 and passes each block to one of two switch-based helpers. getLayoutId works the
 * other way, from a tag string to a resource id, and convertBrIdToString turns a bindable-property
 * id into its name. The three lookup tables are static, filled once in static initializers and
 * only read after that; collectDependencies lists two further mappers from library packages.
 */
package de.solrerel.elbphilharmonieorchester;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.databinding.ActivityGalleryBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.ActivityMainBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.ActivityMultimediaBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.AudioVideoOverviewItemBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.AudioVideoOverviewRecyclerBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarOverviewItemLayoutBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarOverviewSubitemLayoutBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarOverviewSubitemLayoutBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarToolbarBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarViewDateBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarViewDateBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarViewLayoutBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarViewLayoutBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarViewPagerFragmentLayoutBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CategorySeparatorSimpleBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewItemBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewSpaceItemBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewToolbarSpaceItemBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewrecyclerBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryCalendarHeaderBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryHeaderRatio11BindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryHeaderRatio169BindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryIntroBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryIntroBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryMultimediaElementBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryMultimediaElementBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryServiceBoxBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryServiceBoxIframeBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryTextBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryTextBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryTitleBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsEntryTitleBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.DetailsSeaparatorLineBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.EmptyCalendarOverviewItemBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FirstCurrentEntryBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentAudioVideoDetailsBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentAudioVideoDetailsBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentAudioVideoScreenBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentAudioVideoScreenBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCalendarEntryDetailsBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCalendarEntryDetailsBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCalendarScreenBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCalendarScreenBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCurrentDetailsBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCurrentScreenBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCurrentScreenBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHomeBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHomeBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHomeItemBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHomeItemBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHotbuttonScreenBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHotbuttonScreenBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentInfoPagesBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentInfoPagesBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveEntryBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveEntryBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveEntryDetailsBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveEntryDetailsBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveScreenBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveScreenBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSearchBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSearchBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSearchDetailsBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSearchDetailsBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSettingsScreenBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSettingsScreenBindingSw600dpImpl;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentToplevelBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.GalleryItemBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.ItemPaginationFooterBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.LoadingSpinnerBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.NavMenuItemsBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.RetryLayoutBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.SearchEmptyStateBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.SearchEntryBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowMildBindingImpl;
import de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. The class has no instance fields, so every
 * instance gives the same answers from the shared static tables and may be created as often as
 * callers like.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run without gaps from 1 upward. SparseIntArray.get returns 0 for a missing key,
     * so 0 can stand for "not a layout of this mapper". The same numbers decide which helper
     * method builds the binding.
     */
    private static final int LAYOUT_ACTIVITYGALLERY = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYMULTIMEDIA = 3;

    private static final int LAYOUT_AUDIOVIDEOOVERVIEWITEM = 4;

    private static final int LAYOUT_AUDIOVIDEOOVERVIEWRECYCLER = 5;

    /**
     * Ids 6 and 7 are separate layouts. Only id 7, the subitem, has a layout-sw600dp form, so only
     * its case tests two tags.
     */
    private static final int LAYOUT_CALENDAROVERVIEWITEMLAYOUT = 6;

    private static final int LAYOUT_CALENDAROVERVIEWSUBITEMLAYOUT = 7;

    private static final int LAYOUT_CALENDARTOOLBAR = 8;

    private static final int LAYOUT_CALENDARVIEWDATE = 9;

    private static final int LAYOUT_CALENDARVIEWLAYOUT = 10;

    private static final int LAYOUT_CALENDARVIEWPAGERFRAGMENTLAYOUT = 11;

    private static final int LAYOUT_CATEGORYSEPARATORSIMPLE = 12;

    private static final int LAYOUT_CURRENTOVERVIEWITEM = 13;

    private static final int LAYOUT_CURRENTOVERVIEWSPACEITEM = 14;

    private static final int LAYOUT_CURRENTOVERVIEWTOOLBARSPACEITEM = 15;

    private static final int LAYOUT_CURRENTOVERVIEWRECYCLER = 16;

    private static final int LAYOUT_DETAILSENTRYCALENDARHEADER = 17;

    /**
     * The 16:9 header takes 18 and the 1:1 header takes 19. Each has its own tag and binding
     * class, and a view from one layout passed with the other's id throws.
     */
    private static final int LAYOUT_DETAILSENTRYHEADERRATIO169 = 18;

    private static final int LAYOUT_DETAILSENTRYHEADERRATIO11 = 19;

    private static final int LAYOUT_DETAILSENTRYINTRO = 20;

    private static final int LAYOUT_DETAILSENTRYMULTIMEDIAELEMENT = 21;

    private static final int LAYOUT_DETAILSENTRYSERVICEBOX = 22;

    private static final int LAYOUT_DETAILSENTRYSERVICEBOXIFRAME = 23;

    private static final int LAYOUT_DETAILSENTRYTEXT = 24;

    private static final int LAYOUT_DETAILSENTRYTITLE = 25;

    private static final int LAYOUT_DETAILSSEAPARATORLINE = 26;

    private static final int LAYOUT_EMPTYCALENDAROVERVIEWITEM = 27;

    private static final int LAYOUT_FIRSTCURRENTENTRY = 28;

    private static final int LAYOUT_FRAGMENTAUDIOVIDEODETAILS = 29;

    private static final int LAYOUT_FRAGMENTAUDIOVIDEOSCREEN = 30;

    private static final int LAYOUT_FRAGMENTCALENDARENTRYDETAILS = 31;

    private static final int LAYOUT_FRAGMENTCALENDARSCREEN = 32;

    private static final int LAYOUT_FRAGMENTCURRENTDETAILS = 33;

    private static final int LAYOUT_FRAGMENTCURRENTSCREEN = 34;

    private static final int LAYOUT_FRAGMENTHOME = 35;

    private static final int LAYOUT_FRAGMENTHOMEITEM = 36;

    private static final int LAYOUT_FRAGMENTHOTBUTTONSCREEN = 37;

    private static final int LAYOUT_FRAGMENTINFOPAGES = 38;

    private static final int LAYOUT_FRAGMENTLIVEENTRY = 39;

    private static final int LAYOUT_FRAGMENTLIVEENTRYDETAILS = 40;

    private static final int LAYOUT_FRAGMENTLIVESCREEN = 41;

    private static final int LAYOUT_FRAGMENTSEARCH = 42;

    private static final int LAYOUT_FRAGMENTSEARCHDETAILS = 43;

    private static final int LAYOUT_FRAGMENTSETTINGSSCREEN = 44;

    private static final int LAYOUT_FRAGMENTTOPLEVEL = 45;

    private static final int LAYOUT_GALLERYITEM = 46;

    private static final int LAYOUT_ITEMPAGINATIONFOOTER = 47;

    private static final int LAYOUT_LOADINGERRORSTATE = 48;

    private static final int LAYOUT_LOADINGSPINNER = 49;

    /**
     * 50 is the last id that internalGetViewDataBinding0 handles, because getDataBinder computes
     * (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_NAVMENUITEMS = 50;

    /**
     * 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_RETRYLAYOUT = 51;

    private static final int LAYOUT_SEARCHEMPTYSTATE = 52;

    private static final int LAYOUT_SEARCHENTRY = 53;

    private static final int LAYOUT_STATUSBARBACKGROUND = 54;

    private static final int LAYOUT_TOOLBAR = 55;

    private static final int LAYOUT_TOOLBARSHADOW = 56;

    private static final int LAYOUT_TOOLBARSHADOWMILD = 57;

    /**
     * 58 is the highest internal id and equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP.
     * An id of 59 would give (59 - 1) / 50 = 1 and so would also route to the second helper.
     */
    private static final int LAYOUT_VIEWACTIONBUTTON = 58;

    /**
     * Maps an R.layout resource id to the internal id defined above. The capacity of 58 matches
     * the entries put in below, and a lookup of any other resource id yields 0, which
     * getDataBinder treats as unknown.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

    static {
        // Each layout is registered once under its resource id, even where a sw600dp form exists.
        // Both forms share one R.layout id and are told apart later by the root view's tag, not by
        // this table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multimedia, LAYOUT_ACTIVITYMULTIMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_video_overview_item, LAYOUT_AUDIOVIDEOOVERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_video_overview_recycler, LAYOUT_AUDIOVIDEOOVERVIEWRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_overview_item_layout, LAYOUT_CALENDAROVERVIEWITEMLAYOUT);
        // The subitem layout has two forms but one entry here; case
        // LAYOUT_CALENDAROVERVIEWSUBITEMLAYOUT chooses between them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_overview_subitem_layout, LAYOUT_CALENDAROVERVIEWSUBITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_toolbar, LAYOUT_CALENDARTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view_date, LAYOUT_CALENDARVIEWDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view_layout, LAYOUT_CALENDARVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view_pager_fragment_layout, LAYOUT_CALENDARVIEWPAGERFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_separator_simple, LAYOUT_CATEGORYSEPARATORSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_overview_item, LAYOUT_CURRENTOVERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_overview_space_item, LAYOUT_CURRENTOVERVIEWSPACEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_overview_toolbar_space_item, LAYOUT_CURRENTOVERVIEWTOOLBARSPACEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_overviewrecycler, LAYOUT_CURRENTOVERVIEWRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_calendar_header, LAYOUT_DETAILSENTRYCALENDARHEADER);
        // The 16_9 resource maps to 18 and the 1_1 resource maps to 19, matching the constants and
        // not the order the layout names would sort in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_header_ratio_16_9, LAYOUT_DETAILSENTRYHEADERRATIO169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_header_ratio_1_1, LAYOUT_DETAILSENTRYHEADERRATIO11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_intro, LAYOUT_DETAILSENTRYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_multimedia_element, LAYOUT_DETAILSENTRYMULTIMEDIAELEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_service_box, LAYOUT_DETAILSENTRYSERVICEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_service_box_iframe, LAYOUT_DETAILSENTRYSERVICEBOXIFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_text, LAYOUT_DETAILSENTRYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_entry_title, LAYOUT_DETAILSENTRYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_seaparator_line, LAYOUT_DETAILSSEAPARATORLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_calendar_overview_item, LAYOUT_EMPTYCALENDAROVERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_current_entry, LAYOUT_FIRSTCURRENTENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_video_details, LAYOUT_FRAGMENTAUDIOVIDEODETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_video_screen, LAYOUT_FRAGMENTAUDIOVIDEOSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_entry_details, LAYOUT_FRAGMENTCALENDARENTRYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_screen, LAYOUT_FRAGMENTCALENDARSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_details, LAYOUT_FRAGMENTCURRENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_screen, LAYOUT_FRAGMENTCURRENTSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotbutton_screen, LAYOUT_FRAGMENTHOTBUTTONSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_pages, LAYOUT_FRAGMENTINFOPAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_entry, LAYOUT_FRAGMENTLIVEENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_entry_details, LAYOUT_FRAGMENTLIVEENTRYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_screen, LAYOUT_FRAGMENTLIVESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_details, LAYOUT_FRAGMENTSEARCHDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_screen, LAYOUT_FRAGMENTSETTINGSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toplevel, LAYOUT_FRAGMENTTOPLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pagination_footer, LAYOUT_ITEMPAGINATIONFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_error_state, LAYOUT_LOADINGERRORSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_spinner, LAYOUT_LOADINGSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_menu_items, LAYOUT_NAVMENUITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retry_layout, LAYOUT_RETRYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty_state, LAYOUT_SEARCHEMPTYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_entry, LAYOUT_SEARCHENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statusbar_background, LAYOUT_STATUSBARBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_shadow, LAYOUT_TOOLBARSHADOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_shadow_mild, LAYOUT_TOOLBARSHADOWMILD);
        // This is the last of the 58 entries. A layout left out of this table makes getDataBinder
        // return null for it without checking its tag, because the lookup yields 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_button, LAYOUT_VIEWACTIONBUTTON);
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case compares the view tag with the exact
     * tag string of its layout, including the trailing _0. It then returns a new binding attached
     * to the view or throws IllegalArgumentException that quotes the received tag. An id without a
     * case falls through to null.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The switch keys on the internal id produced by the lookup table, so its case labels are
        // the private constants. The cases appear in id order from 1 to 50.
        switch(internalId) {
            case  LAYOUT_ACTIVITYGALLERY: {
                // equals is called on the string literal, so a tag of another type, such as an
                // Integer, fails the match instead of throwing at this point. getDataBinder has
                // already rejected a null tag.
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new ActivityGalleryBindingImpl(component, view);
                }
                // Reached when the layout id is known but the root tag names a different file, for
                // example a view inflated from another layout but passed with this id. The message
                // shows the tag that was received.
                throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            }
            // A layout with a single default form: only the layout/ prefix is accepted, and a
            // layout-sw600dp/activity_main_0 tag would throw below.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMULTIMEDIA: {
                if ("layout/activity_multimedia_0".equals(tag)) {
                    return new ActivityMultimediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_multimedia is invalid. Received: " + tag);
            }
            // The audio/video item and the recycler (ids 4 and 5) have tags that differ only after
            // audio_video_overview_. Because equals compares whole strings, neither tag can
            // satisfy the other's case.
            case  LAYOUT_AUDIOVIDEOOVERVIEWITEM: {
                if ("layout/audio_video_overview_item_0".equals(tag)) {
                    return new AudioVideoOverviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audio_video_overview_item is invalid. Received: " + tag);
            }
            case  LAYOUT_AUDIOVIDEOOVERVIEWRECYCLER: {
                if ("layout/audio_video_overview_recycler_0".equals(tag)) {
                    return new AudioVideoOverviewRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audio_video_overview_recycler is invalid. Received: " + tag);
            }
            // The overview item layout accepts only its default tag; its sw600dp sibling belongs
            // to the subitem case that follows.
            case  LAYOUT_CALENDAROVERVIEWITEMLAYOUT: {
                if ("layout/calendar_overview_item_layout_0".equals(tag)) {
                    return new CalendarOverviewItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_overview_item_layout is invalid. Received: " + tag);
            }
            // Two forms: the tag starts with layout-sw600dp/ when the resource for screens at
            // least 600dp wide was inflated, and with layout/ otherwise. Each form has its own
            // binding class. The strings differ, so the order of the two checks does not change
            // the result.
            case  LAYOUT_CALENDAROVERVIEWSUBITEMLAYOUT: {
                if ("layout-sw600dp/calendar_overview_subitem_layout_0".equals(tag)) {
                    return new CalendarOverviewSubitemLayoutBindingSw600dpImpl(component, view);
                }
                // The default form, reached only after the sw600dp tag failed to match.
                if ("layout/calendar_overview_subitem_layout_0".equals(tag)) {
                    return new CalendarOverviewSubitemLayoutBindingImpl(component, view);
                }
                // Neither form matched. A tag of layout/calendar_overview_item_layout_0 passed
                // with this id would end here, because that tag belongs to case 6.
                throw new IllegalArgumentException("The tag for calendar_overview_subitem_layout is invalid. Received: " + tag);
            }
            // A single-form layout: CalendarToolbarBindingImpl has no sw600dp counterpart in this
            // mapper.
            case  LAYOUT_CALENDARTOOLBAR: {
                if ("layout/calendar_toolbar_0".equals(tag)) {
                    return new CalendarToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_toolbar is invalid. Received: " + tag);
            }
            // Here the default tag is tested first and the sw600dp tag second. Since the two
            // strings can never both equal one tag, either order returns the same binding.
            case  LAYOUT_CALENDARVIEWDATE: {
                if ("layout/calendar_view_date_0".equals(tag)) {
                    return new CalendarViewDateBindingImpl(component, view);
                }
                if ("layout-sw600dp/calendar_view_date_0".equals(tag)) {
                    return new CalendarViewDateBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_view_date is invalid. Received: " + tag);
            }
            // Same two-form pattern as the date view: layout/ selects
            // CalendarViewLayoutBindingImpl and layout-sw600dp/ selects the Sw600dp class.
            case  LAYOUT_CALENDARVIEWLAYOUT: {
                if ("layout/calendar_view_layout_0".equals(tag)) {
                    return new CalendarViewLayoutBindingImpl(component, view);
                }
                if ("layout-sw600dp/calendar_view_layout_0".equals(tag)) {
                    return new CalendarViewLayoutBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_view_layout is invalid. Received: " + tag);
            }
            // The view-pager fragment layout is a different file from calendar_view_layout despite
            // the shared prefix, and it has only a default form.
            case  LAYOUT_CALENDARVIEWPAGERFRAGMENTLAYOUT: {
                if ("layout/calendar_view_pager_fragment_layout_0".equals(tag)) {
                    return new CalendarViewPagerFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_view_pager_fragment_layout is invalid. Received: " + tag);
            }
            // The tag must be exactly layout/category_separator_simple_0; a variant folder or a
            // different numeric suffix is rejected.
            case  LAYOUT_CATEGORYSEPARATORSIMPLE: {
                if ("layout/category_separator_simple_0".equals(tag)) {
                    return new CategorySeparatorSimpleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for category_separator_simple is invalid. Received: " + tag);
            }
            // Ids 13 to 16 are four separate layouts for the current overview. Each accepts one
            // default tag, so a view from one of them passed with another's id throws.
            case  LAYOUT_CURRENTOVERVIEWITEM: {
                if ("layout/current_overview_item_0".equals(tag)) {
                    return new CurrentOverviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for current_overview_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CURRENTOVERVIEWSPACEITEM: {
                if ("layout/current_overview_space_item_0".equals(tag)) {
                    return new CurrentOverviewSpaceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for current_overview_space_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CURRENTOVERVIEWTOOLBARSPACEITEM: {
                if ("layout/current_overview_toolbar_space_item_0".equals(tag)) {
                    return new CurrentOverviewToolbarSpaceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for current_overview_toolbar_space_item is invalid. Received: " + tag);
            }
            // The resource name has no underscore between overview and recycler, and the tag
            // string copies it exactly. A tag spelled current_overview_recycler would not match.
            case  LAYOUT_CURRENTOVERVIEWRECYCLER: {
                if ("layout/current_overviewrecycler_0".equals(tag)) {
                    return new CurrentOverviewrecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for current_overviewrecycler is invalid. Received: " + tag);
            }
            // A single-form header layout. It is separate from the ratio headers that follow,
            // which carry their own ids 18 and 19.
            case  LAYOUT_DETAILSENTRYCALENDARHEADER: {
                if ("layout/details_entry_calendar_header_0".equals(tag)) {
                    return new DetailsEntryCalendarHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_calendar_header is invalid. Received: " + tag);
            }
            // Accepts only the 16_9 tag. The 1_1 tag, although it shares the same prefix, falls
            // through to the exception.
            case  LAYOUT_DETAILSENTRYHEADERRATIO169: {
                if ("layout/details_entry_header_ratio_16_9_0".equals(tag)) {
                    return new DetailsEntryHeaderRatio169BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_header_ratio_16_9 is invalid. Received: " + tag);
            }
            // The 1:1 header has id 19 and only a default form. A tag from the 16:9 header passed
            // with this id throws.
            case  LAYOUT_DETAILSENTRYHEADERRATIO11: {
                if ("layout/details_entry_header_ratio_1_1_0".equals(tag)) {
                    return new DetailsEntryHeaderRatio11BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_header_ratio_1_1 is invalid. Received: " + tag);
            }
            // The sw600dp tag is tested first and yields DetailsEntryIntroBindingSw600dpImpl; the
            // layout/ tag yields the default class.
            case  LAYOUT_DETAILSENTRYINTRO: {
                if ("layout-sw600dp/details_entry_intro_0".equals(tag)) {
                    return new DetailsEntryIntroBindingSw600dpImpl(component, view);
                }
                if ("layout/details_entry_intro_0".equals(tag)) {
                    return new DetailsEntryIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_intro is invalid. Received: " + tag);
            }
            // Two forms, sw600dp checked first. Both forms are registered under the one resource
            // id R.layout.details_entry_multimedia_element.
            case  LAYOUT_DETAILSENTRYMULTIMEDIAELEMENT: {
                if ("layout-sw600dp/details_entry_multimedia_element_0".equals(tag)) {
                    return new DetailsEntryMultimediaElementBindingSw600dpImpl(component, view);
                }
                if ("layout/details_entry_multimedia_element_0".equals(tag)) {
                    return new DetailsEntryMultimediaElementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_multimedia_element is invalid. Received: " + tag);
            }
            // The service box and its iframe version (ids 22 and 23) are separate single-form
            // layouts. Here the tag must end in service_box_0, not service_box_iframe_0.
            case  LAYOUT_DETAILSENTRYSERVICEBOX: {
                if ("layout/details_entry_service_box_0".equals(tag)) {
                    return new DetailsEntryServiceBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_service_box is invalid. Received: " + tag);
            }
            // The iframe version accepts only its own default tag.
            case  LAYOUT_DETAILSENTRYSERVICEBOXIFRAME: {
                if ("layout/details_entry_service_box_iframe_0".equals(tag)) {
                    return new DetailsEntryServiceBoxIframeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_service_box_iframe is invalid. Received: " + tag);
            }
            // Two forms with the sw600dp check first; any other tag ends in the exception below.
            case  LAYOUT_DETAILSENTRYTEXT: {
                if ("layout-sw600dp/details_entry_text_0".equals(tag)) {
                    return new DetailsEntryTextBindingSw600dpImpl(component, view);
                }
                if ("layout/details_entry_text_0".equals(tag)) {
                    return new DetailsEntryTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_text is invalid. Received: " + tag);
            }
            // This case tests the default tag first, unlike the intro and text cases. Because the
            // tags are distinct, the result is the same as testing sw600dp first.
            case  LAYOUT_DETAILSENTRYTITLE: {
                if ("layout/details_entry_title_0".equals(tag)) {
                    return new DetailsEntryTitleBindingImpl(component, view);
                }
                if ("layout-sw600dp/details_entry_title_0".equals(tag)) {
                    return new DetailsEntryTitleBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_entry_title is invalid. Received: " + tag);
            }
            case  LAYOUT_DETAILSSEAPARATORLINE: {
                if ("layout/details_seaparator_line_0".equals(tag)) {
                    return new DetailsSeaparatorLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_seaparator_line is invalid. Received: " + tag);
            }
            // A single-form layout with its own binding class, even though its name resembles the
            // calendar overview item of id 6.
            case  LAYOUT_EMPTYCALENDAROVERVIEWITEM: {
                if ("layout/empty_calendar_overview_item_0".equals(tag)) {
                    return new EmptyCalendarOverviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_calendar_overview_item is invalid. Received: " + tag);
            }
            // Only the default tag is accepted for id 28.
            case  LAYOUT_FIRSTCURRENTENTRY: {
                if ("layout/first_current_entry_0".equals(tag)) {
                    return new FirstCurrentEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for first_current_entry is invalid. Received: " + tag);
            }
            // The default tag is checked first; a view inflated from the sw600dp resource reaches
            // the second check and gets the Sw600dp class.
            case  LAYOUT_FRAGMENTAUDIOVIDEODETAILS: {
                if ("layout/fragment_audio_video_details_0".equals(tag)) {
                    return new FragmentAudioVideoDetailsBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_audio_video_details_0".equals(tag)) {
                    return new FragmentAudioVideoDetailsBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_video_details is invalid. Received: " + tag);
            }
            // The sw600dp form is tested first here. The default form,
            // layout/fragment_audio_video_screen_0, is accepted by the second check.
            case  LAYOUT_FRAGMENTAUDIOVIDEOSCREEN: {
                if ("layout-sw600dp/fragment_audio_video_screen_0".equals(tag)) {
                    return new FragmentAudioVideoScreenBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_audio_video_screen_0".equals(tag)) {
                    return new FragmentAudioVideoScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_video_screen is invalid. Received: " + tag);
            }
            // Two forms; each tag maps to its own class, and both tags map back to
            // R.layout.fragment_calendar_entry_details in getLayoutId.
            case  LAYOUT_FRAGMENTCALENDARENTRYDETAILS: {
                if ("layout-sw600dp/fragment_calendar_entry_details_0".equals(tag)) {
                    return new FragmentCalendarEntryDetailsBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_calendar_entry_details_0".equals(tag)) {
                    return new FragmentCalendarEntryDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar_entry_details is invalid. Received: " + tag);
            }
            // The calendar screen and the calendar entry details (ids 32 and 31) are separate
            // layouts, each with two forms of its own.
            case  LAYOUT_FRAGMENTCALENDARSCREEN: {
                if ("layout/fragment_calendar_screen_0".equals(tag)) {
                    return new FragmentCalendarScreenBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_calendar_screen_0".equals(tag)) {
                    return new FragmentCalendarScreenBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar_screen is invalid. Received: " + tag);
            }
            // fragment_current_details has only a default form, so a layout-sw600dp/ tag for it is
            // rejected with the exception below.
            case  LAYOUT_FRAGMENTCURRENTDETAILS: {
                if ("layout/fragment_current_details_0".equals(tag)) {
                    return new FragmentCurrentDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_current_details is invalid. Received: " + tag);
            }
            // Two forms, default first. The details layout of id 33 has no sw600dp form, but this
            // screen layout does.
            case  LAYOUT_FRAGMENTCURRENTSCREEN: {
                if ("layout/fragment_current_screen_0".equals(tag)) {
                    return new FragmentCurrentScreenBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_current_screen_0".equals(tag)) {
                    return new FragmentCurrentScreenBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_current_screen is invalid. Received: " + tag);
            }
            // The sw600dp form is tested first. layout/fragment_home_0 leads to
            // FragmentHomeBindingImpl.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout-sw600dp/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // The home item layout is a different resource from fragment_home, and its two tags
            // carry the _item part before _0.
            case  LAYOUT_FRAGMENTHOMEITEM: {
                if ("layout/fragment_home_item_0".equals(tag)) {
                    return new FragmentHomeItemBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_home_item_0".equals(tag)) {
                    return new FragmentHomeItemBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
            }
            // Two forms, default first; both resolve to R.layout.fragment_hotbutton_screen in the
            // reverse lookup.
            case  LAYOUT_FRAGMENTHOTBUTTONSCREEN: {
                if ("layout/fragment_hotbutton_screen_0".equals(tag)) {
                    return new FragmentHotbuttonScreenBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_hotbutton_screen_0".equals(tag)) {
                    return new FragmentHotbuttonScreenBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotbutton_screen is invalid. Received: " + tag);
            }
            // Two forms with the sw600dp check first; a tag without either exact prefix is
            // rejected.
            case  LAYOUT_FRAGMENTINFOPAGES: {
                if ("layout-sw600dp/fragment_info_pages_0".equals(tag)) {
                    return new FragmentInfoPagesBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_info_pages_0".equals(tag)) {
                    return new FragmentInfoPagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_info_pages is invalid. Received: " + tag);
            }
            // The live entry layout (id 39) and its details layout (id 40) each have two forms, so
            // a tag from one passed with the other's id throws.
            case  LAYOUT_FRAGMENTLIVEENTRY: {
                if ("layout/fragment_live_entry_0".equals(tag)) {
                    return new FragmentLiveEntryBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_live_entry_0".equals(tag)) {
                    return new FragmentLiveEntryBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_entry is invalid. Received: " + tag);
            }
            // The sw600dp tag is tested first and returns
            // FragmentLiveEntryDetailsBindingSw600dpImpl.
            case  LAYOUT_FRAGMENTLIVEENTRYDETAILS: {
                if ("layout-sw600dp/fragment_live_entry_details_0".equals(tag)) {
                    return new FragmentLiveEntryDetailsBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_live_entry_details_0".equals(tag)) {
                    return new FragmentLiveEntryDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_entry_details is invalid. Received: " + tag);
            }
            // Two forms, default first, for the live screen of id 41.
            case  LAYOUT_FRAGMENTLIVESCREEN: {
                if ("layout/fragment_live_screen_0".equals(tag)) {
                    return new FragmentLiveScreenBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_live_screen_0".equals(tag)) {
                    return new FragmentLiveScreenBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_screen is invalid. Received: " + tag);
            }
            // Search (id 42) and search details (id 43) both test the sw600dp tag first, then the
            // default tag.
            case  LAYOUT_FRAGMENTSEARCH: {
                if ("layout-sw600dp/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            // Only the exact details tags match; a plain fragment_search tag passed with id 43
            // ends in the exception.
            case  LAYOUT_FRAGMENTSEARCHDETAILS: {
                if ("layout-sw600dp/fragment_search_details_0".equals(tag)) {
                    return new FragmentSearchDetailsBindingSw600dpImpl(component, view);
                }
                if ("layout/fragment_search_details_0".equals(tag)) {
                    return new FragmentSearchDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_details is invalid. Received: " + tag);
            }
            // The settings screen, id 44, has two forms with the default one tested first.
            case  LAYOUT_FRAGMENTSETTINGSSCREEN: {
                if ("layout/fragment_settings_screen_0".equals(tag)) {
                    return new FragmentSettingsScreenBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_settings_screen_0".equals(tag)) {
                    return new FragmentSettingsScreenBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_screen is invalid. Received: " + tag);
            }
            // fragment_toplevel has only a default form; any sw600dp tag throws.
            case  LAYOUT_FRAGMENTTOPLEVEL: {
                if ("layout/fragment_toplevel_0".equals(tag)) {
                    return new FragmentToplevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_toplevel is invalid. Received: " + tag);
            }
            // A single-form item layout; the tag must match exactly, including the _0 suffix.
            case  LAYOUT_GALLERYITEM: {
                if ("layout/gallery_item_0".equals(tag)) {
                    return new GalleryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
            }
            // The pagination footer has one default form and accepts no other tag.
            case  LAYOUT_ITEMPAGINATIONFOOTER: {
                if ("layout/item_pagination_footer_0".equals(tag)) {
                    return new ItemPaginationFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pagination_footer is invalid. Received: " + tag);
            }
            // The loading error state (id 48) and the loading spinner (id 49) are separate
            // single-form layouts.
            case  LAYOUT_LOADINGERRORSTATE: {
                if ("layout/loading_error_state_0".equals(tag)) {
                    return new LoadingErrorStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_error_state is invalid. Received: " + tag);
            }
            case  LAYOUT_LOADINGSPINNER: {
                if ("layout/loading_spinner_0".equals(tag)) {
                    return new LoadingSpinnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_spinner is invalid. Received: " + tag);
            }
            // nav_menu_items, id 50, is the last case in this helper; ids 51 and above go to
            // internalGetViewDataBinding1.
            case  LAYOUT_NAVMENUITEMS: {
                if ("layout/nav_menu_items_0".equals(tag)) {
                    return new NavMenuItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_menu_items is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case. Every id from 1 to 50 has one, so the ids
        // getDataBinder sends here do not reach this line; null means no binding was made.
        return null;
    }

    /**
     * Handles internal ids 51 to 58 in the same way as the first helper. Every layout in this
     * block has a single default form, so each case tests one tag.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        switch(internalId) {
            // retry_layout, id 51, opens this block because (51 - 1) / 50 = 1.
            case  LAYOUT_RETRYLAYOUT: {
                if ("layout/retry_layout_0".equals(tag)) {
                    return new RetryLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for retry_layout is invalid. Received: " + tag);
            }
            // The search empty state (id 52) and the search entry (id 53) have separate
            // single-form tags.
            case  LAYOUT_SEARCHEMPTYSTATE: {
                if ("layout/search_empty_state_0".equals(tag)) {
                    return new SearchEmptyStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_empty_state is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHENTRY: {
                if ("layout/search_entry_0".equals(tag)) {
                    return new SearchEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_entry is invalid. Received: " + tag);
            }
            // The status bar background layout accepts only its default tag.
            case  LAYOUT_STATUSBARBACKGROUND: {
                if ("layout/statusbar_background_0".equals(tag)) {
                    return new StatusbarBackgroundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for statusbar_background is invalid. Received: " + tag);
            }
            // The toolbar tag is layout/toolbar_0. toolbar_shadow_0 and toolbar_shadow_mild_0
            // begin with the same text, but equals needs the whole string, so they never match
            // this case.
            case  LAYOUT_TOOLBAR: {
                if ("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
            // The shadow layout (56) and the mild shadow layout (57) are distinct, and each
            // accepts only its own full tag.
            case  LAYOUT_TOOLBARSHADOW: {
                if ("layout/toolbar_shadow_0".equals(tag)) {
                    return new ToolbarShadowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_shadow is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARSHADOWMILD: {
                if ("layout/toolbar_shadow_mild_0".equals(tag)) {
                    return new ToolbarShadowMildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_shadow_mild is invalid. Received: " + tag);
            }
            // view_action_button, id 58, is the highest internal id and the last case.
            case  LAYOUT_VIEWACTIONBUTTON: {
                if ("layout/view_action_button_0".equals(tag)) {
                    return new ViewActionButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_action_button is invalid. Received: " + tag);
            }
        }
        // Ids outside 51 to 58 have no case in this helper.
        return null;
    }

    /**
     * Entry point for a single root view. It converts layoutId to an internal id, requires the
     * view to carry a tag, then passes the work to one of two helpers by block. It returns null
     * for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper did not handle the
     * layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int internalId = layoutId;
        // For an absent key SparseIntArray.get returns 0, which is why the internal ids start at
        // 1.
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        // Unknown layouts skip the tag check, so a view without a tag from a layout outside this
        // table returns null instead of throwing.
        if (internalId > 0) {
            // The tag records which resource folder and file the root came from, and the helpers
            // compare it against exact strings.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be matched to a form, so the call
                // fails here and the helpers never receive a null tag.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups ids into blocks of 50: id 1 gives 0 / 50 = 0, id 50 gives 49
            // / 50 = 0, id 51 gives 50 / 50 = 1 and id 58 gives 57 / 50 = 1.
            int switchIndex = (internalId - 1) / 50;
            // With ids from 1 to 58 the index is only 0 or 1. Any other index would fall through
            // to the null return below.
            switch(switchIndex) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
            }
        }
        return null;
    }

    /**
     * Variant of getDataBinder that takes several root views. It returns null for a null or empty
     * array. For a known layout id it throws RuntimeException if the first view has no tag and
     * otherwise returns null, because no branch here builds a binding from several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array returns null instead of raising
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = layoutId;
        // Uses the same resource-to-internal lookup as the single-view method; 0 again means the
        // layout is unknown.
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        if (internalId > 0) {
            // Only the first view's tag is read; the remaining views are not inspected.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id. Both forms of a layout resolve to
     * the same id: layout-sw600dp/fragment_home_0 and layout/fragment_home_0 both give
     * R.layout.fragment_home.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same not-found value used for unknown tags below.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block. The 80-entry map is
        // therefore built on the first call here, not when this outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags map to 0, including a tag without the _0 suffix or with another folder
        // prefix. The null check comes before unboxing, so an absent key yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a bindable-property id into its name, for example 48 gives "text" and 0 gives "_all".
     * The SparseArray returns null for ids that have no entry.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and runs its static block; later calls only read the
        // filled array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists further mappers that this one depends on, first the base-adapters mapper and then the
     * mvplib mapper. Each call creates new instances and a new list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.renvivex.mvplib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table in a nested class, so the table is built only on the first
     * convertBrIdToString call. After _all at key 0, the names run in ascending alphabetical order
     * from key 2.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 54 matches the entries put in below: key 0 plus keys 2 to 54.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(54);

        static {
            // Key 1 has no entry, so convertBrIdToString(1) returns null even though it lies
            // inside the used range.
            sKeys.put(0, "_all");
            sKeys.put(2, "audioOrVideo");
            sKeys.put(3, "backButtonDark");
            sKeys.put(4, "bgColor");
            sKeys.put(5, "buyButtonColor");
            sKeys.put(6, "calendarItem");
            sKeys.put(7, "category");
            sKeys.put(8, "clickListener");
            sKeys.put(9, "content");
            sKeys.put(10, "counterString");
            sKeys.put(11, "currentPosition");
            sKeys.put(12, "darkMenu");
            sKeys.put(13, "darkSearch");
            sKeys.put(14, "dayOfToday");
            sKeys.put(15, "entry");
            sKeys.put(16, "error");
            sKeys.put(17, "fileName");
            sKeys.put(18, "footerStatus");
            sKeys.put(19, "fragmentManager");
            sKeys.put(20, "hidePaddingTop");
            sKeys.put(21, "hideToolBar");
            sKeys.put(22, "hideToolBarShadow");
            sKeys.put(23, "homeTeaser");
            sKeys.put(24, "icon");
            sKeys.put(25, "imageUrl");
            sKeys.put(26, "isVisible");
            sKeys.put(27, "item");
            sKeys.put(28, "layoutManager");
            sKeys.put(29, "liveEvent");
            sKeys.put(30, "loading");
            sKeys.put(31, "loadingState");
            sKeys.put(32, "lottieState");
            sKeys.put(33, "navMenuPresenter");
            sKeys.put(34, "onEditorActionListener");
            sKeys.put(35, "paginationItem");
            sKeys.put(36, "presenter");
            sKeys.put(37, "refreshTintListener");
            sKeys.put(38, "searchButtonDark");
            sKeys.put(39, "searchString");
            sKeys.put(40, "searchUrl");
            sKeys.put(41, "shareButtonDark");
            sKeys.put(42, "showEmptyState");
            sKeys.put(43, "showLiveButton");
            sKeys.put(44, "statusBarColor");
            sKeys.put(45, "statusBarHeight");
            sKeys.put(46, "subItemPresenter");
            sKeys.put(47, "success");
            sKeys.put(48, "text");
            sKeys.put(49, "textColor");
            sKeys.put(50, "title");
            sKeys.put(51, "toolBarAlpha");
            sKeys.put(52, "toolBarColor");
            sKeys.put(53, "video");
            // 54 is the highest key; any larger id has no entry and resolves to null.
            sKeys.put(54, "youTubeLink");
        }
    }

    /**
     * Maps every accepted root-view tag to its R.layout id and is built on the first getLayoutId
     * call. It holds 80 entries: one layout/ tag for each of the 58 layouts plus 22
     * layout-sw600dp/ tags, and each sw600dp tag shares its value with the default tag of the same
     * layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds a capacity of 80 up to 128 buckets; at the default load factor of 0.75
         * the resize threshold is 96, which is above 80, so filling the map causes no resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

        static {
            // Each key here should equal a tag that a binding helper compares against. A tag
            // accepted by a helper but missing here would still bind, yet getLayoutId would return
            // 0 for it.
            sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_multimedia_0", R.layout.activity_multimedia);
            sKeys.put("layout/audio_video_overview_item_0", R.layout.audio_video_overview_item);
            sKeys.put("layout/audio_video_overview_recycler_0", R.layout.audio_video_overview_recycler);
            sKeys.put("layout/calendar_overview_item_layout_0", R.layout.calendar_overview_item_layout);
            // Both forms of the subitem layout point to one resource id, so getLayoutId cannot
            // tell the forms apart; only the binding helpers do.
            sKeys.put("layout-sw600dp/calendar_overview_subitem_layout_0", R.layout.calendar_overview_subitem_layout);
            sKeys.put("layout/calendar_overview_subitem_layout_0", R.layout.calendar_overview_subitem_layout);
            sKeys.put("layout/calendar_toolbar_0", R.layout.calendar_toolbar);
            sKeys.put("layout/calendar_view_date_0", R.layout.calendar_view_date);
            sKeys.put("layout-sw600dp/calendar_view_date_0", R.layout.calendar_view_date);
            sKeys.put("layout/calendar_view_layout_0", R.layout.calendar_view_layout);
            sKeys.put("layout-sw600dp/calendar_view_layout_0", R.layout.calendar_view_layout);
            sKeys.put("layout/calendar_view_pager_fragment_layout_0", R.layout.calendar_view_pager_fragment_layout);
            sKeys.put("layout/category_separator_simple_0", R.layout.category_separator_simple);
            sKeys.put("layout/current_overview_item_0", R.layout.current_overview_item);
            sKeys.put("layout/current_overview_space_item_0", R.layout.current_overview_space_item);
            sKeys.put("layout/current_overview_toolbar_space_item_0", R.layout.current_overview_toolbar_space_item);
            sKeys.put("layout/current_overviewrecycler_0", R.layout.current_overviewrecycler);
            sKeys.put("layout/details_entry_calendar_header_0", R.layout.details_entry_calendar_header);
            // The 16_9 and 1_1 header tags map to two different resource ids, unlike the paired
            // sw600dp entries around them.
            sKeys.put("layout/details_entry_header_ratio_16_9_0", R.layout.details_entry_header_ratio_16_9);
            sKeys.put("layout/details_entry_header_ratio_1_1_0", R.layout.details_entry_header_ratio_1_1);
            sKeys.put("layout-sw600dp/details_entry_intro_0", R.layout.details_entry_intro);
            sKeys.put("layout/details_entry_intro_0", R.layout.details_entry_intro);
            sKeys.put("layout-sw600dp/details_entry_multimedia_element_0", R.layout.details_entry_multimedia_element);
            sKeys.put("layout/details_entry_multimedia_element_0", R.layout.details_entry_multimedia_element);
            sKeys.put("layout/details_entry_service_box_0", R.layout.details_entry_service_box);
            sKeys.put("layout/details_entry_service_box_iframe_0", R.layout.details_entry_service_box_iframe);
            sKeys.put("layout-sw600dp/details_entry_text_0", R.layout.details_entry_text);
            sKeys.put("layout/details_entry_text_0", R.layout.details_entry_text);
            sKeys.put("layout/details_entry_title_0", R.layout.details_entry_title);
            sKeys.put("layout-sw600dp/details_entry_title_0", R.layout.details_entry_title);
            sKeys.put("layout/details_seaparator_line_0", R.layout.details_seaparator_line);
            sKeys.put("layout/empty_calendar_overview_item_0", R.layout.empty_calendar_overview_item);
            sKeys.put("layout/first_current_entry_0", R.layout.first_current_entry);
            sKeys.put("layout/fragment_audio_video_details_0", R.layout.fragment_audio_video_details);
            sKeys.put("layout-sw600dp/fragment_audio_video_details_0", R.layout.fragment_audio_video_details);
            sKeys.put("layout-sw600dp/fragment_audio_video_screen_0", R.layout.fragment_audio_video_screen);
            sKeys.put("layout/fragment_audio_video_screen_0", R.layout.fragment_audio_video_screen);
            sKeys.put("layout-sw600dp/fragment_calendar_entry_details_0", R.layout.fragment_calendar_entry_details);
            sKeys.put("layout/fragment_calendar_entry_details_0", R.layout.fragment_calendar_entry_details);
            sKeys.put("layout/fragment_calendar_screen_0", R.layout.fragment_calendar_screen);
            sKeys.put("layout-sw600dp/fragment_calendar_screen_0", R.layout.fragment_calendar_screen);
            sKeys.put("layout/fragment_current_details_0", R.layout.fragment_current_details);
            sKeys.put("layout/fragment_current_screen_0", R.layout.fragment_current_screen);
            sKeys.put("layout-sw600dp/fragment_current_screen_0", R.layout.fragment_current_screen);
            // Home is listed with its sw600dp tag first and its default tag second. Insertion
            // order does not matter in a HashMap, so either tag returns R.layout.fragment_home.
            sKeys.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
            sKeys.put("layout-sw600dp/fragment_home_item_0", R.layout.fragment_home_item);
            sKeys.put("layout/fragment_hotbutton_screen_0", R.layout.fragment_hotbutton_screen);
            sKeys.put("layout-sw600dp/fragment_hotbutton_screen_0", R.layout.fragment_hotbutton_screen);
            sKeys.put("layout-sw600dp/fragment_info_pages_0", R.layout.fragment_info_pages);
            sKeys.put("layout/fragment_info_pages_0", R.layout.fragment_info_pages);
            sKeys.put("layout/fragment_live_entry_0", R.layout.fragment_live_entry);
            sKeys.put("layout-sw600dp/fragment_live_entry_0", R.layout.fragment_live_entry);
            sKeys.put("layout-sw600dp/fragment_live_entry_details_0", R.layout.fragment_live_entry_details);
            sKeys.put("layout/fragment_live_entry_details_0", R.layout.fragment_live_entry_details);
            sKeys.put("layout/fragment_live_screen_0", R.layout.fragment_live_screen);
            sKeys.put("layout-sw600dp/fragment_live_screen_0", R.layout.fragment_live_screen);
            sKeys.put("layout-sw600dp/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout-sw600dp/fragment_search_details_0", R.layout.fragment_search_details);
            sKeys.put("layout/fragment_search_details_0", R.layout.fragment_search_details);
            sKeys.put("layout/fragment_settings_screen_0", R.layout.fragment_settings_screen);
            sKeys.put("layout-sw600dp/fragment_settings_screen_0", R.layout.fragment_settings_screen);
            sKeys.put("layout/fragment_toplevel_0", R.layout.fragment_toplevel);
            sKeys.put("layout/gallery_item_0", R.layout.gallery_item);
            sKeys.put("layout/item_pagination_footer_0", R.layout.item_pagination_footer);
            sKeys.put("layout/loading_error_state_0", R.layout.loading_error_state);
            sKeys.put("layout/loading_spinner_0", R.layout.loading_spinner);
            sKeys.put("layout/nav_menu_items_0", R.layout.nav_menu_items);
            sKeys.put("layout/retry_layout_0", R.layout.retry_layout);
            sKeys.put("layout/search_empty_state_0", R.layout.search_empty_state);
            sKeys.put("layout/search_entry_0", R.layout.search_entry);
            sKeys.put("layout/statusbar_background_0", R.layout.statusbar_background);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            sKeys.put("layout/toolbar_shadow_0", R.layout.toolbar_shadow);
            sKeys.put("layout/toolbar_shadow_mild_0", R.layout.toolbar_shadow_mild);
            // The last of the 80 entries; the layouts from retry_layout onward each contribute a
            // single layout/ tag.
            sKeys.put("layout/view_action_button_0", R.layout.view_action_button);
        }
    }
}
