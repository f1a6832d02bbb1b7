/*
 * Declares the typed view fields and the presenter slot for a calendar entry details screen, as a
 * base for concrete binding classes. These include buy buttons, a details list, a scroll view,
 * timer texts, four included action-button bindings and a toolbar binding. The constructor only
 * stores the views it is given, and subclasses supply setPresenter and the binding logic.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter;

public abstract class FragmentCalendarEntryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buyTicketButton;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views.
   */
  @NonNull
  public final RecyclerView calendarDetailsRecycler;

  @NonNull
  public final ViewActionButtonBinding downloadProgramBottomButton;

  @NonNull
  public final ViewActionButtonBinding downloadProgramButton;

  @NonNull
  public final ConstraintLayout firstBuyButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ConstraintLayout secondBuyButton;

  @NonNull
  public final ViewActionButtonBinding ticketOrStreamBottomButton;

  @NonNull
  public final ViewActionButtonBinding ticketOrStreamButton;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Marked Bindable and protected so that subclasses can store the presenter here and raise change
   * notices for it.
   */
  @Bindable
  protected CalendarDetailsPresenter mPresenter;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes the observer slots
   * used by subclasses. Each view argument is assigned to the final field of the same name.
   */
  protected FragmentCalendarEntryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buyTicketButton, RecyclerView calendarDetailsRecycler,
      ViewActionButtonBinding downloadProgramBottomButton,
      ViewActionButtonBinding downloadProgramButton, LinearLayout experienceContainer,
      ConstraintLayout firstBuyButton, ScrollView scrollview, ConstraintLayout secondBuyButton,
      ViewActionButtonBinding ticketOrStreamBottomButton,
      ViewActionButtonBinding ticketOrStreamButton, TextView timer, TextView timerLabel,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTicketButton = buyTicketButton;
    this.calendarDetailsRecycler = calendarDetailsRecycler;
    this.downloadProgramBottomButton = downloadProgramBottomButton;
    this.downloadProgramButton = downloadProgramButton;
    this.firstBuyButton = firstBuyButton;
    this.scrollview = scrollview;
    this.secondBuyButton = secondBuyButton;
    this.ticketOrStreamBottomButton = ticketOrStreamBottomButton;
    this.ticketOrStreamButton = ticketOrStreamButton;
    this.timer = timer;
    this.timerLabel = timerLabel;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Each concrete layout binding implements this, typically storing the presenter in mPresenter
   * and scheduling a rebind.
   */
  public abstract void setPresenter(@Nullable CalendarDetailsPresenter presenter);
}
