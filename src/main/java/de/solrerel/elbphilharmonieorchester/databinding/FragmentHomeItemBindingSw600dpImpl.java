/*
 * Binds a wide-screen home item layout to a HomePagerItemPresenter and a RefreshTintListener.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the presenter values whose masks match,
 * classifies the home teaser, and writes only the views whose inputs changed. Bits 0x1 to 0x1000
 * mark inputs, and higher bits record which branch each derived condition took during one pass.
 * Clicks on three views return through numbered OnClickListener instances to
 * _internalCallbackOnClick, which forwards them to the presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter;

@SuppressWarnings("ALL")
public class FragmentHomeItemBindingSw600dpImpl extends FragmentHomeItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No layouts are included; sViewsWithIds places four views that carry ids but no bound
    // expressions at slots 19 to 22 of the 23-slot bindings array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_spacing, 19);
    sViewsWithIds.put(R.id.home_item_divider, 20);
    sViewsWithIds.put(R.id.img, 21);
    sViewsWithIds.put(R.id.bottom_spacing, 22);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final LinearLayout mboundView13;
  @NonNull
  private final TextView mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final TextView mboundView16;
  @NonNull
  private final TextView mboundView17;
  @NonNull
  private final ImageView mboundView4;
  @NonNull
  private final ImageView mboundView5;
  @NonNull
  private final LinearLayout mboundView6;
  @NonNull
  private final ImageView mboundView9;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback74;
  @Nullable
  private final android.view.View.OnClickListener mCallback75;
  @Nullable
  private final android.view.View.OnClickListener mCallback73;

  public FragmentHomeItemBindingSw600dpImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks root and fills one slot per bound or listed view, 23 in all, which the
    // private constructor then casts and distributes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentHomeItemBindingSw600dpImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Passes nine local observable slots, matching the nine onFieldChange cases, together with the
    // views the base class keeps as fields.
    super(bindingComponent, root, 9
        , (android.view.View) bindings[22]
        , (android.widget.LinearLayout) bindings[18]
        , (android.view.View) bindings[20]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[19]
    );
    // mapBindings located these views through their layout tags; once they are held in fields, the
    // tags are reset to null.
    this.button.setTag(null);
    this.homeItemImageview.setTag(null);
    this.homeItemLayout.setTag(null);
    this.homeItemTextviewTitle.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.timer.setTag(null);
    this.timerLabel.setTag(null);
    // Associates root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // listeners
    this.mCallback74 = new OnClickListener(this, 2);
    this.mCallback75 = new OnClickListener(this, 3);
    this.mCallback73 = new OnClickListener(this, 1);
    // Runs last, after every view field and callback is assigned, because the first
    // executeBindings pass reads all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs. 0x1000 is part of every mask in executeBindings, so this single
      // bit forces a full recompute, including the one-time click listener setup.
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit still set, whether an input or not yet consumed, means executeBindings has work
      // left.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // 36 and 37 are the same ids the two setters pass to notifyPropertyChanged; any other id is
    // not applied and yields false.
    if (36 == variableId) {
      setPresenter((de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter) variable);
    } else if (37 == variableId) {
      setRefreshTintListener((de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable final de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter presenter) {
    // Registers the presenter itself as local field 1, so its property changes arrive through
    // onFieldChange; a presenter set earlier in that slot stops being observed.
    updateRegistration(1, presenter);
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setRefreshTintListener(
      @Nullable final de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener refreshTintListener) {
    // Not registered for change events, so only calling this setter sets 0x200. Of the
    // view-writing masks, only the image mask 0x120a includes that bit.
    this.mRefreshTintListener = refreshTintListener;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler turns a change into its
    // dirty bit and returns true to ask for a rebind, or false for property ids it ignores.
    switch (localFieldId) {
      case 0:
        return onChangePresenterTimer((de.renvivex.mvplib.util.ObservableString) object,
            fieldId);
      case 1:
        return onChangePresenter(
            (de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter) object, fieldId);
      case 2:
        return onChangePresenterHasMoreDates((ObservableBoolean) object,
            fieldId);
      case 3:
        return onChangePresenterImageUrl((de.renvivex.mvplib.util.ObservableString) object,
            fieldId);
      case 4:
        return onChangePresenterSubHeader((de.renvivex.mvplib.util.ObservableString) object,
            fieldId);
      case 5:
        return onChangePresenterHeader((de.renvivex.mvplib.util.ObservableString) object,
            fieldId);
      case 6:
        return onChangePresenterImageText((de.renvivex.mvplib.util.ObservableString) object,
            fieldId);
      case 7:
        return onChangePresenterMLabel((de.renvivex.mvplib.util.ObservableString) object,
            fieldId);
      case 8:
        return onChangePresenterSubHeader2((de.renvivex.mvplib.util.ObservableString) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangePresenterTimer(final de.renvivex.mvplib.util.ObservableString
      Presenter, final int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the data binding id for a change of all properties, which a plain
      // ObservableField set reports; the handlers below follow the same pattern.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenter(final de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter Presenter,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // Specific presenter property ids. 23 feeds only the teaser masks 0x1482 and 0x1402, and 53
      // feeds only the video icon mask 0x1802, so these changes skip the text fields.
      case 23: {
        synchronized (this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
      case 53: {
        synchronized (this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterHasMoreDates(final ObservableBoolean
      Presenter, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterImageUrl(final de.renvivex.mvplib.util.ObservableString
      Presenter, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterSubHeader(final de.renvivex.mvplib.util.ObservableString
      Presenter, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterHeader(final de.renvivex.mvplib.util.ObservableString
      Presenter, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterImageText(final de.renvivex.mvplib.util.ObservableString
      Presenter, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterMLabel(final de.renvivex.mvplib.util.ObservableString
      Presenter, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterSubHeader2(final de.renvivex.mvplib.util.ObservableString
      Presenter, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits and causes
    // another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final HomePagerItemPresenter presenter = mPresenter;
    final RefreshTintListener refreshTintListener = mRefreshTintListener;

    // Starts null because the subHeader2 block below assigns it only when the field exists.
    String presenterSubHeader2Value = null;
    // Starts null because the event and program checks after the main block still read it.
    IGeneralEntry homeTeaser = null;
    boolean presenterHasMoreDatesValue;
    boolean presenterNotHasMoreDates;
    String presenterImageUrlValue;
    String presenterSubHeaderValue;
    boolean homeTeaserNotStreamItem;
    String homeTeaserImageAlt;
    boolean presenterMLabelNotGewinnspiele;
    String presenterMLabelGetValue;
    String presenterImageText;
    Drawable presenterVideoIcon;
    String presenterHeaderValue;
    boolean homeTeaserIsStreamItem;
    boolean presenterTimerNotEmpty;
    boolean homeTeaserTypeVideo;
    boolean homeTeaserTypeAudio;
    ObservableField presenterMLabel;
    String presenterTimerValue;
    boolean presenterMLabelIsGewinnspiele;

    // 0x1fff covers every input bit; when none is set, all derived values fall back to null or
    // false.
    if ((dirtyFlags & 0x1fffL) != 0) {
      // Each block reads its observable only when its own bit, the presenter bit 0x2 or the
      // invalidate bit 0x1000 is set. For example, a timer update sets only 0x1, so only this
      // block and the timer writes below run.
      if ((dirtyFlags & 0x1003L) != 0) {
        final ObservableField presenterTimer = presenter != null ? presenter.timer : null;
        // Re-registering on each read moves the observer to the current presenter's field, or
        // drops it when that field is null.
        updateRegistration(0, presenterTimer);
        presenterTimerValue = presenterTimer != null ? (String) presenterTimer.get() : null;
        // A null or empty timer string gives false, which later hides mboundView6.
        presenterTimerNotEmpty = !TextUtils.isEmpty(presenterTimerValue);
      } else {
        presenterTimerNotEmpty = false;
        presenterTimerValue = null;
      }
      if ((dirtyFlags & 0x1006L) != 0) {
        final ObservableBoolean presenterHasMoreDates = presenter != null ? presenter.hasMoreDates : null;
        updateRegistration(2, presenterHasMoreDates);
        presenterHasMoreDatesValue = presenterHasMoreDates != null ? presenterHasMoreDates.get() : false;
        presenterNotHasMoreDates = !presenterHasMoreDatesValue;
      } else {
        presenterHasMoreDatesValue = false;
        presenterNotHasMoreDates = false;
      }
      if ((dirtyFlags & 0x120aL) != 0) {
        final ObservableField presenterImageUrl = presenter != null ? presenter.imageUrl : null;
        updateRegistration(3, presenterImageUrl);
        presenterImageUrlValue = presenterImageUrl != null ? (String) presenterImageUrl.get() : null;
      } else {
        presenterImageUrlValue = null;
      }
      if ((dirtyFlags & 0x1012L) != 0) {
        final ObservableField presenterSubHeader = presenter != null ? presenter.subHeader : null;
        updateRegistration(4, presenterSubHeader);
        presenterSubHeaderValue = presenterSubHeader != null ? (String) presenterSubHeader.get() : null;
      } else {
        presenterSubHeaderValue = null;
      }
      if ((dirtyFlags & 0x1022L) != 0) {
        final ObservableField presenterHeader = presenter != null ? presenter.header : null;
        updateRegistration(5, presenterHeader);
        presenterHeaderValue = presenterHeader != null ? (String) presenterHeader.get() : null;
      } else {
        presenterHeaderValue = null;
      }
      if ((dirtyFlags & 0x1042L) != 0) {
        final ObservableField presenterImageTextField = presenter != null ? presenter.imageText : null;
        updateRegistration(6, presenterImageTextField);
        presenterImageText = presenterImageTextField != null ? (String) presenterImageTextField.get() : null;
      } else {
        presenterImageText = null;
      }
      // 0x1482 is invalidate, presenter, mLabel or property 23; these are the inputs of the two
      // visibility flags computed near the end.
      final long homeTeaserFlags = dirtyFlags & 0x1482L;
      if (homeTeaserFlags != 0) {
        homeTeaser = presenter != null ? presenter.getHomeTeaser() : null;
        homeTeaserIsStreamItem = homeTeaser != null ? homeTeaser.isStreamItem() : false;
        if (homeTeaserFlags != 0) {
          // Branch bits 0x400000 (stream) and 0x200000 (not stream), together with 0x8000 and
          // 0x10000 below, let the next stage call isEventItem only for non-stream items.
          dirtyFlags |= homeTeaserIsStreamItem ? 0x400000L : 0x200000L;
        }
        homeTeaserNotStreamItem = !homeTeaserIsStreamItem;
        if ((dirtyFlags & 0x1482L) != 0) {
          if (homeTeaserNotStreamItem) {
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          }
        }
        // Alt text and type depend only on the teaser, so an mLabel change (0x80) does not reach
        // here.
        if ((dirtyFlags & 0x1402L) != 0) {
          final IImage homeTeaserImage;
          final String homeTeaserType;
          if (homeTeaser != null) {
            homeTeaserImage = homeTeaser.getImage();
            homeTeaserType = homeTeaser.getType();
          } else {
            homeTeaserType = null;
            homeTeaserImage = null;
          }
          homeTeaserImageAlt = homeTeaserImage != null ? homeTeaserImage.getAltText() : null;
          if (homeTeaserType != null) {
            // Exact, case-sensitive matches; any other type, or none, hides both mboundView4 and
            // mboundView5.
            homeTeaserTypeVideo = homeTeaserType.equals("video");
            homeTeaserTypeAudio = homeTeaserType.equals("audio");
          } else {
            homeTeaserTypeVideo = false;
            homeTeaserTypeAudio = false;
          }
        } else {
          homeTeaserTypeVideo = false;
          homeTeaserTypeAudio = false;
          homeTeaserImageAlt = null;
        }
      } else {
        homeTeaserImageAlt = null;
        homeTeaser = null;
        homeTeaserTypeVideo = false;
        homeTeaserTypeAudio = false;
        homeTeaserNotStreamItem = false;
        homeTeaserIsStreamItem = false;
      }
      final long videoFlags = dirtyFlags & 0x1802L;
      if (videoFlags != 0) {
        final boolean presenterIsVideo = presenter != null ? presenter.isVideo() : false;
        if (videoFlags != 0) {
          // Records the branch taken. The icon uses the same boolean: video gives ico_video_big,
          // and anything else, including a null presenter, gives ico_audio_big.
          dirtyFlags |= presenterIsVideo ? 0x1000000L : 0x800000L;
        }
        presenterVideoIcon = AppCompatResources.getDrawable(mboundView9.getContext(),
            presenterIsVideo ? R.drawable.ico_video_big : R.drawable.ico_audio_big);
      } else {
        presenterVideoIcon = null;
      }
      if ((dirtyFlags & 0x1082L) != 0) {
        presenterMLabel = presenter != null ? presenter.mLabel : null;
        updateRegistration(7, presenterMLabel);
        presenterMLabelGetValue = presenterMLabel != null ? (String) presenterMLabel.get() : null;
        // Only the exact string "gewinnspiele" counts. Null yields false, which hides the button
        // and shows mboundView17.
        presenterMLabelIsGewinnspiele = presenterMLabelGetValue != null
            ? presenterMLabelGetValue.equals("gewinnspiele") : false;
        presenterMLabelNotGewinnspiele = !presenterMLabelIsGewinnspiele;
      } else {
        presenterMLabel = null;
        presenterMLabelGetValue = null;
        presenterMLabelIsGewinnspiele = false;
        presenterMLabelNotGewinnspiele = false;
      }
      if ((dirtyFlags & 0x1102L) != 0) {
        final ObservableField presenterSubHeader2 = presenter != null ? presenter.subHeader2 : null;
        updateRegistration(8, presenterSubHeader2);
        // If the field is missing, the value keeps its initial null, which clears mboundView16's
        // text.
        if (presenterSubHeader2 != null) {
          presenterSubHeader2Value = (String) presenterSubHeader2.get();
        }
      }
    } else {
      presenterSubHeader2Value = null;
      presenterTimerValue = null;
      presenterHeaderValue = null;
      homeTeaserImageAlt = null;
      presenterImageUrlValue = null;
      presenterSubHeaderValue = null;
      presenterMLabel = null;
      presenterMLabelGetValue = null;
      presenterVideoIcon = null;
      presenterImageText = null;
      homeTeaserTypeVideo = false;
      homeTeaserTypeAudio = false;
      presenterHasMoreDatesValue = false;
      presenterNotHasMoreDates = false;
      homeTeaserNotStreamItem = false;
      presenterMLabelIsGewinnspiele = false;
      presenterTimerNotEmpty = false;
      homeTeaserIsStreamItem = false;
      presenterMLabelNotGewinnspiele = false;
    }

    // after the next block: true for stream or event items
    boolean homeTeaserIsEventItem;
    // after the next block: true for items that are neither stream nor event items
    boolean homeTeaserNotEventItem;
    // 0x200000 and 0x10000 are set only for non-stream items, so isEventItem is queried only then.
    if ((dirtyFlags & 0x210000L) != 0) {
      homeTeaserIsEventItem = homeTeaser != null ? homeTeaser.isEventItem() : false;
      if ((dirtyFlags & 0x10000L) != 0) {
        homeTeaserNotEventItem = !homeTeaserIsEventItem;
      } else {
        homeTeaserNotEventItem = false;
      }
    } else {
      homeTeaserNotEventItem = false;
      homeTeaserIsEventItem = false;
    }
    final long streamEventFlags = dirtyFlags & 0x1482L;
    if (streamEventFlags != 0) {
      // Stream items skip isEventItem, so their result is forced here: NotEventItem becomes false
      // and IsEventItem true.
      if (!homeTeaserNotStreamItem) {
        homeTeaserNotEventItem = false;
      }
      if (homeTeaserIsStreamItem) {
        homeTeaserIsEventItem = true;
      }
      if (streamEventFlags != 0) {
        // 0x40000 here and 0x2000000 below mark an item that is neither stream nor event; they
        // gate the isProgramItem call in the next stage.
        if (homeTeaserNotEventItem) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
      if ((dirtyFlags & 0x1482L) != 0) {
        dirtyFlags |= homeTeaserIsEventItem ? 0x4000000L : 0x2000000L;
      }
    } else {
      homeTeaserNotEventItem = false;
      homeTeaserIsEventItem = false;
    }

    // after the next block: true for stream, event or program items
    boolean homeTeaserIsProgramItem;
    // after the next block: true for items that are none of stream, event or program items
    boolean homeTeaserNotProgramItem;
    // Reached only for items that are neither stream nor event items, so isProgramItem is never
    // asked of the others.
    if ((dirtyFlags & 0x2040000L) != 0) {
      homeTeaserIsProgramItem = homeTeaser != null ? homeTeaser.isProgramItem() : false;
      if ((dirtyFlags & 0x40000L) != 0) {
        homeTeaserNotProgramItem = !homeTeaserIsProgramItem;
      } else {
        homeTeaserNotProgramItem = false;
      }
    } else {
      homeTeaserIsProgramItem = false;
      homeTeaserNotProgramItem = false;
    }
    final long programFlags = dirtyFlags & 0x1482L;
    if (programFlags != 0) {
      // The same folding one level down. For example, an event item arrives with IsEventItem true,
      // so IsProgramItem becomes true and NotProgramItem false without isProgramItem being called.
      if (!homeTeaserNotEventItem) {
        homeTeaserNotProgramItem = false;
      }
      if (homeTeaserIsEventItem) {
        homeTeaserIsProgramItem = true;
      }
      if (programFlags != 0) {
        // One of 0x4000/0x2000 and one of 0x100000/0x80000 is set. The two conditions are
        // complements, so the mLabel block below runs on every pass that reclassified the teaser.
        dirtyFlags |= homeTeaserNotProgramItem ? 0x4000L : 0x2000L;
      }
      if ((dirtyFlags & 0x1482L) != 0) {
        dirtyFlags |= homeTeaserIsProgramItem ? 0x100000L : 0x80000L;
      }
    } else {
      homeTeaserIsProgramItem = false;
      homeTeaserNotProgramItem = false;
    }

    // Re-reads mLabel so the gewinnspiele test is current whenever classification ran, even on
    // passes where the 0x1082 block did not. With a null presenter, it keeps the value from
    // earlier in the pass.
    if ((dirtyFlags & 0x104000L) != 0) {
      if (presenter != null) {
        presenterMLabel = presenter.mLabel;
      }
      updateRegistration(7, presenterMLabel);
      final String presenterMLabelValue = presenterMLabel != null
          ? (String) presenterMLabel.get() : presenterMLabelGetValue;
      if (presenterMLabelValue != null) {
        presenterMLabelIsGewinnspiele = presenterMLabelValue.equals("gewinnspiele");
      }
      presenterMLabelNotGewinnspiele = !presenterMLabelIsGewinnspiele;
    }

    final long visibilityFlags = dirtyFlags & 0x1482L;
    final boolean showTeaserLayout;
    final boolean showSubHeader;
    if (visibilityFlags != 0) {
      // For example, a program item labelled "gewinnspiele" gets both flags false. The same item
      // with another label shows mboundView13 and hides mboundView12, and an item of none of the
      // three kinds does the reverse.
      showTeaserLayout = homeTeaserIsProgramItem ? presenterMLabelNotGewinnspiele : false;
      showSubHeader = homeTeaserNotProgramItem ? presenterMLabelNotGewinnspiele : false;
    } else {
      showTeaserLayout = false;
      showSubHeader = false;
    }

    if ((dirtyFlags & 0x1082L) != 0) {
      // The button and mboundView17 get opposite visibilities, driven by the gewinnspiele test.
      this.button.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMLabelIsGewinnspiele));
      this.mboundView17.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMLabelNotGewinnspiele));
    }
    if ((dirtyFlags & 0x1402L) != 0) {
      // setContentDescription exists from API level 4 on, hence the guard.
      if (getBuildSdkInt() >= 4) {
        this.homeItemImageview.setContentDescription(homeTeaserImageAlt);
      }
      this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(homeTeaserTypeVideo));
      this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(homeTeaserTypeAudio));
    }
    if ((dirtyFlags & 0x120aL) != 0) {
      // Runs on URL, presenter or tint-listener changes; a null URL is still passed, together with
      // the placeholder drawable and the listener.
      ImageViewBindings.setImageWithUrlString(this.homeItemImageview, presenterImageUrlValue,
          R.drawable.placeholder_1x1, refreshTintListener);
    }
    // Click listeners and the title line calculation depend on no variable, so they run only on a
    // full invalidate.
    if ((dirtyFlags & 0x1000L) != 0) {
      this.homeItemLayout.setOnClickListener(mCallback74);
      TextViewBindings.calculateLinesPost(this.homeItemTextviewTitle, true);
      this.mboundView1.setOnClickListener(mCallback73);
      this.mboundView10.setOnClickListener(mCallback75);
    }
    if ((dirtyFlags & 0x1022L) != 0) {
      TextViewBindingAdapter.setText(this.homeItemTextviewTitle, presenterHeaderValue);
    }
    if ((dirtyFlags & 0x1012L) != 0) {
      // The same subHeader text goes into two views; mboundView12's visibility is set separately
      // below.
      TextViewBindingAdapter.setText(this.mboundView12, presenterSubHeaderValue);
      TextViewBindingAdapter.setText(this.mboundView14, presenterSubHeaderValue);
    }
    if (visibilityFlags != 0) {
      // Written only when the teaser was reclassified (mask 0x1482), using the flags computed
      // above.
      this.mboundView12.setVisibility(BindingConversions.convertBooleanToVisibility(showSubHeader));
      this.mboundView13.setVisibility(BindingConversions.convertBooleanToVisibility(showTeaserLayout));
    }
    if ((dirtyFlags & 0x1006L) != 0) {
      // Exactly one of the two is visible: mboundView15 when there are more dates, mboundView16
      // otherwise.
      this.mboundView15.setVisibility(BindingConversions.convertBooleanToVisibility(presenterHasMoreDatesValue));
      this.mboundView16.setVisibility(BindingConversions.convertBooleanToVisibility(presenterNotHasMoreDates));
    }
    if ((dirtyFlags & 0x1102L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView16, presenterSubHeader2Value);
    }
    if ((dirtyFlags & 0x1003L) != 0) {
      // The timer row shows only when the timer text is non-empty.
      this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(presenterTimerNotEmpty));
      TextViewBindingAdapter.setText(this.timer, presenterTimerValue);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView9, presenterVideoIcon);
    }
    if ((dirtyFlags & 0x1042L) != 0) {
      TextViewBindingAdapter.setText(this.timerLabel, presenterImageText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final android.view.View callbackArg_0) {
    // Source ids match the numbers given to the callbacks in the constructor: 1 is mboundView1, 2
    // is homeItemLayout, 3 is mboundView10.
    switch (sourceId) {
      // homeItemLayout is the only source that passes true; with no presenter set, the click does
      // nothing.
      case 2: {
        final de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter presenter = mPresenter;
        final boolean JavaMethod = presenter != null;
        final boolean BooleanTrue = true;
        if (JavaMethod) {
          // presenter.clickOnHomeItem(getRoot().getContext(), true)
          presenter.clickOnHomeItem(
              // getRoot().getContext()
              this.getRoot().getContext(),
              // true
              BooleanTrue
          );
        }
        break;
      }
      // mboundView10 here and mboundView1 below both pass false.
      case 3: {
        final de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter presenter = mPresenter;
        final boolean JavaMethod = presenter != null;
        final boolean BooleanFalse = false;
        if (JavaMethod) {
          // presenter.clickOnHomeItem(getRoot().getContext(), false)
          presenter.clickOnHomeItem(
              // getRoot().getContext()
              this.getRoot().getContext(),
              // false
              BooleanFalse
          );
        }
        break;
      }
      case 1: {
        final de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter presenter = mPresenter;
        final boolean JavaMethod = presenter != null;
        final boolean BooleanFalse = false;
        if (JavaMethod) {
          // presenter.clickOnHomeItem(this.getRoot().getContext(), false)
          presenter.clickOnHomeItem(
              // getRoot().getContext()
              this.getRoot().getContext(),
              // false
              BooleanFalse
          );
        }
        break;
      }
    }
  }
}
