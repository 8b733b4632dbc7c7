/*
 * Base for the app-list pages. showLoading puts up a progress dialog and starts LoadAppsTask,
 * which calls the subclass's findViews, loadData and bindAdapter in that order.
 */
package com.mitalio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

public abstract class BaseAppListActivity extends Activity {
    private AsyncTask loadTask;
    ProgressDialog progressDialog;

    public void showLoading() {
        // The dialog has to exist before the task starts, because the task dismisses it when
        // loading ends.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("正在加载......");
        this.progressDialog.show();
        this.loadTask = new LoadAppsTask(this);
        this.loadTask.execute(new Void[0]);
    }

    public abstract void bindAdapter();

    public abstract void findViews();

    public abstract void loadData();

    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    protected void onDestroy() {
        // Once a task is cancelled, AsyncTask skips onPostExecute, so bindAdapter and the dialog
        // dismissal do not run against a destroyed activity.
        if (this.loadTask != null && this.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
