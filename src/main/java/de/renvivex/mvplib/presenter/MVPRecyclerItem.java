package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * Item of a list shown by MVPMultiTypeRecyclerAdapter; each item names its own row layout and the
 * data-binding variable it is bound to.
 */
public abstract class MVPRecyclerItem extends BaseObservable {

    /**
     * @return the BR id of the layout variable that receives this item.
     */
    public abstract int getItemId();

    /**
     * @return the layout resource of the row; it also serves as the row's view type.
     */
    public abstract int getLayoutId();
}
