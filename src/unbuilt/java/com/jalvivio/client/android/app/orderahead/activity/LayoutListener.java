/*
 * Runs once after the next global layout of the view from HomeActivityMEB.access$4000, then calls
 * two HomeActivityMEB.create steps in order.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final HomeActivityMEB homeActivity;

    LayoutListener(HomeActivityMEB homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters first, so later layout passes do not rerun these steps.
        HomeActivityMEB.access$4000(homeActivity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        HomeActivityMEB.create(new Object[]{homeActivity, true}, -305873694, 305873726, (int) System.currentTimeMillis());
        HomeActivityMEB.create(new Object[]{homeActivity}, 182872749, -182872741, (int) System.currentTimeMillis());
    }

}
