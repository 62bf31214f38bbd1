/*
 * Forwards each non-null string result to HomeActivityMEB.access$9200 as its only action; null
 * results are ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import o.Gson;

class TextResultCallback implements Gson {
    final HomeActivityMEB homeActivity;

    TextResultCallback(HomeActivityMEB homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onChanged(Object it) {
        values((String) it);
    }

    public void values(String s) {
        if (s != null) {
            HomeActivityMEB.access$9200(homeActivity,s);
        }
    }
}
