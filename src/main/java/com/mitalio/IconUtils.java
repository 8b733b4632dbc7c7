/*
 * Builds square icon bitmaps whose side is the a1 dimension, and also returns a preset list of
 * package names. loadScaledIcon decodes a drawable, stretches it to half the square's side in each
 * direction, and draws it centred on a transparent canvas.
 */
package com.mitalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.example.advsettings.R;

import java.util.ArrayList;

public class IconUtils {
	public static Bitmap loadScaledIcon(Context context, int id) {
		Bitmap newBitmap;
		int size = context.getResources().getDimensionPixelSize(R.dimen.a1);
		newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

		// BitmapFactory returns null when decoding fails, and the getWidth call below would then
		// throw.
		Bitmap image = BitmapFactory.decodeResource(context.getResources(), id);

		int width = image.getWidth();
		int height = image.getHeight();
		// Width and height are scaled independently, so the aspect ratio is not kept. For example,
		// with size 96 and a 48x24 image, scaleWidth is 1.0 and scaleHeight is 2.0, giving a 48x48
		// drawing. Using newBitmap.getWidth() for both is fine because the bitmap is square.
		float scaleWidth = (float) (newBitmap.getWidth() * 0.5 / width);
		float scaleHeight = (float) (newBitmap.getWidth() * 0.5 / height);

		Canvas canvas = new Canvas(newBitmap);
		// 创建操作图片用的matrix对象
		Matrix matrix = new Matrix();
		// 缩放图片动作
		matrix.postScale(scaleWidth, scaleHeight);
		// The scaled image is always size/2 wide, so each offset works out to size/4, which is 24
		// for size 96; this centres the image.
		float tranX = (float) ((size - width * scaleWidth) * 0.5);
		float tranY = (float) ((size - height * scaleHeight) * 0.5);
		matrix.postTranslate(tranX, tranY);

		canvas.drawBitmap(image, matrix, new Paint(Paint.ANTI_ALIAS_FLAG));
		// Only the decoded source is recycled; the returned bitmap is new and stays usable by the
		// caller.
		image.recycle();
		return newBitmap;
	}
	// 返回预置的包名列表
	public static ArrayList getProtectedPackages(){
		// A fresh list is built on every call, so a caller that edits it does not change what
		// later calls return.
		ArrayList packages = new ArrayList();
		packages.add("android");
		packages.add("android.process.acore");
		packages.add("com.android.systemui");
		packages.add("com.android.providers.media");
		packages.add("android.process.media");
		packages.add("com.android.phone");
		packages.add("com.android.deskclock");
		packages.add("com.android.mms");
		packages.add("com.android.contacts");
		packages.add("com.pixle.hmset");
		return packages;
	}
}
