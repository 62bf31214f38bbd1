/*
 * Counts down the batch counter shared with the CountingCallback that made it when a string result
 * arrives, calls HomeActivityMEB.create with the activity and pending item, and ends the batch at
 * zero.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import o.Gson;

class CompletionCallback implements Gson {
    final CountingCallback parent;

    CompletionCallback(CountingCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onChanged(Object it) {
        invoke((String)it);
    }

    public void invoke(String it) {
        parent.pending[0]--;
        HomeActivityMEB.create(new Object[]{parent.homeActivity, parent.pendingItem}, 1699970496, -1699970470, (int) System.currentTimeMillis());
        // Only the call that brings the count to zero finishes the batch.
        if (parent.pending[0] == 0) {
            parent.homeActivity.IconCompatParcelizer();
            HomeActivityMEB.access$6500(parent.homeActivity);
        }

    }
}
