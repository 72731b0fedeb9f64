/*
 * Holds a LinearLayout container with its TabLayout and ViewPager2 in final non-null fields, set
 * once by the constructor; no method here reads or changes them afterwards.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabViewPagerHolder {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public TabViewPagerHolder(@NonNull LinearLayout container, @NonNull TabLayout tabLayout,
            @NonNull TextView tabItem, @NonNull ViewPager2 viewPager) {
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
