/*
 * Callback for a tap on a list item, given the view and its position.
 */
package com.meldalor.newapp.model;

import android.view.View;

public interface ItemOnClickListener {
    void onClick(View v, int pos);
}
