/*
 * Handles the install referrer broadcast: the Google Analytics campaign receiver processes it
 * first, then the referrer query string is split into key=value pairs. The five utm_ values are
 * kept in fields, and every well-formed pair is written to the private "utm_campaign" preferences
 * file. Any exception is swallowed, so a bad referrer just stops parsing at that point.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class UtmReceiver extends CampaignTrackingReceiver {
    /**
     * Each field holds the last value seen for its utm key and is only set in onReceive.
     */
    String campaign;
    String content;
    String term;
    String source;
    String medium;

    @Override
    public void onReceive(Context mContext, Intent intent) {
        super.onReceive(mContext, intent);
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    // substring(0, length) returns the whole referrer, and nothing here
                    // URL-decodes it, so values are stored as received.
                    String data = referrer.substring(0, referrer.length());
                    String[] params = data.split("&");
                    if (params.length > 0) {
                        for (String s : params) {
                            // A pair with no "=" or with two, such as "a=b=c", is skipped because
                            // it does not split into exactly two parts. "utm_source=" is skipped
                            // too, since split drops the trailing empty string and leaves one
                            // part.
                            String[] str = s.split("=");
                            if (str.length == 2) {
                                String key = str[0];
                                String value = str[1];
                                if (key != null) {
                                    switch (key) {
                                        case "utm_source":
                                            source = value;
                                            break;
                                        case "utm_medium":
                                            medium = value;
                                            break;
                                        case "utm_term":
                                            term = value;
                                            break;
                                        case "utm_content":
                                            content = value;
                                            break;
                                        case "utm_campaign":
                                            campaign = value;
                                            break;
                                    }
                                    // Every two-part pair is saved, not only utm_ keys, so
                                    // "gclid=x" is stored as well. A repeated key keeps its last
                                    // value.
                                    saveParam(mContext, key, value);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    public void saveParam(Context context, String key, String value) {
        try {
            SharedPreferences sp = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(key, value);
            // Each pair gets its own editor and asynchronous apply.
            edit.apply();
        } catch (Exception ignore) {
        }
    }
}
