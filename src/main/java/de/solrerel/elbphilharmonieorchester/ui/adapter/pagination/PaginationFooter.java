/*
 * Pagination list item whose observable status drives the item_pagination_footer layout through
 * data binding. The status is LOADING, ERROR or IDLE, and changes go through setFooterStatus so
 * that bound views are notified. Both the footer and its status enum are Parcelable, and
 * PaginationFooterParcelablePlease writes and reads the footer's field.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter.pagination;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableParcelable;

import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;

public class PaginationFooter extends Pagable implements Parcelable {

    public enum FooterStatus implements Parcelable {
        LOADING, ERROR, IDLE;

        public static final Parcelable.Creator<FooterStatus> CREATOR
                = new Parcelable.Creator<FooterStatus>() {
            public FooterStatus createFromParcel(Parcel in) {
                // The ordinal is used as the index, so reordering the constants changes how stored
                // values are read back.
                return FooterStatus.values()[in.readInt()];
            }

            public FooterStatus[] newArray(int size) {
                return new FooterStatus[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }

    /**
     * Public and non-final so PaginationFooterParcelablePlease can replace it when restoring from
     * a parcel.
     */
    public ObservableParcelable<FooterStatus> footerStatus = new ObservableParcelable<>(FooterStatus.IDLE);

    public PaginationFooter() {
        super(null);
    }

    public ObservableParcelable<FooterStatus> getFooterStatus() {
        return footerStatus;
    }

    public void setFooterStatus(FooterStatus footerStatus) {
        this.footerStatus.set(footerStatus);
        // Also notifies observers of the footerStatus binding property on the item itself, beyond
        // the change event the observable field raises on set.
        notifyPropertyChanged(BR.footerStatus);
    }

    public static final Parcelable.Creator<PaginationFooter> CREATOR = new Parcelable.Creator<PaginationFooter>() {
        public PaginationFooter createFromParcel(Parcel source) {
            PaginationFooter target = new PaginationFooter();
            PaginationFooterParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public PaginationFooter[] newArray(int size) {
            return new PaginationFooter[size];
        }
    };

    @Override
    public int getItemId() {
        return 35;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pagination_footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaginationFooterParcelablePlease.writeToParcel(this, dest, flags);
    }
}
