package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Stand-in for the ad manager, whose ad service is not rebuilt: it shows no ads, execute reports
 * its end at once, and the personalisation flag is kept in preferences.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String KEY_PERSONALIZED = "personalized";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }

    public void prepareForActivity(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void execute(Activity activity, Callback callback) {
        callback.onFinish();
    }

    public boolean isPersonalized(Context context) {
        return preferences(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        preferences(context).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("core_manager", Context.MODE_PRIVATE);
    }

    public interface Callback {
        void onFinish();
    }
}
