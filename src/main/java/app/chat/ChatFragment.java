package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.x;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

/**
 * Chat screen with two tabs over a ViewPager. x creates the views, and H wires them together.
 */
public class ChatFragment extends n_2 {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public final void H() {
        // Relies on x having already set viewPager and tabLayout. Before that, both fields are
        // null.
        this.viewPager.setAdapter(new ChatPagerAdapter(i()));
        this.tabLayout.setupWithViewPager(this.viewPager);
        // These listeners are added in both directions on top of setupWithViewPager, so swipes and
        // tab taps each move the other.
        this.viewPager.b(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
        this.tabLayout.addOnTabSelectedListener(new TabLogListener());
        // Opens on page 0, the only page with a title.
        this.viewPager.setCurrentItem(0);
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.chat_fragment_layout, viewGroup, false);
        this.tabLayout = inflate.findViewById(R.id.tabs);
        AppBarLayout appBarLayout = inflate.findViewById(R.id.appbar);
        this.viewPager = inflate.findViewById(com.karumi.dexter.R.id.container);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.main_content);
        return inflate;
    }

    @Override
    public final void z() {
        this.F = true;
    }

    public final class ChatPagerAdapter extends c0_2 {
        public ChatPagerAdapter(x manager) {
            super(manager);
        }

        @Override
        public int c() {
            // Two pages. Page 1 gets an empty tab title.
            return 2;
        }

        @Override
        public CharSequence d(int i) {
            return i == 0 ? "WhatsApp" : "";
        }

        @Override
        public n_2 l(int i) {
            // Every position gets a new MessagesFragment of the same type.
            return new MessagesFragment();
        }
    }
}
