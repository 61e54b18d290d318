/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap an inflated
 * view, and maps numeric bindable-field ids back to their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a compact internal id from 1 to 145. getDataBinder then picks one
 * of three internalGetViewDataBinding methods by blocks of 50, and inside that method the root
 * view's tag decides between the default and the landscape implementation. getLayoutId works in
 * the other direction, from a tag string to the R.layout id, and convertBrIdToString reads the
 * InnerBrLookup table. All tables are static, are filled once when their class is first
 * initialised, and are never written again by any method here.
 */
package com.telrorex.renewal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.databinding.ActivityActionListBBindingImpl;
import com.telrorex.renewal.databinding.ActivityAddCategoryBindingImpl;
import com.telrorex.renewal.databinding.ActivityAddCheckListBindingImpl;
import com.telrorex.renewal.databinding.ActivityArchivedProjectsBindingImpl;
import com.telrorex.renewal.databinding.ActivityArchivedTasksListsBindingImpl;
import com.telrorex.renewal.databinding.ActivityAttachmentListBindingImpl;
import com.telrorex.renewal.databinding.ActivityBoardDetailBindingImpl;
import com.telrorex.renewal.databinding.ActivityBoardDetailBindingLandImpl;
import com.telrorex.renewal.databinding.ActivityChangeEmailBindingImpl;
import com.telrorex.renewal.databinding.ActivityChangePasswordBindingImpl;
import com.telrorex.renewal.databinding.ActivityCheckListBindingImpl;
import com.telrorex.renewal.databinding.ActivityConfirmEmailBindingImpl;
import com.telrorex.renewal.databinding.ActivityCreateProjectBindingImpl;
import com.telrorex.renewal.databinding.ActivityEditCommentBindingImpl;
import com.telrorex.renewal.databinding.ActivityEditDescriptionTaskdetailBindingImpl;
import com.telrorex.renewal.databinding.ActivityEditMemberBindingImpl;
import com.telrorex.renewal.databinding.ActivityEditProjectInfoBindingImpl;
import com.telrorex.renewal.databinding.ActivityFileManagementBindingImpl;
import com.telrorex.renewal.databinding.ActivityForgotPasswordBindingImpl;
import com.telrorex.renewal.databinding.ActivityGanttChartBindingImpl;
import com.telrorex.renewal.databinding.ActivityListMemberBindingImpl;
import com.telrorex.renewal.databinding.ActivityLoginBindingImpl;
import com.telrorex.renewal.databinding.ActivityLoginSsoBindingImpl;
import com.telrorex.renewal.databinding.ActivityMainBindingImpl;
import com.telrorex.renewal.databinding.ActivityMainBindingLandImpl;
import com.telrorex.renewal.databinding.ActivityNewsBindingImpl;
import com.telrorex.renewal.databinding.ActivityPermissionSettingBindingImpl;
import com.telrorex.renewal.databinding.ActivityPolicyBindingImpl;
import com.telrorex.renewal.databinding.ActivityPrivacyBindingImpl;
import com.telrorex.renewal.databinding.ActivityProjectMenuBindingImpl;
import com.telrorex.renewal.databinding.ActivityPushNotificationBindingImpl;
import com.telrorex.renewal.databinding.ActivityPushNotifySettingBindingImpl;
import com.telrorex.renewal.databinding.ActivityResetPasswordBindingImpl;
import com.telrorex.renewal.databinding.ActivitySignUpSsoBindingImpl;
import com.telrorex.renewal.databinding.ActivitySignupBindingImpl;
import com.telrorex.renewal.databinding.ActivitySplashBindingImpl;
import com.telrorex.renewal.databinding.ActivitySurveyBindingImpl;
import com.telrorex.renewal.databinding.ActivitySurveyThankyouBindingImpl;
import com.telrorex.renewal.databinding.ActivityTaskDetailBindingImpl;
import com.telrorex.renewal.databinding.ActivityTaskDetailBindingLandImpl;
import com.telrorex.renewal.databinding.ActivityTaskHistoryBindingImpl;
import com.telrorex.renewal.databinding.ActivityTaskdetailCategoryBindingImpl;
import com.telrorex.renewal.databinding.ActivityTaskdetailCategoryBindingLandImpl;
import com.telrorex.renewal.databinding.ActivityWebviewLoginSsoBindingImpl;
import com.telrorex.renewal.databinding.CustomTabHeaderBindingImpl;
import com.telrorex.renewal.databinding.CustomToolbarBindingImpl;
import com.telrorex.renewal.databinding.DialogArchivedClickedBindingImpl;
import com.telrorex.renewal.databinding.DialogCopyUrlSuccessBindingImpl;
import com.telrorex.renewal.databinding.DialogDeleteAccountBindingImpl;
import com.telrorex.renewal.databinding.DialogDeteleInTaskdetailBindingImpl;
import com.telrorex.renewal.databinding.DialogDownloadErrorBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentAddCategoryBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentDeleteAccountBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentFilterCategoryBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentLanguageBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentPreviewReactionBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentTaskStatusConfirmBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentTaskdetaiAssigneeBindingImpl;
import com.telrorex.renewal.databinding.DialogFragmentTaskdetaiAssigneeBindingLandImpl;
import com.telrorex.renewal.databinding.DialogInputNameBindingImpl;
import com.telrorex.renewal.databinding.DialogItemBindingImpl;
import com.telrorex.renewal.databinding.DialogItemBindingLandImpl;
import com.telrorex.renewal.databinding.DialogItemCreateProjectBindingImpl;
import com.telrorex.renewal.databinding.DialogLoadingCreateSampleProjectBindingImpl;
import com.telrorex.renewal.databinding.DialogPickAvatarBindingImpl;
import com.telrorex.renewal.databinding.DialogPreviewImageBindingImpl;
import com.telrorex.renewal.databinding.DialogRadioListBindingImpl;
import com.telrorex.renewal.databinding.DialogRadioListBindingLandImpl;
import com.telrorex.renewal.databinding.DialogResentEmailBindingImpl;
import com.telrorex.renewal.databinding.DialogSelectListToRestoreTaskBindingImpl;
import com.telrorex.renewal.databinding.DialogSetDateBindingImpl;
import com.telrorex.renewal.databinding.FragmentAccountBindingImpl;
import com.telrorex.renewal.databinding.FragmentAddMemberEmailBindingImpl;
import com.telrorex.renewal.databinding.FragmentAddMemberUserNameBindingImpl;
import com.telrorex.renewal.databinding.FragmentArchivedTaskListBindingImpl;
import com.telrorex.renewal.databinding.FragmentAssigneeFilterBindingImpl;
import com.telrorex.renewal.databinding.FragmentConditionSearchBindingImpl;
import com.telrorex.renewal.databinding.FragmentConfirmMagicLinkBindingImpl;
import com.telrorex.renewal.databinding.FragmentDeleteAccountFirstStepBindingImpl;
import com.telrorex.renewal.databinding.FragmentDeleteAccountSecondStepBindingImpl;
import com.telrorex.renewal.databinding.FragmentDeleteAccountThirdStepBindingImpl;
import com.telrorex.renewal.databinding.FragmentFilterCategoryBindingImpl;
import com.telrorex.renewal.databinding.FragmentFollowingtaskTabBindingImpl;
import com.telrorex.renewal.databinding.FragmentInviedOriganizationBindingImpl;
import com.telrorex.renewal.databinding.FragmentMytaskBindingImpl;
import com.telrorex.renewal.databinding.FragmentMytaskTabBindingImpl;
import com.telrorex.renewal.databinding.FragmentNotificationDisabledBindingImpl;
import com.telrorex.renewal.databinding.FragmentNotificationsBindingImpl;
import com.telrorex.renewal.databinding.FragmentPreviewReactionBindingImpl;
import com.telrorex.renewal.databinding.FragmentProjectsBindingImpl;
import com.telrorex.renewal.databinding.FragmentProjectsBindingLandImpl;
import com.telrorex.renewal.databinding.FragmentSearchBindingImpl;
import com.telrorex.renewal.databinding.FragmentSearchBindingLandImpl;
import com.telrorex.renewal.databinding.FragmentSearchMemberInviteBindingImpl;
import com.telrorex.renewal.databinding.FragmentSignupInfoBindingImpl;
import com.telrorex.renewal.databinding.FragmentSignupOptionBindingImpl;
import com.telrorex.renewal.databinding.FragmentSurveyQuestionBindingImpl;
import com.telrorex.renewal.databinding.FragmentTaskStatusFilterBindingImpl;
import com.telrorex.renewal.databinding.GanttChartLayoutBindingImpl;
import com.telrorex.renewal.databinding.GanttChartSpinnerViewBindingImpl;
import com.telrorex.renewal.databinding.ItemArchivedListBindingImpl;
import com.telrorex.renewal.databinding.ItemAssigneeBindingImpl;
import com.telrorex.renewal.databinding.ItemAssigneeChecklistBindingImpl;
import com.telrorex.renewal.databinding.ItemAssigneeChecklistDetailBindingImpl;
import com.telrorex.renewal.databinding.ItemAssigneeFilterBindingImpl;
import com.telrorex.renewal.databinding.ItemAssigneeTastdetailBindingImpl;
import com.telrorex.renewal.databinding.ItemAttachmentBindingImpl;
import com.telrorex.renewal.databinding.ItemAttachmentCommentBindingImpl;
import com.telrorex.renewal.databinding.ItemCategoryTaskdetailBindingImpl;
import com.telrorex.renewal.databinding.ItemCheckListBindingImpl;
import com.telrorex.renewal.databinding.ItemChecklistDetailBindingImpl;
import com.telrorex.renewal.databinding.ItemChecklistSearchResultBindingImpl;
import com.telrorex.renewal.databinding.ItemChipsBindingImpl;
import com.telrorex.renewal.databinding.ItemColorAddCategoryBindingImpl;
import com.telrorex.renewal.databinding.ItemEmptyBoardBindingImpl;
import com.telrorex.renewal.databinding.ItemEmptyBoardBindingLandImpl;
import com.telrorex.renewal.databinding.ItemFilterCategoryBindingImpl;
import com.telrorex.renewal.databinding.ItemFilterProjectBindingImpl;
import com.telrorex.renewal.databinding.ItemGanttChartChecklistBindingImpl;
import com.telrorex.renewal.databinding.ItemGanttChartChecklistItemBindingImpl;
import com.telrorex.renewal.databinding.ItemGanttChartTaskBindingImpl;
import com.telrorex.renewal.databinding.ItemHistoryBindingImpl;
import com.telrorex.renewal.databinding.ItemInviteByEmailBindingImpl;
import com.telrorex.renewal.databinding.ItemInvitedOrgBindingImpl;
import com.telrorex.renewal.databinding.ItemTelrorexNewsBindingImpl;
import com.telrorex.renewal.databinding.ItemListBFooterBindingImpl;
import com.telrorex.renewal.databinding.ItemListBoardCloneTitleBindingImpl;
import com.telrorex.renewal.databinding.ItemListBoardTitleBindingImpl;
import com.telrorex.renewal.databinding.ItemListFileManagementBindingImpl;
import com.telrorex.renewal.databinding.ItemListLeftMenuBindingImpl;
import com.telrorex.renewal.databinding.ItemMemberBindingImpl;
import com.telrorex.renewal.databinding.ItemMemberSearchBindingImpl;
import com.telrorex.renewal.databinding.ItemMytaskBindingImpl;
import com.telrorex.renewal.databinding.ItemMytaskHeaderBindingImpl;
import com.telrorex.renewal.databinding.ItemNotificationListBindingImpl;
import com.telrorex.renewal.databinding.ItemOfListArchivedBoardsBindingImpl;
import com.telrorex.renewal.databinding.ItemOfListBoardsBindingImpl;
import com.telrorex.renewal.databinding.ItemOfListBoardsBindingLandImpl;
import com.telrorex.renewal.databinding.ItemOfListTaskBindingImpl;
import com.telrorex.renewal.databinding.ItemPreviewReactionBindingImpl;
import com.telrorex.renewal.databinding.ItemProjectMemberBindingImpl;
import com.telrorex.renewal.databinding.ItemPushNotificationBindingImpl;
import com.telrorex.renewal.databinding.ItemRadioListBindingImpl;
import com.telrorex.renewal.databinding.ItemSearchHistoryBindingImpl;
import com.telrorex.renewal.databinding.ItemSearchResultBindingImpl;
import com.telrorex.renewal.databinding.ItemSelectProjectBindingImpl;
import com.telrorex.renewal.databinding.ItemTaskBindingImpl;
import com.telrorex.renewal.databinding.ItemTaskChartBindingImpl;
import com.telrorex.renewal.databinding.ItemTaskDetailCommentAttachmentBindingImpl;
import com.telrorex.renewal.databinding.ItemTaskDetailCommentBindingImpl;
import com.telrorex.renewal.databinding.ItemTaskLeftMenuBindingImpl;
import com.telrorex.renewal.databinding.ItemTaskStatusFilterBindingImpl;
import com.telrorex.renewal.databinding.LayoutToolbarBindingImpl;
import com.telrorex.renewal.databinding.MenuLayoutBindingImpl;
import com.telrorex.renewal.databinding.ViewSnackbarBindingImpl;
import com.telrorex.renewal.databinding.WidgetWhiteToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx DataBinderMapper and overrides its lookup methods for this app's layouts.
 * Instances keep no fields of their own; every method reads only the static tables, so two
 * instances answer every call identically. collectDependencies hands out the library's base
 * adapters mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not a layout of this mapper". A layout given the id 0
   * could not be told apart from an unknown one and would always produce null. The numbers only
   * have to be unique and lie in 1 to 145; their order matters only for which block method must
   * hold the case.
   */
  private static final int LAYOUT_ACTIVITYACTIONLISTB = 1;

  private static final int LAYOUT_ACTIVITYADDCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYADDCHECKLIST = 3;

  private static final int LAYOUT_ACTIVITYARCHIVEDPROJECTS = 4;

  private static final int LAYOUT_ACTIVITYARCHIVEDTASKSLISTS = 5;

  private static final int LAYOUT_ACTIVITYATTACHMENTLIST = 6;

  /**
   * activity_board_detail has a default and a landscape layout but gets a single internal id. The
   * two variants are told apart later by the view tag, not by this number, so one constant covers
   * both implementation classes.
   */
  private static final int LAYOUT_ACTIVITYBOARDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMEMAIL = 11;

  private static final int LAYOUT_ACTIVITYCREATEPROJECT = 12;

  private static final int LAYOUT_ACTIVITYEDITCOMMENT = 13;

  private static final int LAYOUT_ACTIVITYEDITDESCRIPTIONTASKDETAIL = 14;

  private static final int LAYOUT_ACTIVITYEDITMEMBER = 15;

  private static final int LAYOUT_ACTIVITYEDITPROJECTINFO = 16;

  private static final int LAYOUT_ACTIVITYFILEMANAGEMENT = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYGANTTCHART = 19;

  private static final int LAYOUT_ACTIVITYLISTMEMBER = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGINSSO = 22;

  /**
   * This id is also shared by a default and a landscape layout (activity_main). Case 23 in
   * internalGetViewDataBinding0 returns ActivityMainBindingLandImpl or ActivityMainBindingImpl
   * depending only on the tag string.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYNEWS = 24;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 25;

  private static final int LAYOUT_ACTIVITYPOLICY = 26;

  private static final int LAYOUT_ACTIVITYPRIVACY = 27;

  private static final int LAYOUT_ACTIVITYPROJECTMENU = 28;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATION = 29;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFYSETTING = 30;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 31;

  private static final int LAYOUT_ACTIVITYSIGNUPSSO = 32;

  private static final int LAYOUT_ACTIVITYSIGNUP = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSURVEY = 35;

  private static final int LAYOUT_ACTIVITYSURVEYTHANKYOU = 36;

  /**
   * activity_task_detail (37) carries both a default and a landscape variant under this one
   * number.
   */
  private static final int LAYOUT_ACTIVITYTASKDETAIL = 37;

  private static final int LAYOUT_ACTIVITYTASKHISTORY = 38;

  /**
   * Numbered 39, one above LAYOUT_ACTIVITYTASKHISTORY. Swapping two numbers within the same block
   * would still work, provided the lookup entries and the switch labels use the constants rather
   * than literal values, as they do here.
   */
  private static final int LAYOUT_ACTIVITYTASKDETAILCATEGORY = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEWLOGINSSO = 40;

  private static final int LAYOUT_CUSTOMTABHEADER = 41;

  private static final int LAYOUT_CUSTOMTOOLBAR = 42;

  private static final int LAYOUT_DIALOGARCHIVEDCLICKED = 43;

  private static final int LAYOUT_DIALOGCOPYURLSUCCESS = 44;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 45;

  private static final int LAYOUT_DIALOGDETELEINTASKDETAIL = 46;

  private static final int LAYOUT_DIALOGDOWNLOADERROR = 47;

  private static final int LAYOUT_DIALOGFRAGMENTADDCATEGORY = 48;

  private static final int LAYOUT_DIALOGFRAGMENTDELETEACCOUNT = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If this
   * layout were renumbered into another block without moving its case, getDataBinder would send it
   * to a method whose switch lacks the label, and the result would be null instead of a binding.
   */
  private static final int LAYOUT_DIALOGFRAGMENTFILTERCATEGORY = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1, so the case for
   * dialog_fragment_language sits in internalGetViewDataBinding1 and not in the first method.
   */
  private static final int LAYOUT_DIALOGFRAGMENTLANGUAGE = 51;

  private static final int LAYOUT_DIALOGFRAGMENTPREVIEWREACTION = 52;

  private static final int LAYOUT_DIALOGFRAGMENTTASKSTATUSCONFIRM = 53;

  /**
   * dialog_fragment_taskdetai_assignee shares this id between its default and landscape tags; case
   * 54 in internalGetViewDataBinding1 accepts both.
   */
  private static final int LAYOUT_DIALOGFRAGMENTTASKDETAIASSIGNEE = 54;

  private static final int LAYOUT_DIALOGINPUTNAME = 55;

  /**
   * dialog_item (56) and, further on, dialog_radio_list (61) are the other dialog layouts in block
   * 1 with a landscape variant behind a single id.
   */
  private static final int LAYOUT_DIALOGITEM = 56;

  private static final int LAYOUT_DIALOGITEMCREATEPROJECT = 57;

  private static final int LAYOUT_DIALOGLOADINGCREATESAMPLEPROJECT = 58;

  private static final int LAYOUT_DIALOGPICKAVATAR = 59;

  private static final int LAYOUT_DIALOGPREVIEWIMAGE = 60;

  private static final int LAYOUT_DIALOGRADIOLIST = 61;

  private static final int LAYOUT_DIALOGRESENTEMAIL = 62;

  private static final int LAYOUT_DIALOGSELECTLISTTORESTORETASK = 63;

  private static final int LAYOUT_DIALOGSETDATE = 64;

  private static final int LAYOUT_FRAGMENTACCOUNT = 65;

  private static final int LAYOUT_FRAGMENTADDMEMBEREMAIL = 66;

  private static final int LAYOUT_FRAGMENTADDMEMBERUSERNAME = 67;

  private static final int LAYOUT_FRAGMENTARCHIVEDTASKLIST = 68;

  private static final int LAYOUT_FRAGMENTASSIGNEEFILTER = 69;

  private static final int LAYOUT_FRAGMENTCONDITIONSEARCH = 70;

  private static final int LAYOUT_FRAGMENTCONFIRMMAGICLINK = 71;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP = 72;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP = 73;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTTHIRDSTEP = 74;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORY = 75;

  private static final int LAYOUT_FRAGMENTFOLLOWINGTASKTAB = 76;

  private static final int LAYOUT_FRAGMENTINVIEDORIGANIZATION = 77;

  private static final int LAYOUT_FRAGMENTMYTASK = 78;

  private static final int LAYOUT_FRAGMENTMYTASKTAB = 79;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDISABLED = 80;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 81;

  private static final int LAYOUT_FRAGMENTPREVIEWREACTION = 82;

  /**
   * fragment_projects (83) and fragment_search (84) both carry landscape variants. Both fall in
   * block 1 because (83 - 1) / 50 and (84 - 1) / 50 both truncate to 1.
   */
  private static final int LAYOUT_FRAGMENTPROJECTS = 83;

  private static final int LAYOUT_FRAGMENTSEARCH = 84;

  private static final int LAYOUT_FRAGMENTSEARCHMEMBERINVITE = 85;

  private static final int LAYOUT_FRAGMENTSIGNUPINFO = 86;

  private static final int LAYOUT_FRAGMENTSIGNUPOPTION = 87;

  private static final int LAYOUT_FRAGMENTSURVEYQUESTION = 88;

  private static final int LAYOUT_FRAGMENTTASKSTATUSFILTER = 89;

  private static final int LAYOUT_GANTTCHARTLAYOUT = 90;

  private static final int LAYOUT_GANTTCHARTSPINNERVIEW = 91;

  private static final int LAYOUT_ITEMARCHIVEDLIST = 92;

  private static final int LAYOUT_ITEMASSIGNEE = 93;

  private static final int LAYOUT_ITEMASSIGNEECHECKLIST = 94;

  private static final int LAYOUT_ITEMASSIGNEECHECKLISTDETAIL = 95;

  private static final int LAYOUT_ITEMASSIGNEEFILTER = 96;

  private static final int LAYOUT_ITEMASSIGNEETASTDETAIL = 97;

  private static final int LAYOUT_ITEMATTACHMENT = 98;

  private static final int LAYOUT_ITEMATTACHMENTCOMMENT = 99;

  /**
   * 100 closes block 1: (100 - 1) / 50 = 1, so item_category_taskdetail is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCATEGORYTASKDETAIL = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, which sends item_check_list and every later layout to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCHECKLIST = 101;

  private static final int LAYOUT_ITEMCHECKLISTDETAIL = 102;

  private static final int LAYOUT_ITEMCHECKLISTSEARCHRESULT = 103;

  private static final int LAYOUT_ITEMCHIPS = 104;

  private static final int LAYOUT_ITEMCOLORADDCATEGORY = 105;

  /**
   * item_empty_board (106) is one of the two block-2 layouts that accept a landscape tag as well
   * as the default one.
   */
  private static final int LAYOUT_ITEMEMPTYBOARD = 106;

  private static final int LAYOUT_ITEMFILTERCATEGORY = 107;

  private static final int LAYOUT_ITEMFILTERPROJECT = 108;

  private static final int LAYOUT_ITEMGANTTCHARTCHECKLIST = 109;

  private static final int LAYOUT_ITEMGANTTCHARTCHECKLISTITEM = 110;

  private static final int LAYOUT_ITEMGANTTCHARTTASK = 111;

  private static final int LAYOUT_ITEMHISTORY = 112;

  private static final int LAYOUT_ITEMINVITEBYEMAIL = 113;

  private static final int LAYOUT_ITEMINVITEDORG = 114;

  /**
   * The internal id for the item_telrorex_news layout and ItemTelrorexNewsBindingImpl. The
   * constant's name and the layout's name differ, so when tracing this layout, search by the
   * layout name or by the number 115.
   */
  private static final int LAYOUT_ITEMJOOTONEWS = 115;

  private static final int LAYOUT_ITEMLISTBFOOTER = 116;

  private static final int LAYOUT_ITEMLISTBOARDCLONETITLE = 117;

  private static final int LAYOUT_ITEMLISTBOARDTITLE = 118;

  private static final int LAYOUT_ITEMLISTFILEMANAGEMENT = 119;

  private static final int LAYOUT_ITEMLISTLEFTMENU = 120;

  private static final int LAYOUT_ITEMMEMBER = 121;

  private static final int LAYOUT_ITEMMEMBERSEARCH = 122;

  private static final int LAYOUT_ITEMMYTASK = 123;

  private static final int LAYOUT_ITEMMYTASKHEADER = 124;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 125;

  private static final int LAYOUT_ITEMOFLISTARCHIVEDBOARDS = 126;

  /**
   * item_of_list_boards (127) is the other block-2 layout with a landscape variant sharing this
   * single id.
   */
  private static final int LAYOUT_ITEMOFLISTBOARDS = 127;

  private static final int LAYOUT_ITEMOFLISTTASK = 128;

  private static final int LAYOUT_ITEMPREVIEWREACTION = 129;

  private static final int LAYOUT_ITEMPROJECTMEMBER = 130;

  private static final int LAYOUT_ITEMPUSHNOTIFICATION = 131;

  private static final int LAYOUT_ITEMRADIOLIST = 132;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 133;

  private static final int LAYOUT_ITEMSEARCHRESULT = 134;

  private static final int LAYOUT_ITEMSELECTPROJECT = 135;

  private static final int LAYOUT_ITEMTASK = 136;

  private static final int LAYOUT_ITEMTASKCHART = 137;

  private static final int LAYOUT_ITEMTASKDETAILCOMMENT = 138;

  private static final int LAYOUT_ITEMTASKDETAILCOMMENTATTACHMENT = 139;

  private static final int LAYOUT_ITEMTASKLEFTMENU = 140;

  private static final int LAYOUT_ITEMTASKSTATUSFILTER = 141;

  private static final int LAYOUT_LAYOUTTOOLBAR = 142;

  private static final int LAYOUT_MENULAYOUT = 143;

  private static final int LAYOUT_VIEWSNACKBAR = 144;

  /**
   * 145 is the highest id and also the number of distinct layouts handled. Ids 146 to 150 would
   * still be routed to block 2, but 151 and above give methodIndex 3, for which getDataBinder has
   * no case; such a layout would produce null until another block method and case were added.
   */
  private static final int LAYOUT_WIDGETWHITETOOLBAR = 145;

  /**
   * Translates R.layout ids, which are large resource integers, into the compact 1 to 145 numbers
   * the switch statements use. The initial capacity of 145 equals the number of put calls in the
   * static block below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Each put pairs one layout resource with its internal id. The static block runs when the
    // class is initialised, before any instance method can read the table. A layout left out here
    // is treated as unknown by getDataBinder, which then returns null, even though its binding
    // class and switch case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_action_list_b, LAYOUT_ACTIVITYACTIONLISTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_add_category, LAYOUT_ACTIVITYADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_add_check_list, LAYOUT_ACTIVITYADDCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_archived_projects, LAYOUT_ACTIVITYARCHIVEDPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_archived_tasks_lists, LAYOUT_ACTIVITYARCHIVEDTASKSLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_attachment_list, LAYOUT_ACTIVITYATTACHMENTLIST);
    // Both the default and the landscape file of activity_board_detail compile to the one resource
    // id R.layout.activity_board_detail, so a single entry covers both variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_board_detail, LAYOUT_ACTIVITYBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_check_list, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_confirm_email, LAYOUT_ACTIVITYCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_create_project, LAYOUT_ACTIVITYCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_edit_comment, LAYOUT_ACTIVITYEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_edit_description_taskdetail, LAYOUT_ACTIVITYEDITDESCRIPTIONTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_edit_member, LAYOUT_ACTIVITYEDITMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_edit_project_info, LAYOUT_ACTIVITYEDITPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_file_management, LAYOUT_ACTIVITYFILEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_gantt_chart, LAYOUT_ACTIVITYGANTTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_list_member, LAYOUT_ACTIVITYLISTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_login_sso, LAYOUT_ACTIVITYLOGINSSO);
    // Traced example: a view inflated from R.layout.activity_main looks up 23 here. (23 - 1) / 50
    // = 0 selects internalGetViewDataBinding0, and there the tag "layout-land/activity_main_0"
    // yields ActivityMainBindingLandImpl while "layout/activity_main_0" yields
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_project_menu, LAYOUT_ACTIVITYPROJECTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_push_notification, LAYOUT_ACTIVITYPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_push_notify_setting, LAYOUT_ACTIVITYPUSHNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_sign_up_sso, LAYOUT_ACTIVITYSIGNUPSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_survey_thankyou, LAYOUT_ACTIVITYSURVEYTHANKYOU);
    // activity_task_detail is another layout whose two variants share the single key registered
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_task_history, LAYOUT_ACTIVITYTASKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_taskdetail_category, LAYOUT_ACTIVITYTASKDETAILCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.activity_webview_login_sso, LAYOUT_ACTIVITYWEBVIEWLOGINSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.custom_tab_header, LAYOUT_CUSTOMTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_archived_clicked, LAYOUT_DIALOGARCHIVEDCLICKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_copy_url_success, LAYOUT_DIALOGCOPYURLSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_detele_in_taskdetail, LAYOUT_DIALOGDETELEINTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_download_error, LAYOUT_DIALOGDOWNLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_fragment_add_category, LAYOUT_DIALOGFRAGMENTADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_fragment_delete_account, LAYOUT_DIALOGFRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_fragment_filter_category, LAYOUT_DIALOGFRAGMENTFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_fragment_language, LAYOUT_DIALOGFRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_fragment_preview_reaction, LAYOUT_DIALOGFRAGMENTPREVIEWREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_fragment_task_status_confirm, LAYOUT_DIALOGFRAGMENTTASKSTATUSCONFIRM);
    // The key is the shared resource id of both variants of dialog_fragment_taskdetai_assignee;
    // the landscape case is resolved inside internalGetViewDataBinding1 by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_fragment_taskdetai_assignee, LAYOUT_DIALOGFRAGMENTTASKDETAIASSIGNEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_input_name, LAYOUT_DIALOGINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_item, LAYOUT_DIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_item_create_project, LAYOUT_DIALOGITEMCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_loading_create_sample_project, LAYOUT_DIALOGLOADINGCREATESAMPLEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_pick_avatar, LAYOUT_DIALOGPICKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_preview_image, LAYOUT_DIALOGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_radio_list, LAYOUT_DIALOGRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_resent_email, LAYOUT_DIALOGRESENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_select_list_to_restore_task, LAYOUT_DIALOGSELECTLISTTORESTORETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.dialog_set_date, LAYOUT_DIALOGSETDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_add_member_email, LAYOUT_FRAGMENTADDMEMBEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_add_member_user_name, LAYOUT_FRAGMENTADDMEMBERUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_archived_task_list, LAYOUT_FRAGMENTARCHIVEDTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_assignee_filter, LAYOUT_FRAGMENTASSIGNEEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_condition_search, LAYOUT_FRAGMENTCONDITIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_confirm_magic_link, LAYOUT_FRAGMENTCONFIRMMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_delete_account_first_step, LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_delete_account_second_step, LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_delete_account_third_step, LAYOUT_FRAGMENTDELETEACCOUNTTHIRDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_filter_category, LAYOUT_FRAGMENTFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_followingtask_tab, LAYOUT_FRAGMENTFOLLOWINGTASKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_invied_origanization, LAYOUT_FRAGMENTINVIEDORIGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_mytask, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_mytask_tab, LAYOUT_FRAGMENTMYTASKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_notification_disabled, LAYOUT_FRAGMENTNOTIFICATIONDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_preview_reaction, LAYOUT_FRAGMENTPREVIEWREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    // fragment_search maps to 84, which is the value used in the worked routing example at the
    // landscape check inside internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_search_member_invite, LAYOUT_FRAGMENTSEARCHMEMBERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_signup_info, LAYOUT_FRAGMENTSIGNUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_signup_option, LAYOUT_FRAGMENTSIGNUPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_survey_question, LAYOUT_FRAGMENTSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.fragment_task_status_filter, LAYOUT_FRAGMENTTASKSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.gantt_chart_layout, LAYOUT_GANTTCHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.gantt_chart_spinner_view, LAYOUT_GANTTCHARTSPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_archived_list, LAYOUT_ITEMARCHIVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_assignee, LAYOUT_ITEMASSIGNEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_assignee_checklist, LAYOUT_ITEMASSIGNEECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_assignee_checklist_detail, LAYOUT_ITEMASSIGNEECHECKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_assignee_filter, LAYOUT_ITEMASSIGNEEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_assignee_tastdetail, LAYOUT_ITEMASSIGNEETASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_attachment_comment, LAYOUT_ITEMATTACHMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_category_taskdetail, LAYOUT_ITEMCATEGORYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_check_list, LAYOUT_ITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_checklist_detail, LAYOUT_ITEMCHECKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_checklist_search_result, LAYOUT_ITEMCHECKLISTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_chips, LAYOUT_ITEMCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_color_add_category, LAYOUT_ITEMCOLORADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_empty_board, LAYOUT_ITEMEMPTYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_filter_category, LAYOUT_ITEMFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_filter_project, LAYOUT_ITEMFILTERPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_gantt_chart_checklist, LAYOUT_ITEMGANTTCHARTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_gantt_chart_checklist_item, LAYOUT_ITEMGANTTCHARTCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_gantt_chart_task, LAYOUT_ITEMGANTTCHARTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_invite_by_email, LAYOUT_ITEMINVITEBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_invited_org, LAYOUT_ITEMINVITEDORG);
    // item_telrorex_news maps to LAYOUT_ITEMJOOTONEWS, which is 115 and therefore routed to block
    // 2 by (115 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_telrorex_news, LAYOUT_ITEMJOOTONEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_list_b_footer, LAYOUT_ITEMLISTBFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_list_board_clone_title, LAYOUT_ITEMLISTBOARDCLONETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_list_board_title, LAYOUT_ITEMLISTBOARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_list_file_management, LAYOUT_ITEMLISTFILEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_list_left_menu, LAYOUT_ITEMLISTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_member_search, LAYOUT_ITEMMEMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_mytask, LAYOUT_ITEMMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_mytask_header, LAYOUT_ITEMMYTASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_of_list_archived_boards, LAYOUT_ITEMOFLISTARCHIVEDBOARDS);
    // item_of_list_boards is the last layout in this table with a landscape variant; its one entry
    // serves both tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_of_list_boards, LAYOUT_ITEMOFLISTBOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_of_list_task, LAYOUT_ITEMOFLISTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_preview_reaction, LAYOUT_ITEMPREVIEWREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_project_member, LAYOUT_ITEMPROJECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_push_notification, LAYOUT_ITEMPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_radio_list, LAYOUT_ITEMRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_select_project, LAYOUT_ITEMSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_task_chart, LAYOUT_ITEMTASKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_task_detail_comment, LAYOUT_ITEMTASKDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_task_detail_comment_attachment, LAYOUT_ITEMTASKDETAILCOMMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_task_left_menu, LAYOUT_ITEMTASKLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.item_task_status_filter, LAYOUT_ITEMTASKSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.view_snackbar, LAYOUT_VIEWSNACKBAR);
    // The last entry registers id 145. Each constant from 1 to 145 appears exactly once as a value
    // in this block, so every case label in the three block methods can be reached from some
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrorex.renewal.R.layout.widget_white_toolbar, LAYOUT_WIDGETWHITETOOLBAR);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only the exact tag strings written for that
   * layout and builds the matching binding around the given view and component. A tag of the right
   * layout with unexpected text, such as another folder prefix, raises IllegalArgumentException
   * naming the layout and the received tag. An id without a case falls past the switch and yields
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next; the only way to
    // the final return null is an id that matches none of the labels.
    switch(internalId) {
      // Layout with a single variant: exactly one tag string is accepted. The comparison is
      // written as literal.equals(tag), so it cannot throw on the tag itself; since tag is an
      // Object, a non-String tag simply fails the match and reaches the throw.
      case  LAYOUT_ACTIVITYACTIONLISTB: {
        if ("layout/activity_action_list_b_0".equals(tag)) {
          return new ActivityActionListBBindingImpl(component, view);
        }
        // Thrown rather than returning null, so a tag that fits no variant is reported at once
        // with its value in the message. A caller of getDataBinder therefore sees a binding, null
        // for an unknown layout, or one of two exceptions.
        throw new IllegalArgumentException("The tag for activity_action_list_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCATEGORY: {
        if ("layout/activity_add_category_0".equals(tag)) {
          return new ActivityAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCHECKLIST: {
        if ("layout/activity_add_check_list_0".equals(tag)) {
          return new ActivityAddCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVEDPROJECTS: {
        if ("layout/activity_archived_projects_0".equals(tag)) {
          return new ActivityArchivedProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archived_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVEDTASKSLISTS: {
        if ("layout/activity_archived_tasks_lists_0".equals(tag)) {
          return new ActivityArchivedTasksListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archived_tasks_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENTLIST: {
        if ("layout/activity_attachment_list_0".equals(tag)) {
          return new ActivityAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment_list is invalid. Received: " + tag);
      }
      // Layout with two variants: the landscape tag is checked before the default one. The two
      // strings differ, so the order does not change the outcome; only the tag decides which
      // implementation class is created for the same internal id.
      case  LAYOUT_ACTIVITYBOARDDETAIL: {
        if ("layout-land/activity_board_detail_0".equals(tag)) {
          return new ActivityBoardDetailBindingLandImpl(component, view);
        }
        if ("layout/activity_board_detail_0".equals(tag)) {
          return new ActivityBoardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new ActivityChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLIST: {
        if ("layout/activity_check_list_0".equals(tag)) {
          return new ActivityCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMEMAIL: {
        if ("layout/activity_confirm_email_0".equals(tag)) {
          return new ActivityConfirmEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPROJECT: {
        if ("layout/activity_create_project_0".equals(tag)) {
          return new ActivityCreateProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMMENT: {
        if ("layout/activity_edit_comment_0".equals(tag)) {
          return new ActivityEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITDESCRIPTIONTASKDETAIL: {
        if ("layout/activity_edit_description_taskdetail_0".equals(tag)) {
          return new ActivityEditDescriptionTaskdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_description_taskdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMEMBER: {
        if ("layout/activity_edit_member_0".equals(tag)) {
          return new ActivityEditMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROJECTINFO: {
        if ("layout/activity_edit_project_info_0".equals(tag)) {
          return new ActivityEditProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_project_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEMANAGEMENT: {
        if ("layout/activity_file_management_0".equals(tag)) {
          return new ActivityFileManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGANTTCHART: {
        if ("layout/activity_gantt_chart_0".equals(tag)) {
          return new ActivityGanttChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gantt_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTMEMBER: {
        if ("layout/activity_list_member_0".equals(tag)) {
          return new ActivityListMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSSO: {
        if ("layout/activity_login_sso_0".equals(tag)) {
          return new ActivityLoginSsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sso is invalid. Received: " + tag);
      }
      // Both tags reach this case through R.layout.activity_main and id 23, so the caller passes
      // the same layout id whichever variant was inflated; the branch below picks the class.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
        if ("layout/activity_permission_setting_0".equals(tag)) {
          return new ActivityPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTMENU: {
        if ("layout/activity_project_menu_0".equals(tag)) {
          return new ActivityProjectMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFICATION: {
        if ("layout/activity_push_notification_0".equals(tag)) {
          return new ActivityPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFYSETTING: {
        if ("layout/activity_push_notify_setting_0".equals(tag)) {
          return new ActivityPushNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPSSO: {
        if ("layout/activity_sign_up_sso_0".equals(tag)) {
          return new ActivitySignUpSsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_sso is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEYTHANKYOU: {
        if ("layout/activity_survey_thankyou_0".equals(tag)) {
          return new ActivitySurveyThankyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_thankyou is invalid. Received: " + tag);
      }
      // Here the default tag is tested first and the landscape one second, the reverse of
      // activity_board_detail. A tag equals at most one of the two strings, so either order yields
      // the same class.
      case  LAYOUT_ACTIVITYTASKDETAIL: {
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        if ("layout-land/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKHISTORY: {
        if ("layout/activity_task_history_0".equals(tag)) {
          return new ActivityTaskHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_history is invalid. Received: " + tag);
      }
      // activity_taskdetail_category (39) follows the same accept-either-tag rule, default first,
      // then landscape.
      case  LAYOUT_ACTIVITYTASKDETAILCATEGORY: {
        if ("layout/activity_taskdetail_category_0".equals(tag)) {
          return new ActivityTaskdetailCategoryBindingImpl(component, view);
        }
        if ("layout-land/activity_taskdetail_category_0".equals(tag)) {
          return new ActivityTaskdetailCategoryBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taskdetail_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWLOGINSSO: {
        if ("layout/activity_webview_login_sso_0".equals(tag)) {
          return new ActivityWebviewLoginSsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_login_sso is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABHEADER: {
        if ("layout/custom_tab_header_0".equals(tag)) {
          return new CustomTabHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARCHIVEDCLICKED: {
        if ("layout/dialog_archived_clicked_0".equals(tag)) {
          return new DialogArchivedClickedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_archived_clicked is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOPYURLSUCCESS: {
        if ("layout/dialog_copy_url_success_0".equals(tag)) {
          return new DialogCopyUrlSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_url_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETELEINTASKDETAIL: {
        if ("layout/dialog_detele_in_taskdetail_0".equals(tag)) {
          return new DialogDeteleInTaskdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detele_in_taskdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADERROR: {
        if ("layout/dialog_download_error_0".equals(tag)) {
          return new DialogDownloadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTADDCATEGORY: {
        if ("layout/dialog_fragment_add_category_0".equals(tag)) {
          return new DialogFragmentAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDELETEACCOUNT: {
        if ("layout/dialog_fragment_delete_account_0".equals(tag)) {
          return new DialogFragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_delete_account is invalid. Received: " + tag);
      }
      // Last case of block 0 (id 50). A new case added to this method must use an id from 1 to 50,
      // or getDataBinder will never route a call to it.
      case  LAYOUT_DIALOGFRAGMENTFILTERCATEGORY: {
        if ("layout/dialog_fragment_filter_category_0".equals(tag)) {
          return new DialogFragmentFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_filter_category is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case label. getDataBinder calls this method only for
    // ids 1 to 50, all of which have a case, so in current use each call returns a binding or
    // throws.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same check-tag-then-construct pattern as
   * internalGetViewDataBinding0. Five layouts in this range accept a landscape tag besides the
   * default one: dialog_fragment_taskdetai_assignee, dialog_item, dialog_radio_list,
   * fragment_projects and fragment_search.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGFRAGMENTLANGUAGE: {
        if ("layout/dialog_fragment_language_0".equals(tag)) {
          return new DialogFragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPREVIEWREACTION: {
        if ("layout/dialog_fragment_preview_reaction_0".equals(tag)) {
          return new DialogFragmentPreviewReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_preview_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTASKSTATUSCONFIRM: {
        if ("layout/dialog_fragment_task_status_confirm_0".equals(tag)) {
          return new DialogFragmentTaskStatusConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_task_status_confirm is invalid. Received: " + tag);
      }
      // Either tag lands on id 54. The default tag builds
      // DialogFragmentTaskdetaiAssigneeBindingImpl and the landscape tag the Land class; any other
      // tag, including one for a different layout, is rejected below.
      case  LAYOUT_DIALOGFRAGMENTTASKDETAIASSIGNEE: {
        if ("layout/dialog_fragment_taskdetai_assignee_0".equals(tag)) {
          return new DialogFragmentTaskdetaiAssigneeBindingImpl(component, view);
        }
        if ("layout-land/dialog_fragment_taskdetai_assignee_0".equals(tag)) {
          return new DialogFragmentTaskdetaiAssigneeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_taskdetai_assignee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTNAME: {
        if ("layout/dialog_input_name_0".equals(tag)) {
          return new DialogInputNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_name is invalid. Received: " + tag);
      }
      // dialog_item (56): default tag first, landscape second; each builds its own implementation
      // class for the same view.
      case  LAYOUT_DIALOGITEM: {
        if ("layout/dialog_item_0".equals(tag)) {
          return new DialogItemBindingImpl(component, view);
        }
        if ("layout-land/dialog_item_0".equals(tag)) {
          return new DialogItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMCREATEPROJECT: {
        if ("layout/dialog_item_create_project_0".equals(tag)) {
          return new DialogItemCreateProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_create_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGCREATESAMPLEPROJECT: {
        if ("layout/dialog_loading_create_sample_project_0".equals(tag)) {
          return new DialogLoadingCreateSampleProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_create_sample_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKAVATAR: {
        if ("layout/dialog_pick_avatar_0".equals(tag)) {
          return new DialogPickAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREVIEWIMAGE: {
        if ("layout/dialog_preview_image_0".equals(tag)) {
          return new DialogPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview_image is invalid. Received: " + tag);
      }
      // dialog_radio_list (61) uses the same two-tag pattern, giving DialogRadioListBindingImpl or
      // DialogRadioListBindingLandImpl.
      case  LAYOUT_DIALOGRADIOLIST: {
        if ("layout/dialog_radio_list_0".equals(tag)) {
          return new DialogRadioListBindingImpl(component, view);
        }
        if ("layout-land/dialog_radio_list_0".equals(tag)) {
          return new DialogRadioListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESENTEMAIL: {
        if ("layout/dialog_resent_email_0".equals(tag)) {
          return new DialogResentEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resent_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLISTTORESTORETASK: {
        if ("layout/dialog_select_list_to_restore_task_0".equals(tag)) {
          return new DialogSelectListToRestoreTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list_to_restore_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETDATE: {
        if ("layout/dialog_set_date_0".equals(tag)) {
          return new DialogSetDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_date is invalid. Received: " + tag);
      }
      // First fragment layout (65). Its case works like the ones above; the prefix of a layout's
      // name has no effect on how it is dispatched.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMEMBEREMAIL: {
        if ("layout/fragment_add_member_email_0".equals(tag)) {
          return new FragmentAddMemberEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMEMBERUSERNAME: {
        if ("layout/fragment_add_member_user_name_0".equals(tag)) {
          return new FragmentAddMemberUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member_user_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVEDTASKLIST: {
        if ("layout/fragment_archived_task_list_0".equals(tag)) {
          return new FragmentArchivedTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archived_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNEEFILTER: {
        if ("layout/fragment_assignee_filter_0".equals(tag)) {
          return new FragmentAssigneeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignee_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONDITIONSEARCH: {
        if ("layout/fragment_condition_search_0".equals(tag)) {
          return new FragmentConditionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_condition_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMMAGICLINK: {
        if ("layout/fragment_confirm_magic_link_0".equals(tag)) {
          return new FragmentConfirmMagicLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_magic_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP: {
        if ("layout/fragment_delete_account_first_step_0".equals(tag)) {
          return new FragmentDeleteAccountFirstStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_first_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP: {
        if ("layout/fragment_delete_account_second_step_0".equals(tag)) {
          return new FragmentDeleteAccountSecondStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_second_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTTHIRDSTEP: {
        if ("layout/fragment_delete_account_third_step_0".equals(tag)) {
          return new FragmentDeleteAccountThirdStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_third_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERCATEGORY: {
        if ("layout/fragment_filter_category_0".equals(tag)) {
          return new FragmentFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWINGTASKTAB: {
        if ("layout/fragment_followingtask_tab_0".equals(tag)) {
          return new FragmentFollowingtaskTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followingtask_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVIEDORIGANIZATION: {
        if ("layout/fragment_invied_origanization_0".equals(tag)) {
          return new FragmentInviedOriganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invied_origanization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASK: {
        if ("layout/fragment_mytask_0".equals(tag)) {
          return new FragmentMytaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mytask is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASKTAB: {
        if ("layout/fragment_mytask_tab_0".equals(tag)) {
          return new FragmentMytaskTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mytask_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDISABLED: {
        if ("layout/fragment_notification_disabled_0".equals(tag)) {
          return new FragmentNotificationDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWREACTION: {
        if ("layout/fragment_preview_reaction_0".equals(tag)) {
          return new FragmentPreviewReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_reaction is invalid. Received: " + tag);
      }
      // fragment_projects (83) checks the default tag before the landscape one; either order gives
      // the same result, as the strings cannot both match.
      case  LAYOUT_FRAGMENTPROJECTS: {
        if ("layout/fragment_projects_0".equals(tag)) {
          return new FragmentProjectsBindingImpl(component, view);
        }
        if ("layout-land/fragment_projects_0".equals(tag)) {
          return new FragmentProjectsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
      }
      // Worked example: getLayoutId("layout-land/fragment_search_0") gives
      // R.layout.fragment_search, which INTERNAL_LAYOUT_ID_LOOKUP maps to 84. (84 - 1) / 50 = 1
      // routes here, and the landscape tag builds FragmentSearchBindingLandImpl; the default tag
      // would give FragmentSearchBindingImpl.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout-land/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingLandImpl(component, view);
        }
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMEMBERINVITE: {
        if ("layout/fragment_search_member_invite_0".equals(tag)) {
          return new FragmentSearchMemberInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_member_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPINFO: {
        if ("layout/fragment_signup_info_0".equals(tag)) {
          return new FragmentSignupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPOPTION: {
        if ("layout/fragment_signup_option_0".equals(tag)) {
          return new FragmentSignupOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYQUESTION: {
        if ("layout/fragment_survey_question_0".equals(tag)) {
          return new FragmentSurveyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKSTATUSFILTER: {
        if ("layout/fragment_task_status_filter_0".equals(tag)) {
          return new FragmentTaskStatusFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_status_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_GANTTCHARTLAYOUT: {
        if ("layout/gantt_chart_layout_0".equals(tag)) {
          return new GanttChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gantt_chart_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GANTTCHARTSPINNERVIEW: {
        if ("layout/gantt_chart_spinner_view_0".equals(tag)) {
          return new GanttChartSpinnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gantt_chart_spinner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARCHIVEDLIST: {
        if ("layout/item_archived_list_0".equals(tag)) {
          return new ItemArchivedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archived_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNEE: {
        if ("layout/item_assignee_0".equals(tag)) {
          return new ItemAssigneeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNEECHECKLIST: {
        if ("layout/item_assignee_checklist_0".equals(tag)) {
          return new ItemAssigneeChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignee_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNEECHECKLISTDETAIL: {
        if ("layout/item_assignee_checklist_detail_0".equals(tag)) {
          return new ItemAssigneeChecklistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignee_checklist_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNEEFILTER: {
        if ("layout/item_assignee_filter_0".equals(tag)) {
          return new ItemAssigneeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignee_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSIGNEETASTDETAIL: {
        if ("layout/item_assignee_tastdetail_0".equals(tag)) {
          return new ItemAssigneeTastdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignee_tastdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENTCOMMENT: {
        if ("layout/item_attachment_comment_0".equals(tag)) {
          return new ItemAttachmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_comment is invalid. Received: " + tag);
      }
      // Last case of block 1 (id 100). Ids added to this method must stay between 51 and 100 to be
      // reachable from getDataBinder.
      case  LAYOUT_ITEMCATEGORYTASKDETAIL: {
        if ("layout/item_category_taskdetail_0".equals(tag)) {
          return new ItemCategoryTaskdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_taskdetail is invalid. Received: " + tag);
      }
    }
    // Same role as the null at the end of block 0: ids 51 to 100 all have a case, so getDataBinder
    // never reaches this line with the present table.
    return null;
  }

  /**
   * Handles internal ids 101 to 145, the remaining layouts. Two of them, item_empty_board and
   * item_of_list_boards, accept a landscape tag as well as the default one; the rest accept one
   * tag each.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMCHECKLIST: {
        if ("layout/item_check_list_0".equals(tag)) {
          return new ItemCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKLISTDETAIL: {
        if ("layout/item_checklist_detail_0".equals(tag)) {
          return new ItemChecklistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKLISTSEARCHRESULT: {
        if ("layout/item_checklist_search_result_0".equals(tag)) {
          return new ItemChecklistSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHIPS: {
        if ("layout/item_chips_0".equals(tag)) {
          return new ItemChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORADDCATEGORY: {
        if ("layout/item_color_add_category_0".equals(tag)) {
          return new ItemColorAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_add_category is invalid. Received: " + tag);
      }
      // item_empty_board (106): "layout/item_empty_board_0" builds ItemEmptyBoardBindingImpl and
      // "layout-land/item_empty_board_0" builds ItemEmptyBoardBindingLandImpl.
      case  LAYOUT_ITEMEMPTYBOARD: {
        if ("layout/item_empty_board_0".equals(tag)) {
          return new ItemEmptyBoardBindingImpl(component, view);
        }
        if ("layout-land/item_empty_board_0".equals(tag)) {
          return new ItemEmptyBoardBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERCATEGORY: {
        if ("layout/item_filter_category_0".equals(tag)) {
          return new ItemFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERPROJECT: {
        if ("layout/item_filter_project_0".equals(tag)) {
          return new ItemFilterProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGANTTCHARTCHECKLIST: {
        if ("layout/item_gantt_chart_checklist_0".equals(tag)) {
          return new ItemGanttChartChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gantt_chart_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGANTTCHARTCHECKLISTITEM: {
        if ("layout/item_gantt_chart_checklist_item_0".equals(tag)) {
          return new ItemGanttChartChecklistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gantt_chart_checklist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGANTTCHARTTASK: {
        if ("layout/item_gantt_chart_task_0".equals(tag)) {
          return new ItemGanttChartTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gantt_chart_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEBYEMAIL: {
        if ("layout/item_invite_by_email_0".equals(tag)) {
          return new ItemInviteByEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_by_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEDORG: {
        if ("layout/item_invited_org_0".equals(tag)) {
          return new ItemInvitedOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invited_org is invalid. Received: " + tag);
      }
      // Internal id 115 is checked against the item_telrorex_news tag and builds
      // ItemTelrorexNewsBindingImpl; the error message uses the layout name, not the constant
      // name.
      case  LAYOUT_ITEMJOOTONEWS: {
        if ("layout/item_telrorex_news_0".equals(tag)) {
          return new ItemTelrorexNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telrorex_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBFOOTER: {
        if ("layout/item_list_b_footer_0".equals(tag)) {
          return new ItemListBFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_b_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBOARDCLONETITLE: {
        if ("layout/item_list_board_clone_title_0".equals(tag)) {
          return new ItemListBoardCloneTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_board_clone_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBOARDTITLE: {
        if ("layout/item_list_board_title_0".equals(tag)) {
          return new ItemListBoardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_board_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTFILEMANAGEMENT: {
        if ("layout/item_list_file_management_0".equals(tag)) {
          return new ItemListFileManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_file_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLEFTMENU: {
        if ("layout/item_list_left_menu_0".equals(tag)) {
          return new ItemListLeftMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_left_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBER: {
        if ("layout/item_member_0".equals(tag)) {
          return new ItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERSEARCH: {
        if ("layout/item_member_search_0".equals(tag)) {
          return new ItemMemberSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTASK: {
        if ("layout/item_mytask_0".equals(tag)) {
          return new ItemMytaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mytask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTASKHEADER: {
        if ("layout/item_mytask_header_0".equals(tag)) {
          return new ItemMytaskHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mytask_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONLIST: {
        if ("layout/item_notification_list_0".equals(tag)) {
          return new ItemNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFLISTARCHIVEDBOARDS: {
        if ("layout/item_of_list_archived_boards_0".equals(tag)) {
          return new ItemOfListArchivedBoardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_list_archived_boards is invalid. Received: " + tag);
      }
      // item_of_list_boards (127) is the last layout with two accepted tags; the default is
      // checked first.
      case  LAYOUT_ITEMOFLISTBOARDS: {
        if ("layout/item_of_list_boards_0".equals(tag)) {
          return new ItemOfListBoardsBindingImpl(component, view);
        }
        if ("layout-land/item_of_list_boards_0".equals(tag)) {
          return new ItemOfListBoardsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_list_boards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFLISTTASK: {
        if ("layout/item_of_list_task_0".equals(tag)) {
          return new ItemOfListTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_list_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWREACTION: {
        if ("layout/item_preview_reaction_0".equals(tag)) {
          return new ItemPreviewReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTMEMBER: {
        if ("layout/item_project_member_0".equals(tag)) {
          return new ItemProjectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHNOTIFICATION: {
        if ("layout/item_push_notification_0".equals(tag)) {
          return new ItemPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOLIST: {
        if ("layout/item_radio_list_0".equals(tag)) {
          return new ItemRadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPROJECT: {
        if ("layout/item_select_project_0".equals(tag)) {
          return new ItemSelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCHART: {
        if ("layout/item_task_chart_0".equals(tag)) {
          return new ItemTaskChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETAILCOMMENT: {
        if ("layout/item_task_detail_comment_0".equals(tag)) {
          return new ItemTaskDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETAILCOMMENTATTACHMENT: {
        if ("layout/item_task_detail_comment_attachment_0".equals(tag)) {
          return new ItemTaskDetailCommentAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_comment_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLEFTMENU: {
        if ("layout/item_task_left_menu_0".equals(tag)) {
          return new ItemTaskLeftMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_left_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSTATUSFILTER: {
        if ("layout/item_task_status_filter_0".equals(tag)) {
          return new ItemTaskStatusFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_status_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULAYOUT: {
        if ("layout/menu_layout_0".equals(tag)) {
          return new MenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSNACKBAR: {
        if ("layout/view_snackbar_0".equals(tag)) {
          return new ViewSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_snackbar is invalid. Received: " + tag);
      }
      // Last case (id 145). A layout appended after it can use ids up to 150 and still be routed
      // to this method by getDataBinder.
      case  LAYOUT_WIDGETWHITETOOLBAR: {
        if ("layout/widget_white_toolbar_0".equals(tag)) {
          return new WidgetWhiteToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_white_toolbar is invalid. Received: " + tag);
      }
    }
    // As in the other block methods, reached only for an id without a case; ids 101 to 145 all
    // have one.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not in INTERNAL_LAYOUT_ID_LOOKUP. The steps run in a fixed order: resource id to internal id,
   * tag presence, block choice, then the tag-specific constructor inside the block method. It
   * throws RuntimeException for a known layout whose view has no tag and IllegalArgumentException
   * for a tag matching neither variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layoutId not registered in the static
    // block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. For 0 the view is never inspected and null is
    // returned without touching the tag.
    if(localizedLayoutId > 0) {
      // view must be non-null for every known layout, because getTag is called on it before any
      // other check.
      final Object tag = view.getTag();
      // A known layout's root view with no tag is an error rather than a null result, so the
      // failure shows up here as RuntimeException and not as a tag mismatch inside the block
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup is split into blocks of 50 layouts per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 23 gives (23 - 1) / 50 = 0 and block 0; id 84 gives 83 / 50 =
      // 1; id 101 gives 100 / 50 = 2. Since ids stop at 145 and start at 1, methodIndex is 0, 1 or
      // 2 for every id that passed the check above.
      switch(methodIndex) {
        // Ids 1 to 50, the activity layouts and the first dialogs, through
        // dialog_fragment_filter_category.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, from dialog_fragment_language through item_category_taskdetail.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 145, from item_check_list through widget_white_toolbar.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a methodIndex outside 0 to 2, which the present table
    // cannot produce.
    return null;
  }

  /**
   * Overload taking several root views. For a null or empty array it returns null before any
   * lookup. For a known layout it requires views[0] to carry a tag and throws RuntimeException
   * otherwise. Every path that does not throw returns null, because no layout here has a
   * multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, since views[0] below would throw ArrayIndexOutOfBoundsException for
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, so only layouts listed in
    // INTERNAL_LAYOUT_ID_LOOKUP reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining array elements are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view is tagged.
    return null;
  }

  /**
   * Turns a tag string into the R.layout id it belongs to, using InnerLayoutIdLookup. Returns 0
   * for a null tag and for any string not in the table, so 0 means "not one of this mapper's
   * tags". The default and landscape tags of a layout give the same id:
   * "layout/item_empty_board_0" and "layout-land/item_empty_board_0" both give
   * R.layout.item_empty_board.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers and returns null for a missing key; the next line turns that
    // null into 0 before unboxing, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under a bindable-field id in InnerBrLookup: 43 gives "model" and 0
   * gives "_all". Ids outside 0 to 74 are absent, and SparseArray.get then returns null, which is
   * passed on unchanged, so callers must allow a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new instance of the mapper from
   * androidx.databinding.library.baseAdapters. Each call creates a fresh list and a fresh mapper;
   * nothing is cached, and the initial capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, mapping integer ids of bindable fields to their names. As a
   * nested static class, its static block runs the first time sKeys is accessed, not when the
   * outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 75 matches the 75 puts below, for the ids 0 through 74 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Id 0 is "_all"; the remaining names follow from 1 upward, so any id from 0 to 74 resolves
      // to a non-null name.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "assignedUsers");
      sKeys.put(5, "attachment");
      sKeys.put(6, "attachmentsCount");
      sKeys.put(7, "avatar");
      sKeys.put(8, "background");
      sKeys.put(9, "board");
      sKeys.put(10, "canAddAttachFiles");
      sKeys.put(11, "canDelete");
      sKeys.put(12, "canEdit");
      sKeys.put(13, "canLeave");
      sKeys.put(14, "category");
      sKeys.put(15, "categoryId");
      sKeys.put(16, "categoryName");
      sKeys.put(17, "checked");
      sKeys.put(18, "color");
      sKeys.put(19, "data");
      sKeys.put(20, "deadline");
      sKeys.put(21, "deadlineTime");
      sKeys.put(22, "description");
      sKeys.put(23, "dialog");
      sKeys.put(24, "displayDateTime");
      sKeys.put(25, "dueDate");
      sKeys.put(26, "dueDateTimeFormat");
      sKeys.put(27, "dueTime");
      sKeys.put(28, "email");
      sKeys.put(29, "expandListener");
      sKeys.put(30, "ganttChartVM");
      sKeys.put(31, "hideLeftIcon");
      sKeys.put(32, "isActivated");
      sKeys.put(33, "isEmptyListArchivedBoard");
      sKeys.put(34, "isOpenOrgInvited");
      sKeys.put(35, "isShowEffortActual");
      sKeys.put(36, "item");
      sKeys.put(37, "layoutManager");
      sKeys.put(38, "leftIcon");
      sKeys.put(39, "leftIconClick");
      sKeys.put(40, "listBName");
      sKeys.put(41, "listComment");
      sKeys.put(42, "listener");
      sKeys.put(43, "model");
      sKeys.put(44, "name");
      sKeys.put(45, "nameProject");
      sKeys.put(46, "navigation");
      sKeys.put(47, "navigator");
      sKeys.put(48, "object");
      sKeys.put(49, "organizationName");
      sKeys.put(50, "position");
      sKeys.put(51, "rightIcon");
      sKeys.put(52, "rightIconClick");
      sKeys.put(53, "rightTextClick");
      sKeys.put(54, "rightTextColor");
      sKeys.put(55, "rightTextTitle");
      sKeys.put(56, "startDate");
      sKeys.put(57, "startDateTime");
      sKeys.put(58, "startDateTimeFormat");
      sKeys.put(59, "startTime");
      sKeys.put(60, "status");
      sKeys.put(61, "task");
      sKeys.put(62, "timeDuedateFormat");
      sKeys.put(63, "timeStartFormat");
      sKeys.put(64, "title");
      sKeys.put(65, "titleClick");
      sKeys.put(66, "titleColor");
      sKeys.put(67, "titleTextSize");
      sKeys.put(68, "unread");
      sKeys.put(69, "user");
      sKeys.put(70, "userInfo");
      sKeys.put(71, "value");
      // viewModel (73) and viewmodel (74) differ only in letter case and are separate ids; each
      // lookup returns exactly the spelling stored for that id.
      sKeys.put(72, "viewHandler");
      sKeys.put(73, "viewModel");
      sKeys.put(74, "viewmodel");
    }
  }

  /**
   * Table behind getLayoutId, mapping every accepted tag string to its R.layout id. It holds one
   * entry per tag rather than per layout, so the 11 layouts with a landscape variant appear twice,
   * both times with the same resource id. As a nested static class, its map is built on first
   * access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 156 equals the entry count: 145 default tags plus 11 landscape tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(156);

    static {
      // Keys must match, character for character, the strings compared in the
      // internalGetViewDataBinding methods. A key spelled differently here would make getLayoutId
      // return 0 for a tag that getDataBinder accepts, or the reverse.
      sKeys.put("layout/activity_action_list_b_0", com.telrorex.renewal.R.layout.activity_action_list_b);
      sKeys.put("layout/activity_add_category_0", com.telrorex.renewal.R.layout.activity_add_category);
      sKeys.put("layout/activity_add_check_list_0", com.telrorex.renewal.R.layout.activity_add_check_list);
      sKeys.put("layout/activity_archived_projects_0", com.telrorex.renewal.R.layout.activity_archived_projects);
      sKeys.put("layout/activity_archived_tasks_lists_0", com.telrorex.renewal.R.layout.activity_archived_tasks_lists);
      sKeys.put("layout/activity_attachment_list_0", com.telrorex.renewal.R.layout.activity_attachment_list);
      // The landscape and default tags of activity_board_detail map to the same resource id;
      // getDataBinder later picks the variant class from the tag alone.
      sKeys.put("layout-land/activity_board_detail_0", com.telrorex.renewal.R.layout.activity_board_detail);
      sKeys.put("layout/activity_board_detail_0", com.telrorex.renewal.R.layout.activity_board_detail);
      sKeys.put("layout/activity_change_email_0", com.telrorex.renewal.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", com.telrorex.renewal.R.layout.activity_change_password);
      sKeys.put("layout/activity_check_list_0", com.telrorex.renewal.R.layout.activity_check_list);
      sKeys.put("layout/activity_confirm_email_0", com.telrorex.renewal.R.layout.activity_confirm_email);
      sKeys.put("layout/activity_create_project_0", com.telrorex.renewal.R.layout.activity_create_project);
      sKeys.put("layout/activity_edit_comment_0", com.telrorex.renewal.R.layout.activity_edit_comment);
      sKeys.put("layout/activity_edit_description_taskdetail_0", com.telrorex.renewal.R.layout.activity_edit_description_taskdetail);
      sKeys.put("layout/activity_edit_member_0", com.telrorex.renewal.R.layout.activity_edit_member);
      sKeys.put("layout/activity_edit_project_info_0", com.telrorex.renewal.R.layout.activity_edit_project_info);
      sKeys.put("layout/activity_file_management_0", com.telrorex.renewal.R.layout.activity_file_management);
      sKeys.put("layout/activity_forgot_password_0", com.telrorex.renewal.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gantt_chart_0", com.telrorex.renewal.R.layout.activity_gantt_chart);
      sKeys.put("layout/activity_list_member_0", com.telrorex.renewal.R.layout.activity_list_member);
      sKeys.put("layout/activity_login_0", com.telrorex.renewal.R.layout.activity_login);
      sKeys.put("layout/activity_login_sso_0", com.telrorex.renewal.R.layout.activity_login_sso);
      // Same pairing for activity_main: both tags resolve to R.layout.activity_main, which in turn
      // maps to internal id 23.
      sKeys.put("layout-land/activity_main_0", com.telrorex.renewal.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.telrorex.renewal.R.layout.activity_main);
      sKeys.put("layout/activity_news_0", com.telrorex.renewal.R.layout.activity_news);
      sKeys.put("layout/activity_permission_setting_0", com.telrorex.renewal.R.layout.activity_permission_setting);
      sKeys.put("layout/activity_policy_0", com.telrorex.renewal.R.layout.activity_policy);
      sKeys.put("layout/activity_privacy_0", com.telrorex.renewal.R.layout.activity_privacy);
      sKeys.put("layout/activity_project_menu_0", com.telrorex.renewal.R.layout.activity_project_menu);
      sKeys.put("layout/activity_push_notification_0", com.telrorex.renewal.R.layout.activity_push_notification);
      sKeys.put("layout/activity_push_notify_setting_0", com.telrorex.renewal.R.layout.activity_push_notify_setting);
      sKeys.put("layout/activity_reset_password_0", com.telrorex.renewal.R.layout.activity_reset_password);
      sKeys.put("layout/activity_sign_up_sso_0", com.telrorex.renewal.R.layout.activity_sign_up_sso);
      sKeys.put("layout/activity_signup_0", com.telrorex.renewal.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.telrorex.renewal.R.layout.activity_splash);
      sKeys.put("layout/activity_survey_0", com.telrorex.renewal.R.layout.activity_survey);
      sKeys.put("layout/activity_survey_thankyou_0", com.telrorex.renewal.R.layout.activity_survey_thankyou);
      sKeys.put("layout/activity_task_detail_0", com.telrorex.renewal.R.layout.activity_task_detail);
      sKeys.put("layout-land/activity_task_detail_0", com.telrorex.renewal.R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_history_0", com.telrorex.renewal.R.layout.activity_task_history);
      sKeys.put("layout/activity_taskdetail_category_0", com.telrorex.renewal.R.layout.activity_taskdetail_category);
      sKeys.put("layout-land/activity_taskdetail_category_0", com.telrorex.renewal.R.layout.activity_taskdetail_category);
      sKeys.put("layout/activity_webview_login_sso_0", com.telrorex.renewal.R.layout.activity_webview_login_sso);
      sKeys.put("layout/custom_tab_header_0", com.telrorex.renewal.R.layout.custom_tab_header);
      sKeys.put("layout/custom_toolbar_0", com.telrorex.renewal.R.layout.custom_toolbar);
      sKeys.put("layout/dialog_archived_clicked_0", com.telrorex.renewal.R.layout.dialog_archived_clicked);
      sKeys.put("layout/dialog_copy_url_success_0", com.telrorex.renewal.R.layout.dialog_copy_url_success);
      sKeys.put("layout/dialog_delete_account_0", com.telrorex.renewal.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_detele_in_taskdetail_0", com.telrorex.renewal.R.layout.dialog_detele_in_taskdetail);
      sKeys.put("layout/dialog_download_error_0", com.telrorex.renewal.R.layout.dialog_download_error);
      sKeys.put("layout/dialog_fragment_add_category_0", com.telrorex.renewal.R.layout.dialog_fragment_add_category);
      sKeys.put("layout/dialog_fragment_delete_account_0", com.telrorex.renewal.R.layout.dialog_fragment_delete_account);
      sKeys.put("layout/dialog_fragment_filter_category_0", com.telrorex.renewal.R.layout.dialog_fragment_filter_category);
      sKeys.put("layout/dialog_fragment_language_0", com.telrorex.renewal.R.layout.dialog_fragment_language);
      sKeys.put("layout/dialog_fragment_preview_reaction_0", com.telrorex.renewal.R.layout.dialog_fragment_preview_reaction);
      sKeys.put("layout/dialog_fragment_task_status_confirm_0", com.telrorex.renewal.R.layout.dialog_fragment_task_status_confirm);
      sKeys.put("layout/dialog_fragment_taskdetai_assignee_0", com.telrorex.renewal.R.layout.dialog_fragment_taskdetai_assignee);
      sKeys.put("layout-land/dialog_fragment_taskdetai_assignee_0", com.telrorex.renewal.R.layout.dialog_fragment_taskdetai_assignee);
      sKeys.put("layout/dialog_input_name_0", com.telrorex.renewal.R.layout.dialog_input_name);
      sKeys.put("layout/dialog_item_0", com.telrorex.renewal.R.layout.dialog_item);
      sKeys.put("layout-land/dialog_item_0", com.telrorex.renewal.R.layout.dialog_item);
      sKeys.put("layout/dialog_item_create_project_0", com.telrorex.renewal.R.layout.dialog_item_create_project);
      sKeys.put("layout/dialog_loading_create_sample_project_0", com.telrorex.renewal.R.layout.dialog_loading_create_sample_project);
      sKeys.put("layout/dialog_pick_avatar_0", com.telrorex.renewal.R.layout.dialog_pick_avatar);
      sKeys.put("layout/dialog_preview_image_0", com.telrorex.renewal.R.layout.dialog_preview_image);
      sKeys.put("layout/dialog_radio_list_0", com.telrorex.renewal.R.layout.dialog_radio_list);
      sKeys.put("layout-land/dialog_radio_list_0", com.telrorex.renewal.R.layout.dialog_radio_list);
      sKeys.put("layout/dialog_resent_email_0", com.telrorex.renewal.R.layout.dialog_resent_email);
      sKeys.put("layout/dialog_select_list_to_restore_task_0", com.telrorex.renewal.R.layout.dialog_select_list_to_restore_task);
      sKeys.put("layout/dialog_set_date_0", com.telrorex.renewal.R.layout.dialog_set_date);
      sKeys.put("layout/fragment_account_0", com.telrorex.renewal.R.layout.fragment_account);
      sKeys.put("layout/fragment_add_member_email_0", com.telrorex.renewal.R.layout.fragment_add_member_email);
      sKeys.put("layout/fragment_add_member_user_name_0", com.telrorex.renewal.R.layout.fragment_add_member_user_name);
      sKeys.put("layout/fragment_archived_task_list_0", com.telrorex.renewal.R.layout.fragment_archived_task_list);
      sKeys.put("layout/fragment_assignee_filter_0", com.telrorex.renewal.R.layout.fragment_assignee_filter);
      sKeys.put("layout/fragment_condition_search_0", com.telrorex.renewal.R.layout.fragment_condition_search);
      sKeys.put("layout/fragment_confirm_magic_link_0", com.telrorex.renewal.R.layout.fragment_confirm_magic_link);
      sKeys.put("layout/fragment_delete_account_first_step_0", com.telrorex.renewal.R.layout.fragment_delete_account_first_step);
      sKeys.put("layout/fragment_delete_account_second_step_0", com.telrorex.renewal.R.layout.fragment_delete_account_second_step);
      sKeys.put("layout/fragment_delete_account_third_step_0", com.telrorex.renewal.R.layout.fragment_delete_account_third_step);
      sKeys.put("layout/fragment_filter_category_0", com.telrorex.renewal.R.layout.fragment_filter_category);
      sKeys.put("layout/fragment_followingtask_tab_0", com.telrorex.renewal.R.layout.fragment_followingtask_tab);
      sKeys.put("layout/fragment_invied_origanization_0", com.telrorex.renewal.R.layout.fragment_invied_origanization);
      sKeys.put("layout/fragment_mytask_0", com.telrorex.renewal.R.layout.fragment_mytask);
      sKeys.put("layout/fragment_mytask_tab_0", com.telrorex.renewal.R.layout.fragment_mytask_tab);
      sKeys.put("layout/fragment_notification_disabled_0", com.telrorex.renewal.R.layout.fragment_notification_disabled);
      sKeys.put("layout/fragment_notifications_0", com.telrorex.renewal.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_preview_reaction_0", com.telrorex.renewal.R.layout.fragment_preview_reaction);
      sKeys.put("layout/fragment_projects_0", com.telrorex.renewal.R.layout.fragment_projects);
      sKeys.put("layout-land/fragment_projects_0", com.telrorex.renewal.R.layout.fragment_projects);
      sKeys.put("layout-land/fragment_search_0", com.telrorex.renewal.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_0", com.telrorex.renewal.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_member_invite_0", com.telrorex.renewal.R.layout.fragment_search_member_invite);
      sKeys.put("layout/fragment_signup_info_0", com.telrorex.renewal.R.layout.fragment_signup_info);
      sKeys.put("layout/fragment_signup_option_0", com.telrorex.renewal.R.layout.fragment_signup_option);
      sKeys.put("layout/fragment_survey_question_0", com.telrorex.renewal.R.layout.fragment_survey_question);
      sKeys.put("layout/fragment_task_status_filter_0", com.telrorex.renewal.R.layout.fragment_task_status_filter);
      sKeys.put("layout/gantt_chart_layout_0", com.telrorex.renewal.R.layout.gantt_chart_layout);
      sKeys.put("layout/gantt_chart_spinner_view_0", com.telrorex.renewal.R.layout.gantt_chart_spinner_view);
      sKeys.put("layout/item_archived_list_0", com.telrorex.renewal.R.layout.item_archived_list);
      sKeys.put("layout/item_assignee_0", com.telrorex.renewal.R.layout.item_assignee);
      sKeys.put("layout/item_assignee_checklist_0", com.telrorex.renewal.R.layout.item_assignee_checklist);
      sKeys.put("layout/item_assignee_checklist_detail_0", com.telrorex.renewal.R.layout.item_assignee_checklist_detail);
      sKeys.put("layout/item_assignee_filter_0", com.telrorex.renewal.R.layout.item_assignee_filter);
      sKeys.put("layout/item_assignee_tastdetail_0", com.telrorex.renewal.R.layout.item_assignee_tastdetail);
      sKeys.put("layout/item_attachment_0", com.telrorex.renewal.R.layout.item_attachment);
      sKeys.put("layout/item_attachment_comment_0", com.telrorex.renewal.R.layout.item_attachment_comment);
      sKeys.put("layout/item_category_taskdetail_0", com.telrorex.renewal.R.layout.item_category_taskdetail);
      sKeys.put("layout/item_check_list_0", com.telrorex.renewal.R.layout.item_check_list);
      sKeys.put("layout/item_checklist_detail_0", com.telrorex.renewal.R.layout.item_checklist_detail);
      sKeys.put("layout/item_checklist_search_result_0", com.telrorex.renewal.R.layout.item_checklist_search_result);
      sKeys.put("layout/item_chips_0", com.telrorex.renewal.R.layout.item_chips);
      sKeys.put("layout/item_color_add_category_0", com.telrorex.renewal.R.layout.item_color_add_category);
      sKeys.put("layout/item_empty_board_0", com.telrorex.renewal.R.layout.item_empty_board);
      sKeys.put("layout-land/item_empty_board_0", com.telrorex.renewal.R.layout.item_empty_board);
      sKeys.put("layout/item_filter_category_0", com.telrorex.renewal.R.layout.item_filter_category);
      sKeys.put("layout/item_filter_project_0", com.telrorex.renewal.R.layout.item_filter_project);
      sKeys.put("layout/item_gantt_chart_checklist_0", com.telrorex.renewal.R.layout.item_gantt_chart_checklist);
      sKeys.put("layout/item_gantt_chart_checklist_item_0", com.telrorex.renewal.R.layout.item_gantt_chart_checklist_item);
      sKeys.put("layout/item_gantt_chart_task_0", com.telrorex.renewal.R.layout.item_gantt_chart_task);
      sKeys.put("layout/item_history_0", com.telrorex.renewal.R.layout.item_history);
      sKeys.put("layout/item_invite_by_email_0", com.telrorex.renewal.R.layout.item_invite_by_email);
      sKeys.put("layout/item_invited_org_0", com.telrorex.renewal.R.layout.item_invited_org);
      // The item_telrorex_news tag maps to R.layout.item_telrorex_news, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 115.
      sKeys.put("layout/item_telrorex_news_0", com.telrorex.renewal.R.layout.item_telrorex_news);
      sKeys.put("layout/item_list_b_footer_0", com.telrorex.renewal.R.layout.item_list_b_footer);
      sKeys.put("layout/item_list_board_clone_title_0", com.telrorex.renewal.R.layout.item_list_board_clone_title);
      sKeys.put("layout/item_list_board_title_0", com.telrorex.renewal.R.layout.item_list_board_title);
      sKeys.put("layout/item_list_file_management_0", com.telrorex.renewal.R.layout.item_list_file_management);
      sKeys.put("layout/item_list_left_menu_0", com.telrorex.renewal.R.layout.item_list_left_menu);
      sKeys.put("layout/item_member_0", com.telrorex.renewal.R.layout.item_member);
      sKeys.put("layout/item_member_search_0", com.telrorex.renewal.R.layout.item_member_search);
      sKeys.put("layout/item_mytask_0", com.telrorex.renewal.R.layout.item_mytask);
      sKeys.put("layout/item_mytask_header_0", com.telrorex.renewal.R.layout.item_mytask_header);
      sKeys.put("layout/item_notification_list_0", com.telrorex.renewal.R.layout.item_notification_list);
      sKeys.put("layout/item_of_list_archived_boards_0", com.telrorex.renewal.R.layout.item_of_list_archived_boards);
      sKeys.put("layout/item_of_list_boards_0", com.telrorex.renewal.R.layout.item_of_list_boards);
      sKeys.put("layout-land/item_of_list_boards_0", com.telrorex.renewal.R.layout.item_of_list_boards);
      sKeys.put("layout/item_of_list_task_0", com.telrorex.renewal.R.layout.item_of_list_task);
      sKeys.put("layout/item_preview_reaction_0", com.telrorex.renewal.R.layout.item_preview_reaction);
      sKeys.put("layout/item_project_member_0", com.telrorex.renewal.R.layout.item_project_member);
      sKeys.put("layout/item_push_notification_0", com.telrorex.renewal.R.layout.item_push_notification);
      sKeys.put("layout/item_radio_list_0", com.telrorex.renewal.R.layout.item_radio_list);
      sKeys.put("layout/item_search_history_0", com.telrorex.renewal.R.layout.item_search_history);
      sKeys.put("layout/item_search_result_0", com.telrorex.renewal.R.layout.item_search_result);
      sKeys.put("layout/item_select_project_0", com.telrorex.renewal.R.layout.item_select_project);
      sKeys.put("layout/item_task_0", com.telrorex.renewal.R.layout.item_task);
      sKeys.put("layout/item_task_chart_0", com.telrorex.renewal.R.layout.item_task_chart);
      sKeys.put("layout/item_task_detail_comment_0", com.telrorex.renewal.R.layout.item_task_detail_comment);
      sKeys.put("layout/item_task_detail_comment_attachment_0", com.telrorex.renewal.R.layout.item_task_detail_comment_attachment);
      sKeys.put("layout/item_task_left_menu_0", com.telrorex.renewal.R.layout.item_task_left_menu);
      sKeys.put("layout/item_task_status_filter_0", com.telrorex.renewal.R.layout.item_task_status_filter);
      sKeys.put("layout/layout_toolbar_0", com.telrorex.renewal.R.layout.layout_toolbar);
      sKeys.put("layout/menu_layout_0", com.telrorex.renewal.R.layout.menu_layout);
      sKeys.put("layout/view_snackbar_0", com.telrorex.renewal.R.layout.view_snackbar);
      // Last entry. Adding a layout takes three matching edits: its tag here, its resource id and
      // constant in INTERNAL_LAYOUT_ID_LOOKUP, and a case in the block method that (id - 1) / 50
      // selects. Leaving out any one breaks getLayoutId or getDataBinder for that layout.
      sKeys.put("layout/widget_white_toolbar_0", com.telrorex.renewal.R.layout.widget_white_toolbar);
    }
  }
}
