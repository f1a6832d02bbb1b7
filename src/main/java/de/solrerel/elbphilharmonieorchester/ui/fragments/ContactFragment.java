/*
 * Shows info pages through a ContactPresenter and gives the contact button an email action once
 * the presenter reports an address. The fragment passes itself to the presenter as the
 * IContactEvents listener. Until onEmailReceived is called, the button has no click listener set
 * here.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentInfoPagesBinding;
import de.solrerel.elbphilharmonieorchester.presenter.ContactPresenter;

public class ContactFragment extends ABaseFragment<ContactPresenter> implements ContactPresenter.IContactEvents {

    /**
     * Assigned in onCreateView. onEmailReceived reads it, so the presenter must report the address
     * only after inflation.
     */
    private FragmentInfoPagesBinding mBinding;

    @Override
    public ContactPresenter createPresenter() {
        return new ContactPresenter(getNavId(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_pages, container, false);
        mBinding.setPresenter(mPresenter);
        setToolbar(mBinding.toolbarBinding);

        return mBinding.getRoot();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    public void onEmailReceived(final String email) {
        // Data binding leaves this field null when the layout in use has no such view. In that
        // case the email action is simply not wired.
        if(mBinding.infoBtnContact != null){
            mBinding.infoBtnContact.setOnClickListener(view -> {
                // ACTION_SENDTO with a mailto URI narrows the targets to email apps. The address
                // from the presenter becomes the recipient, and EXTRA_EMAIL adds another address
                // from resources.
                Intent dateIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", email, null));
                dateIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getString(R.string.email_subject));
                dateIntent
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.email_text));
                dateIntent.putExtra(Intent.EXTRA_EMAIL,
                        getString(R.string.email_email));
                // resolveActivity returns null when no installed app handles the intent. Starting
                // it anyway would throw ActivityNotFoundException, so the no-email dialog is shown
                // instead.
                if (dateIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(Intent.createChooser(
                            dateIntent,
                            getString(R.string.settings_email))
                    );
                } else {
                    new AlertDialog.Builder(getContext()).setCancelable(true)
                            .setTitle(R.string.error_no_email_title)
                            .setMessage(R.string.error_no_email_message)
                            .setPositiveButton(R.string.okay,
                                    (dialog, id) -> dialog.dismiss())
                            .create().show();
                }
            });
        }
    }
}
