/*
 * Shows two app-list activities as pages of a ViewPager. Each is started through a
 * LocalActivityManager, and its window decor view becomes a page. Two tab labels switch pages
 * through TabClickListener, and TabIndicatorAnimator listens for page changes. onCreate must set
 * context and create the manager before initViewPager, which uses both; onDestroy passes
 * destruction on to the hosted activities.
 */
package com.mitalio;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.example.advsettings.R;

import java.util.ArrayList;

@SuppressLint({"NewApi"})
public class MainActivity extends Activity {

    Context context = null;
    TextView frozenTab;
    // Pixel width of the decoded R.drawable.y bitmap, used to work out headerOffset.
    int headerImageWidth;
    ImageView headerImage;
    int headerOffset = 0;
    LocalActivityManager localActivityManager = null;
    int currentPage = 0;
    TabHost tabHost = null;

    TextView uninstallTab;
    ViewPager viewPager = null;

    // The id (A or B) names the hosted activity inside the manager; the pager shows its decor
    // view.
    private View createTabView(String id, Intent intent) {
        return this.localActivityManager.startActivity(id, intent).getDecorView();
    }

    private void bindTabButtons() {
        this.uninstallTab = (TextView) findViewById(R.id.ay);
        this.frozenTab = (TextView) findViewById(R.id.az);
        this.uninstallTab.setText("卸载应用");
        this.frozenTab.setText("冻结应用");
        // Each tab is given its page index, 0 for uninstallTab and 1 for frozenTab, matching the
        // order pages are added in initViewPager.
        this.uninstallTab.setOnClickListener(new TabClickListener(this, 0));
        this.frozenTab.setOnClickListener(new TabClickListener(this, 1));
    }

    private void initViewPager() {
        this.viewPager = (ViewPager) findViewById(R.id.b1);
        ArrayList decors = new ArrayList();
        // Page 0 hosts DataAppManager and page 1 hosts SystemAppManager.
        decors.add(createTabView("A", new Intent(this.context, DataAppManager.class)));
        decors.add(createTabView("B", new Intent(this.context, SystemAppManager.class)));
        this.viewPager.setAdapter(new ViewPagerAdapter(this, decors));
        this.viewPager.setCurrentItem(0);
        this.viewPager.setOnPageChangeListener(new TabIndicatorAnimator(this));
    }

    private void initHeaderImage() {
        this.headerImage = (ImageView) findViewById(R.id.b0);
        this.headerImageWidth = BitmapFactory.decodeResource(getResources(), R.drawable.y).getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Centres the image within half the screen width, which is one tab's share. For example, a
        // 1080 px screen and a 200 px image give (540 - 200) / 2 = 170 px.
        this.headerOffset = ((metrics.widthPixels / 2) - this.headerImageWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate((float) this.headerOffset, 0.0f);
        this.headerImage.setImageMatrix(matrix);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.y);
        ActionBar bar = getActionBar();
        // The up control uses R.drawable.t; tapping it arrives in onOptionsItemSelected as
        // android.R.id.home, which finishes this screen.
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowHomeEnabled(false);
        bar.setHomeAsUpIndicator(R.drawable.t);
        bar.setTitle("系统应用卸载与冻结");
        // Must be assigned before initViewPager, whose Intents are built from this.context.
        this.context = this;
        this.localActivityManager = new LocalActivityManager(this, true);
        // Hands the saved state to the manager before any hosted activity is started.
        this.localActivityManager.dispatchCreate(savedInstanceState);
        initHeaderImage();
        bindTabButtons();
        initViewPager();
    }

    protected void onDestroy() {
        // Destroys the hosted list pages as well, so their onDestroy cancels a running load.
        this.localActivityManager.dispatchDestroy(isFinishing());
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true marks the up tap as consumed.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
