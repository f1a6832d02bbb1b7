/*
 * Shows the imprint page as a list inside the shared fragment_info_pages layout, with a toolbar,
 * bound to an ImprintPresenter built from the injected nav id.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentInfoPagesBinding;
import de.solrerel.elbphilharmonieorchester.presenter.ImprintPresenter;

public class ImprintFragment extends ABaseFragment<ImprintPresenter> {

  private FragmentInfoPagesBinding mBinding;

  public ImprintFragment() {
  }

  @Override
  public ImprintPresenter createPresenter() {
    return new ImprintPresenter(getNavId());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses the same layout as HelpFragment, so only the presenter decides what the list shows.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_pages, container, false);
    mBinding.setPresenter(mPresenter);

    setToolbar(mBinding.toolbarBinding);

    return mBinding.getRoot();
  }

  @Override
  protected RecyclerView getRecyclerView() {
    // mBinding exists only after onCreateView, so this must not be called earlier.
    return mBinding.recycler;
  }
}
