/*
 * Integer ids of the data-binding variables and bindable properties used by the app's layouts,
 * with the ids ascending in the alphabetical order of the names. A binding matches these numbers
 * in setVariable and onFieldChange, and MVPRecyclerItem.getItemId returns one of them. Each value
 * is a constant expression, so code can compare against the literal number instead of the name.
 */
package de.solrerel.elbphilharmonieorchester;

public class BR {
  /**
   * _all is 0, the field id BaseObservable.notifyChange reports when every property of an
   * observable changed. The calendar binding reacts to presenter and item-list changes only when
   * they come with this id.
   */
  public static final int _all = 0;

  public static final int audioOrVideo = 2;

  public static final int backButtonDark = 3;

  public static final int bgColor = 4;

  public static final int buyButtonColor = 5;

  public static final int calendarItem = 6;

  public static final int category = 7;

  public static final int clickListener = 8;

  public static final int content = 9;

  public static final int counterString = 10;

  public static final int currentPosition = 11;

  public static final int darkMenu = 12;

  public static final int darkSearch = 13;

  public static final int dayOfToday = 14;

  public static final int entry = 15;

  public static final int error = 16;

  public static final int fileName = 17;

  public static final int footerStatus = 18;

  public static final int fragmentManager = 19;

  public static final int hidePaddingTop = 20;

  public static final int hideToolBar = 21;

  public static final int hideToolBarShadow = 22;

  public static final int homeTeaser = 23;

  public static final int icon = 24;

  public static final int imageUrl = 25;

  public static final int isVisible = 26;

  public static final int item = 27;

  public static final int layoutManager = 28;

  public static final int liveEvent = 29;

  public static final int loading = 30;

  public static final int loadingState = 31;

  public static final int lottieState = 32;

  public static final int navMenuPresenter = 33;

  public static final int onEditorActionListener = 34;

  public static final int paginationItem = 35;

  /**
   * The calendar binding compares against the literal 36 in setVariable and passes 36 to
   * notifyPropertyChanged, so that number and this constant must stay equal.
   */
  public static final int presenter = 36;

  public static final int refreshTintListener = 37;

  public static final int searchButtonDark = 38;

  public static final int searchString = 39;

  public static final int searchUrl = 40;

  public static final int shareButtonDark = 41;

  public static final int showEmptyState = 42;

  public static final int showLiveButton = 43;

  public static final int statusBarColor = 44;

  public static final int statusBarHeight = 45;

  public static final int subItemPresenter = 46;

  public static final int success = 47;

  public static final int text = 48;

  public static final int textColor = 49;

  public static final int title = 50;

  public static final int toolBarAlpha = 51;

  public static final int toolBarColor = 52;

  public static final int video = 53;

  public static final int youTubeLink = 54;
}
