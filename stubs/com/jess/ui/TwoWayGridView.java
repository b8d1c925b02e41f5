// Replacement of jess-anders' TwoWayGridView (not served): the horizontal strip of TwoWayAdapterView over a
// ListAdapter, inflated from a layout.
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

public class TwoWayGridView extends TwoWayAdapterView<ListAdapter> {
    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
