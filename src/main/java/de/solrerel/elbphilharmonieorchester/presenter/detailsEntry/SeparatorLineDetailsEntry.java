/*
 * List item with no content that only supplies the separator-line layout and presenter type 6; it
 * holds no entry and raises no events.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import de.solrerel.elbphilharmonieorchester.R;

public class SeparatorLineDetailsEntry extends DetailsEntryPresenter {

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_seaparator_line;
    }

    @Override
    public int getPresenterType() {
        return 6;
    }
}
