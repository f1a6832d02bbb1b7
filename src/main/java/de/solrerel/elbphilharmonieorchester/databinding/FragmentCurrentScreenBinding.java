/*
 * Declares the view references and presenter slot exposed by the current-screen layout binding,
 * leaving setPresenter for a subclass to implement.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter;

public abstract class FragmentCurrentScreenBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout currentOverviewConatiner;

    @NonNull
    public final CurrentOverviewrecyclerBinding currentRecycler;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Set through the subclass's setPresenter and read when bindings run; it stays null until a
     * presenter is set.
     */
    @Nullable
    protected CurrentScreenPresenter mPresenter;

    /**
     * localFieldCount tells the base binding how many observable slots the subclass may register.
     */
    protected FragmentCurrentScreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, FrameLayout bottomBar, @NonNull RelativeLayout currentOverviewConatiner, @NonNull CurrentOverviewrecyclerBinding currentRecycler, @NonNull ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.currentOverviewConatiner = currentOverviewConatiner;
        this.currentRecycler = currentRecycler;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setPresenter(@Nullable CurrentScreenPresenter Presenter);
}
