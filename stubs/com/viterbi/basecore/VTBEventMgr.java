// Stand-in: the maker's ads and statistics; none.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return new VTBEventMgr();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventTab(Activity activity, String tab) {
    }
}
