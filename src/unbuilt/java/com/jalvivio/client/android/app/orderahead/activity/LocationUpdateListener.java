/*
 * Reacts to location and status events for HomeActivityMEB. Each new fix is handed to the
 * activity, then coordinates are read back from the activity and passed, with the application
 * context, to a static method found by reflection. A status change clears any stored list, runs
 * several activity steps and requests a fresh list. The reply either stores that list and calls
 * access$7300 with 0, or calls it with 1. Provider enable and disable events are ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

import o.Gson;
import o.getEventName;
import o.postNotificationsPermission;
import o.reduceWith;
import o.setDeferredLocationTrackingEnabled;
import o.toApiString;

class LocationUpdateListener implements LocationListener {
    final HomeActivityMEB homeActivity;
    final Activity activity;

    LocationUpdateListener(HomeActivityMEB homeActivity, Activity activity) {
        this.homeActivity = homeActivity;
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location l) {
        HomeActivityMEB.access$5500(homeActivity);
        HomeActivityMEB.create(new Object[]{homeActivity, l}, 608438552, -608438547, (int) System.currentTimeMillis());
        Context context = activity.getApplicationContext();
        // Coordinates come from access$5000, read after the create call above has received l, not
        // from l itself.
        double lat = HomeActivityMEB.access$5000(homeActivity).getLatitude();
        double lang = HomeActivityMEB.access$5000(homeActivity).getLongitude();
        try {
            // The target method is resolved reflectively and cached by key
            Object method = setDeferredLocationTrackingEnabled.access001.get(-1109102364);
            // Only the first call does the lookup; later calls reuse the Method kept in access001.
            if (method == null) {
                method = ((Class) setDeferredLocationTrackingEnabled.valueOf(2027, (char) 68, 18))
                        .getMethod("values", Context.class, double.class, double.class);
                setDeferredLocationTrackingEnabled.access001.put(-1109102364, method);
            }
            ((Method) method).invoke(null, context, lat, lang);
        } catch (Throwable e) {
            // Method.invoke wraps errors from the target in InvocationTargetException, so its
            // cause is rethrown to surface the real error; other throwables are rethrown as they
            // are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // The stored list is cleared only when one exists; the getEventName step is skipped when
        // create returns null.
        if (homeActivity.addOnConfigurationChangedListener != null) {
            homeActivity.addOnConfigurationChangedListener.clear();

            if((getEventName) HomeActivityMEB.create(new Object[]{homeActivity}, -1770651721, 1770651740, (int) System.currentTimeMillis()) != null){
                ((getEventName) HomeActivityMEB.create(new Object[]{homeActivity}, -1770651721, 1770651740, (int) System.currentTimeMillis())).invokeSuspend();
            }
        }

        homeActivity.removeOnConfigurationChangedListener.values("SanityCheckin","");
        HomeActivityMEB.access$3900(homeActivity);
        homeActivity.invalidateMenu.invokeSuspend(homeActivity.getResources().getString(postNotificationsPermission.MediaBrowserCompatSearchResultReceiver.supportPostponeEnterTransition),HomeActivityMEB.access$6200(homeActivity),homeActivity.getResources().getString(postNotificationsPermission.MediaBrowserCompatSearchResultReceiver.validateRequestPermissionsRequestCode),toApiString.isDraftModeEnabled).create(homeActivity, new Gson() {
            @Override
            public void onChanged(Object it) {
                invokeSuspend((ArrayList<reduceWith>) it);
            }

            public void invokeSuspend(ArrayList<reduceWith> restaurantContractList) {
                HomeActivityMEB.access$5900(homeActivity);
                // A reply counts as good only when the list is non-empty and entry 0 has no error
                // text; null, an empty list or an error in entry 0 all lead to access$7300 with 1.
                if(restaurantContractList!=null && restaurantContractList.size()>0 &&
                        TextUtils.isEmpty(restaurantContractList.get(0).getError())){
                    homeActivity.addOnConfigurationChangedListener = restaurantContractList;
                    HomeActivityMEB.access$7300(homeActivity,0);
                }else{
                    HomeActivityMEB.access$7300(homeActivity,1);
                }
            }
        });
    }

    @Override
    public void onProviderEnabled(String provider) {
        //not requiring
    }

    @Override
    public void onProviderDisabled(String provider) {
        //not requiring
    }

    // Rethrows any throwable, checked ones included, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Nothing is ever returned; the RuntimeException type lets callers write throw
        // rethrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
