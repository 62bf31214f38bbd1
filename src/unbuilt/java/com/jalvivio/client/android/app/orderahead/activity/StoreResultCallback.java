/*
 * Collects store results for HomeActivityMEB while stepping through a list of store codes. Only
 * results marked latest from the API are handled. Valid ones join the activity's Keep list unless
 * a store with the same code, ignoring case, is already there. The result then settles the current
 * pending code. The layout manager is handed on when none remain; otherwise the code at index
 * access$3200 in storeCodes is requested next.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Set;

import o.Gson;
import o.replay;

class StoreResultCallback implements Gson {
    final HomeActivityMEB homeActivity;
    final Set pendingStoreCodes;
    final LinearLayoutManager layoutManager;
    final ArrayList storeCodes;
    final Set visitedStores;

    StoreResultCallback(HomeActivityMEB homeActivity, Set pendingStoreCodes, LinearLayoutManager layoutManager,
                        ArrayList storeCodes, Set visitedStores) {
        this.homeActivity = homeActivity;
        this.pendingStoreCodes = pendingStoreCodes;
        this.layoutManager = layoutManager;
        this.storeCodes = storeCodes;
        this.visitedStores = visitedStores;
    }

    @Override
    public void onChanged(Object replay) {
        values((replay) replay);
    }

    public void values(replay storeList) {
        if(storeList.getLatestFromAPI()) {

            if(storeList!=null && storeList.getValid()!=null && storeList.getValid()) {
                if (homeActivity.Keep.size() != 0) {
                    boolean flegDuplicat = false;
                    // Keeps Keep free of duplicate store codes; a result for "ab1" is dropped when
                    // "AB1" is already saved.
                    for (replay savedReplay : homeActivity.Keep) {
                        if (savedReplay.getStoreCode().equalsIgnoreCase(storeList.getStoreCode())) {
                            flegDuplicat = true;
                            break;
                        }
                    }
                    if (!flegDuplicat) {
                        homeActivity.Keep.add(storeList);
                    }
                } else {
                    homeActivity.Keep.add(storeList);
                }
            }

            if(pendingStoreCodes.size()>0){
                // A code leaves the set only when this result matches the code from access$8100; a
                // mismatched reply leaves the set as it was, yet the next request still goes out.
                if (storeList!=null && storeList.getStoreCode() != null && storeList.getStoreCode().equalsIgnoreCase(HomeActivityMEB.access$8100(homeActivity)))
                    pendingStoreCodes.remove(HomeActivityMEB.access$8100(homeActivity));
                if(pendingStoreCodes.size() == 0){
                    HomeActivityMEB.access$5600(homeActivity,layoutManager);
                }else{
                    HomeActivityMEB.access$3100(homeActivity);
                    // The bounds check stops the request chain once access$3200 reaches the end of
                    // storeCodes, even if codes are still pending.
                    if(storeCodes.size()>HomeActivityMEB.access$3200(homeActivity)) {
                        HomeActivityMEB.access$7500(homeActivity,(String) storeCodes.get(HomeActivityMEB.access$3200(homeActivity)));
                        HomeActivityMEB.access$7700(homeActivity,visitedStores, storeCodes, pendingStoreCodes, storeList);
                    }
                }
            }
        }

    }
}
