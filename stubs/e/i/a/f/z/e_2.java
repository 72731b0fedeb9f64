/*
 * com.google.android.material.tabs.TabLayoutMediator (final) under the name R8 gave it: holds a real
 * mediator over the tab layout and the pager; b = TabConfigurationStrategy (a = onConfigureTab),
 * attach() hands on to the real attach().
 */
package e.i.a.f.z;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class e_2 {
    /** TabConfigurationStrategy */
    public interface b {
        void a(TabLayout.Tab tab, int position);
    }

    private final TabLayoutMediator mediator;

    public e_2(TabLayout tabLayout, ViewPager2 viewPager, b strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy::a);
    }

    /**
     * There is no detach() here, unlike Material's TabLayoutMediator, so once attached the
     * mediator stays attached.
     */
    public void attach() {
        mediator.attach();
    }
}
