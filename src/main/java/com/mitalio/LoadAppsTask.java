/*
 * Runs a BaseAppListActivity's loading in three steps: findViews on the UI thread before starting,
 * loadData on a worker thread, then bindAdapter and dialog dismissal back on the UI thread.
 */
package com.mitalio;

import android.os.AsyncTask;

class LoadAppsTask extends AsyncTask<Void, Void, Void> {
    final BaseAppListActivity host;

    LoadAppsTask(BaseAppListActivity host) {
        this.host = host;
    }

    protected Void runLoad(Void... arg0) {
        host.loadData();
        return null;
    }

    protected void finishLoad(Void dt) {
        host.bindAdapter();
        // Dismissed after binding, so the list already has its adapter when the dialog goes away.
        host.progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return runLoad(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishLoad(result);
    }

    protected void onPreExecute() {
        host.findViews();
    }
}
