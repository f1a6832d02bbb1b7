/*
 * A RecyclerView adding no behavior, with only the context-and-attributes constructor used when
 * inflating it from XML layouts.
 */
package de.solrerel.elbphilharmonieorchester.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class StatefulRecyclerView extends RecyclerView {

    public StatefulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
