/*
 * Handles a row's action button in the app list, choosing what to do by the sign of the adapter's
 * mode. A positive mode toggles the freeze state and a negative mode starts an uninstall; zero
 * does nothing. Freezing and uninstalling first show a warning dialog whose confirm listener does
 * the root work, while unfreezing runs at once. The row's item, holder and position are captured
 * at construction so the dialog listeners act on the clicked row.
 */
package com.mitalio;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.example.advsettings.R;
import com.evvario.RootShell;

class UninstallClickListener implements
		android.view.View.OnClickListener {
	final AppListAdapter adapter;
	private final AppInfo item;
	private final ViewHolder holder;
	private final int position;

	UninstallClickListener(AppListAdapter adapter, AppInfo appInfo,ViewHolder holder, int position) {
		this.adapter = adapter;
		this.item = appInfo;
		this.holder = holder;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		if (adapter.mode > 0) {//冻结/解冻
			// Any state other than DISABLED, including the default and disabled-by-user states,
			// counts as not frozen and leads to the freeze dialog.
			if (adapter.packageManager.getApplicationEnabledSetting(item.getPackageName()) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
					new AlertDialog.Builder(adapter.context)
					.setTitle("温馨提示")
					.setMessage("您当前正要冻结“"+item.getLabel()+"”属于系统软件，当您不确定该软件是否可以冻结时请勿随意冻结，因为可能造成系统崩盘，如果确定冻结该软件对系统没影响请继续")
					.setPositiveButton("确定",new FreezeConfirmListener(this,item,holder))
					.setNegativeButton("取消",new FreezeCancelListener(this))
					.create().show();
			} else {
				// Unfreezing needs no confirmation. The c4 icon and the toast are shown right
				// after the command is sent, and no result from runAsRoot is read.
				RootShell.runAsRoot("pm enable " + item.getPackageName());
				holder.freezeButton.setImageBitmap(IconUtils.loadScaledIcon(adapter.context, R.drawable.c4));
				Toast.makeText(adapter.context, item.getLabel() + " 解冻完成", Toast.LENGTH_SHORT).show();
			}
		} else if (adapter.mode < 0){//卸载
			// The position is passed on so the confirm listener can remove this row from the
			// adapter's list.
			new AlertDialog.Builder(adapter.context)
			.setTitle("温馨提示")
			.setMessage("您当前正要卸载“"+item.getLabel()+"”属于系统软件，当您不确定该软件是否可以卸载时请勿随意卸载，因为可能造成系统崩盘，如果确定卸载该软件对系统没影响请继续")
			.setPositiveButton("确定",new UninstallConfirmListener(this,item,position))
			.setNegativeButton("取消",new UninstallCancelListener(this))
			.create().show();	
		}
	}
}
