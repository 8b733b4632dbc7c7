/*
 * Stand-in for the shrunk name "am" of support-v4's PagerAdapter, which no registry serves under
 * that name: it hands each PagerAdapter call on to the short member the app overrides.
 */
package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class am extends PagerAdapter {

	public abstract int a();

	public abstract Object a(View container, int position);

	public abstract boolean a(View view, Object object);

	public abstract void a(ViewGroup container, int position, Object object);

	public abstract void a(View container);

	public abstract Parcelable b();

	public abstract void a(Parcelable state, ClassLoader loader);

	@Override
	public int getCount() {
		return a();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		return a(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return a(view, object);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		a(container, position, object);
	}

	@Override
	public void finishUpdate(View container) {
		a(container);
	}

	@Override
	public Parcelable saveState() {
		return b();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		a(state, loader);
	}
}
