/*
 * Integer ids that data binding uses to name each bindable variable and property in the layouts.
 * Names are numbered from 0 with no gaps in sorted character order, so a layout variable and a
 * change notification point to the same slot through one shared constant.
 */
package com.telrorex.renewal;

/**
 * A utility class that is used to map the variables specified inside the layout files to the
 * generated BR file.
 */
public class BR {
  /**
   * Id 0 is the wildcard: a change notification carrying it tells bound views that every property
   * changed, which is why real names start at 1.
   */
  public static final int _all = 0;

  /**
   * Names are numbered by character code, so the underscore name sorts first and each later name
   * takes the next number; adding a name in the middle shifts the ids of all names after it.
   * Because these are static final int constants, Java copies their values into classes that use
   * them, so those classes must be recompiled together with this one.
   */
  public static final int action = 1;

  public static final int activity = 2;

  public static final int adapter = 3;

  public static final int assignedUsers = 4;

  public static final int attachment = 5;

  public static final int attachmentsCount = 6;

  public static final int avatar = 7;

  public static final int background = 8;

  public static final int board = 9;

  public static final int canAddAttachFiles = 10;

  public static final int canDelete = 11;

  public static final int canEdit = 12;

  public static final int canLeave = 13;

  public static final int category = 14;

  public static final int categoryId = 15;

  public static final int categoryName = 16;

  public static final int checked = 17;

  public static final int color = 18;

  public static final int data = 19;

  public static final int deadline = 20;

  public static final int deadlineTime = 21;

  public static final int description = 22;

  public static final int dialog = 23;

  public static final int displayDateTime = 24;

  public static final int dueDate = 25;

  public static final int dueDateTimeFormat = 26;

  public static final int dueTime = 27;

  public static final int email = 28;

  public static final int expandListener = 29;

  public static final int ganttChartVM = 30;

  public static final int hideLeftIcon = 31;

  public static final int isActivated = 32;

  public static final int isEmptyListArchivedBoard = 33;

  public static final int isOpenOrgInvited = 34;

  public static final int isShowEffortActual = 35;

  public static final int item = 36;

  public static final int layoutManager = 37;

  public static final int leftIcon = 38;

  public static final int leftIconClick = 39;

  public static final int listBName = 40;

  public static final int listComment = 41;

  public static final int listener = 42;

  public static final int model = 43;

  public static final int name = 44;

  public static final int nameProject = 45;

  public static final int navigation = 46;

  public static final int navigator = 47;

  public static final int object = 48;

  public static final int organizationName = 49;

  public static final int position = 50;

  public static final int rightIcon = 51;

  public static final int rightIconClick = 52;

  public static final int rightTextClick = 53;

  public static final int rightTextColor = 54;

  public static final int rightTextTitle = 55;

  public static final int startDate = 56;

  public static final int startDateTime = 57;

  public static final int startDateTimeFormat = 58;

  public static final int startTime = 59;

  public static final int status = 60;

  public static final int task = 61;

  public static final int timeDuedateFormat = 62;

  public static final int timeStartFormat = 63;

  public static final int title = 64;

  public static final int titleClick = 65;

  public static final int titleColor = 66;

  public static final int titleTextSize = 67;

  public static final int unread = 68;

  public static final int user = 69;

  public static final int userInfo = 70;

  public static final int value = 71;

  public static final int viewHandler = 72;

  /**
   * viewModel and viewmodel are two separate variables because names are case sensitive; uppercase
   * M (code 77) sorts before lowercase m (code 109), which puts viewModel at 73 and viewmodel at
   * 74.
   */
  public static final int viewModel = 73;

  public static final int viewmodel = 74;
}
