/*
 * Stand-in for the shrunk name "bv" of support-v4's ViewPager.OnPageChangeListener, which no
 * registry serves under that name: each listener call goes on to the short member the app
 * implements.
 */
package android.support.v4.view;

public interface bv extends ViewPager.OnPageChangeListener {

	void a(int position);

	void a(int position, float positionOffset, int positionOffsetPixels);

	void b(int state);

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		a(position, positionOffset, positionOffsetPixels);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
