/*
 * Shows the privacy page by binding a PrivacyPresenter, created from the nav id, to the shared
 * fragment_info_pages layout and setting up its toolbar. The base class reaches the layout's
 * recycler through getRecyclerView.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentInfoPagesBinding;
import de.solrerel.elbphilharmonieorchester.presenter.PrivacyPresenter;

@FragmentWithArgs
public class PrivacyFragment extends ABaseFragment<PrivacyPresenter> {

    private FragmentInfoPagesBinding mBinding;

    @NonNull
    @Override
    public PrivacyPresenter createPresenter() {
        return new PrivacyPresenter(getNavId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_pages, container, false);

        // The presenter goes onto the binding before the root view is returned.
        mBinding.setPresenter(mPresenter);

        setToolbar(mBinding.toolbarBinding);

        return mBinding.getRoot();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Works only after onCreateView; until then mBinding is null and this call throws a
        // NullPointerException.
        return mBinding.recycler;
    }
}
