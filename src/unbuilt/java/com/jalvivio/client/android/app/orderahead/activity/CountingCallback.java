/*
 * Handles a string result for one pending item of a batch. A non-null value starts a follow-up
 * request through the activity's invalidateMenu, answered by a CompletionCallback. Null settles
 * the item at once. The one-element pending array is shared with that CompletionCallback, so each
 * decrement is seen by both.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.TextUtils;

import o.Gson;
import o.lastElement;

class CountingCallback implements Gson {
    final HomeActivityMEB homeActivity;
    final int[] pending;
    final lastElement pendingItem;

    CountingCallback(HomeActivityMEB homeActivity, int[] pending, lastElement pendingItem) {
        this.homeActivity = homeActivity;
        this.pending = pending;
        this.pendingItem = pendingItem;
    }

    @Override
    public void onChanged(Object it) {
        create((String) it);
    }

    public void create(String it) {
        if (it != null) {
            // Falls back to an empty string when access$6700 is null, has no fields or holds a
            // blank email.
            String emailId = (HomeActivityMEB.access$6700(homeActivity) != null &&
                    HomeActivityMEB.access$6700(homeActivity).getFields() != null &&
                    !TextUtils.isEmpty(HomeActivityMEB.access$6700(homeActivity).getFields().getEmail())) ?
                    HomeActivityMEB.access$6700(homeActivity).getFields().getEmail() :
                    "";
            homeActivity.invalidateMenu.create(it,emailId).create(homeActivity, new CompletionCallback(this));
        } else {
            // Null needs no follow-up, so the item is counted down here just as CompletionCallback
            // does.
            pending[0]--;
            HomeActivityMEB.create(new Object[]{homeActivity, pendingItem}, 1699970496, -1699970470, (int) System.currentTimeMillis());
            if (pending[0] == 0) {
                homeActivity.IconCompatParcelizer();
                HomeActivityMEB.access$6500(homeActivity);
            }
        }
    }
}
