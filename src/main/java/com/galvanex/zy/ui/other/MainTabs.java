/*
 * Shared by both main activities: the constructor turns the parallel resource arrays into tab
 * entries, makes itself the tab bar's listener, adds every page hidden in one transaction and
 * posts the selection of tab 0. Each selection hides the previous page, shows the new one, records
 * it and then tells the extra listeners. showPrivacyNotice is separate and blocks the main screen
 * until a stored agreement flag is set.
 */
package com.galvanex.zy.ui.other;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galvanex.zy.R;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar and tab pages that both main screens share: every page is added hidden and the
 * selected one shown, so each page hears onHiddenChanged when it comes to the front.
 */
class MainTabs implements OnTabSelectListener {

    /**
     * These three arrays are indexed in parallel by tab position, so pages can have at most four
     * entries or the constructor loop throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {R.string.tab_chat, R.string.tab_contacts, R.string.tab_discover, R.string.tab_me};
    private static final int[] ICONS = {R.drawable.tab_0, R.drawable.tab_1, R.drawable.tab_2, R.drawable.tab_3};
    private static final int[] SELECTED_ICONS = {R.drawable.tab_0_select, R.drawable.tab_1_select, R.drawable.tab_2_select, R.drawable.tab_3_select};
    private static final String PRIVACY_AGREED = "privacy_agreed";

    private final BaseActivity activity;
    private final Fragment[] pages;
    private final List<OnTabSelectListener> listeners = new ArrayList<>();
    /**
     * -1 means no page has been shown yet, so the first selection has nothing to hide.
     */
    private int current = -1;

    MainTabs(BaseActivity activity, CommonTabLayout tabLayout, Fragment[] pages) {
        this.activity = activity;
        this.pages = pages;
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            entities.add(new TabEntity(activity.getString(TITLES[i]), SELECTED_ICONS[i], ICONS[i]));
        }
        tabLayout.setTabData(entities);
        tabLayout.setOnTabSelectListener(this);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // Each page is tagged with its index as a string, for example "0" for the first.
            transaction.add(R.id.fl_content, pages[i], String.valueOf(i)).hide(pages[i]);
        }
        // commitNow applies the adds synchronously, so every page is attached before any selection
        // runs.
        transaction.commitNow();
        // The pages get their views once the screen has started: the first is shown after that.
        tabLayout.post(() -> onTabSelect(0));
    }

    void addOnTabSelectListener(OnTabSelectListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onTabSelect(int position) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        // Moving from tab 0 to tab 2 hides pages[0] and shows pages[2] in one synchronous
        // transaction, then current becomes 2.
        transaction.show(pages[position]).commitNow();
        current = position;
        // Extra listeners run after the page swap, in the order they were added.
        for (OnTabSelectListener listener : listeners) {
            listener.onTabSelect(position);
        }
    }

    /**
     * Tapping the visible tab again changes nothing, and extra listeners are not told.
     */
    @Override
    public void onTabReselect(int position) {
    }

    /** Until the user agrees once, the main screen opens with the privacy notice and its link. */
    static void showPrivacyNotice(BaseActivity activity, ClickableSpan privacyLink) {
        // Only a stored 1 skips the notice; a missing key reads as 0, so the notice shows.
        if (SPUtils.getSharedIntData(PRIVACY_AGREED, 0) == 1) {
            return;
        }
        String link = activity.getString(R.string.privacy_policy);
        // The link text is passed in as the format argument of privacy_notice, so it appears
        // inside the message.
        SpannableString text = new SpannableString(activity.getString(R.string.privacy_notice, link));
        // The span covers the first place where the link text occurs in the formatted message.
        int start = text.toString().indexOf(link);
        text.setSpan(privacyLink, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Back and outside taps cannot close the dialog: agree stores 1, disagree finishes the
        // activity, and the message view then gets LinkMovementMethod so the span receives taps.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (d, which) -> SPUtils.setSharedIntData(PRIVACY_AGREED, 1))
                .setNegativeButton(R.string.disagree, (d, which) -> ActivityUtil.finish(activity))
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fixed tab entry that returns the title and the two icon resources it was given.
     */
    private static final class TabEntity implements CustomTabEntity {
        private final String title;
        private final int selectedIcon;
        private final int unselectedIcon;

        TabEntity(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unselectedIcon;
        }
    }
}
