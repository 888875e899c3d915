/*
 * Drives the account screens end to end under Robolectric: login, registration, password reset,
 * the country and school pickers, the profile form and the language setting. Each test builds an
 * activity with Robolectric.buildActivity and fills fields and taps through the base class's type,
 * click and next helpers. It then checks the session kept in RegionConfig and, through the base
 * class's server field, what reached the server. The private helpers login, requestCode and
 * profileScreen put a screen in a known state, and profileScreen needs a successful login before
 * the profile form can be reached.
 */
package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.jzxiang.pickerview.wheel.WheelView;
import com.galvanex.zy.ui.template0.fra3.setting.SettingActivity;
import com.galvanex.zy.ui.template0.fra3.setting.common.CommonActivity;
import com.galvanex.zy.ui.template0.fra3.setting.common.MultiLanguageActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.MultiLanguageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AccountTest extends StandInTest {

    /**
     * Builds a fresh LoginActivity on every call and submits it without waiting, so callers choose
     * whether to wait for it to finish or for a toast; a refused attempt leaves the returned
     * screen open to inspect.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        click(login, R.id.bt_login);
        return login;
    }

    /**
     * Waits until the server has recorded an SMS code for country code 86 and this number, then
     * requires the code button to be disabled so it can't ask again. The same lookup is repeated
     * to hand the code to the caller.
     */
    private String requestCode(android.app.Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.tb_obtain_code);
        waitFor(() -> server.lastSmsCode("86", phone) != null);
        assertFalse(screen.findViewById(R.id.tb_obtain_code).isEnabled());
        return server.lastSmsCode("86", phone);
    }

    /**
     * A measure and layout pass on a 1080 by 1920 box is forced so the row at that adapter
     * position has a view holder; without it findViewHolderForAdapterPosition can return null and
     * the click throws. The position must be one that fits in that box.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theStartRoutesBySession() {
        // The guide's open button sits on its last page, index 3, and moving there without smooth
        // scrolling puts it in place at once.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.vp.setCurrentItem(3, false);
        guide.vp.findViewById(R.id.bt_open).performClick();
        SplashActivity splash = next(guide, SplashActivity.class);
        // Both the grant and the callback are supplied so the splash moves on as if the user had
        // allowed storage access.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        splash.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(splash::isFinishing);
        LoginActivity login = next(splash, LoginActivity.class);

        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        // A second splash with the stored session skips login, and because this account still
        // lacks profile data it routes to the profile form rather than the main screen.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(again::isFinishing);
        next(again, PerfectUserDataActivity.class);
    }

    @Test
    public void loginChecksItsFieldsBeforeAsking() {
        // Each case builds a new screen, so an error left by one case can't satisfy the next; the
        // final check shows that none of them logged in.
        LoginActivity login = login("", "123456");
        assertEquals("Phone number must not be empty", ((TextView) login.findViewById(R.id.et_phone)).getError().toString());
        login = login("12345", "123456");
        assertEquals("Phone number is not valid", ((TextView) login.findViewById(R.id.et_phone)).getError().toString());
        login = login("13800000002", "");
        assertEquals("Password must not be empty", ((TextView) login.findViewById(R.id.et_pwd)).getError().toString());
        assertFalse(RegionConfig.isLoggedIn());
    }

    @Test
    public void theLoginLinksOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        next(login, RegisterActivity.class);
        click(login, R.id.tv_find_pwd);
        next(login, FindPwdActivity.class);
        click(login, R.id.tv_protocol);
        ShowWebActivity page = next(login, ShowWebActivity.class);
        // The agreement link must open the web screen on that fixed page address.
        assertEquals("http://h5.app.example/h5/page/agreement?is_top=0", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndKeepsNothing() {
        LoginActivity login = login("13800000002", "654321");
        // The toast appears only after the request returns, so it is waited for before its text is
        // compared.
        waitFor(() -> toast() != null);
        assertEquals("Wrong phone number or password", toast());
        assertFalse(RegionConfig.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPickedCountryReachesTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.line_country_area);
        SelectCountryActivity picker = next(login, SelectCountryActivity.class);
        RecyclerView list = picker.findViewById(R.id.rv);
        // The six countries load asynchronously; filtering before they arrive would count an empty
        // list.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        ((androidx.appcompat.widget.SearchView) picker.findViewById(R.id.sv_content)).setQuery("United", false);
        // Searching "United" leaves two matches, and row 0 is the one the login screen must then
        // show, with +44 as its code.
        assertEquals(2, list.getAdapter().getItemCount());
        clickRow(list, 0);
        // Idling the main looper delivers the picker's result to the login screen before its
        // labels are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals("United Kingdom", ((TextView) login.findViewById(R.id.tv_country_area)).getText().toString());
        assertEquals("+44", ((TextView) login.findViewById(R.id.tv_country_code)).getText().toString());
    }

    @Test
    public void registeringTakesOnlyTheCodeSent() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = requestCode(register, "13900000009");
        type(register, R.id.et_pwd, "secret");
        // The wrong code can never equal the one sent: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        type(register, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.bt_register);
        waitFor(() -> "Wrong verification code".equals(toast()));
        assertFalse(RegionConfig.isLoggedIn());

        // The same screen is reused with the right code; the new account needs profile data, so
        // the profile form follows.
        type(register, R.id.et_verify_code, code);
        click(register, R.id.bt_register);
        waitFor(register::isFinishing);
        assertTrue(RegionConfig.getInstance().needsUserData());
        next(register, PerfectUserDataActivity.class);
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        FindPwdActivity findPwd = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        String code = requestCode(findPwd, "13800000002");
        type(findPwd, R.id.et_verify_code, code);
        type(findPwd, R.id.et_pwd, "new-secret");
        click(findPwd, R.id.bt_commit);
        waitFor(findPwd::isFinishing);

        // The old password is refused and the new one accepted, showing the reset replaced the
        // password rather than adding a second one.
        login("13800000002", "123456");
        waitFor(() -> "Wrong phone number or password".equals(toast()));
        LoginActivity login = login("13800000002", "new-secret");
        waitFor(login::isFinishing);
        assertTrue(RegionConfig.isLoggedIn());
    }

    /**
     * Logs in an account that still needs profile data and waits until identityList is set, so
     * tests don't act on a half-loaded form.
     */
    private PerfectUserDataActivity profileScreen() {
        LoginActivity login = login("13800000002", "123456");
        waitFor(login::isFinishing);
        PerfectUserDataActivity profile = next(login, PerfectUserDataActivity.class);
        waitFor(() -> profile.identityList != null);
        return profile;
    }

    /** Opens a month picker of the profile screen and takes the given year. */
    private static void pickYear(PerfectUserDataActivity profile, int row, int year) {
        // Both the enrolment and the leaving rows are expected to show their picker under the
        // fragment tag leave.
        click(profile, row);
        DialogFragment picker = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("leave");
        ViewGroup root = (ViewGroup) picker.getDialog().getWindow().getDecorView();
        java.util.ArrayList<View> okButtons = new java.util.ArrayList<>();
        // The OK button is found by its text inside the dialog's window, since the picker exposes
        // no id for it here.
        root.findViewsWithText(okButtons, "OK", View.FIND_VIEWS_WITH_TEXT);
        WheelView yearWheel = find(root, WheelView.class);
        // The wheel index is the year less 1977, so 2015 selects item 38 and 2020 selects item 43.
        yearWheel.setCurrentItem(year - 1977);
        okButtons.get(0).performClick();
        // Idling lets the chosen date reach the row's text before callers read it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order that returns the view itself when it matches, so the first
     * match in pre-order wins; it returns null when nothing in the tree is of that type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void completingTheProfileNamesTheSchool() {
        PerfectUserDataActivity profile = profileScreen();
        click(profile, R.id.line_school);
        SelectSchoolActivity schools = next(profile, SelectSchoolActivity.class);
        RecyclerView list = schools.findViewById(R.id.irv);
        // The first ten schools must be bound before clickRow can tap one.
        waitFor(() -> schools.adapter.getSize() == 10);
        clickRow(list, 2);
        // A search loads other rows: the row number picked before picks none of them.
        ((androidx.appcompat.widget.SearchView) schools.findViewById(R.id.sv_content)).setQuery("College", false);
        waitFor(() -> schools.adapter.getSize() == 6);
        Toolbar bar = schools.findViewById(R.id.t_bar);
        // The confirm action is the toolbar's first menu item; fired while none of the new rows is
        // chosen, it must leave the picker open.
        int ok = bar.getMenu().getItem(0).getItemId();
        bar.getMenu().performIdentifierAction(ok, 0);
        assertFalse(schools.isFinishing());
        clickRow(list, 0);
        bar.getMenu().performIdentifierAction(ok, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The expected name is whatever the adapter holds at row 0 after the search, so the check
        // follows the data rather than a fixed name.
        assertEquals(schools.adapter.get(0).getName(), profile.tvSchool.getText().toString());

        click(profile, R.id.line_identity);
        // Confirming without touching the dialog takes its default, which must read Student.
        profile.identityDialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("Student", profile.tvIdentity.getText().toString());
        pickYear(profile, R.id.line_enrol, 2015);
        assertTrue(profile.tvEnrol.getText().toString().startsWith("2015-"));

        // Submitting the full form keeps the session and turns needsUserData false.
        click(profile, R.id.bt_ok);
        waitFor(profile::isFinishing);
        assertTrue(RegionConfig.isLoggedIn());
        assertFalse(RegionConfig.getInstance().needsUserData());
    }

    @Test
    public void aChosenLanguageSurvivesANewStart() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.rel_common);
        CommonActivity common = next(settings, CommonActivity.class);
        click(common, R.id.rel_multi_language);
        MultiLanguageActivity languages = next(common, MultiLanguageActivity.class);
        // English is the active language when the test starts.
        assertEquals("en", MultiLanguageUtil.lang);
        // Picking Chinese closes the language screen at once.
        click(languages, R.id.rb_zh);
        assertTrue(languages.isFinishing());

        // A new process: the field starts from the device's language, then the application.
        MultiLanguageUtil.lang = java.util.Locale.getDefault().getLanguage();
        // Re-running the application's onCreate must restore the saved choice; the lang query
        // parameter of the next login, read back from the server, shows which language requests
        // now carry.
        RuntimeEnvironment.getApplication().onCreate();
        LoginActivity login = login("13800000001", "123456");
        waitFor(login::isFinishing);
        assertEquals("zh", server.lastQuery("lang"));
    }

    @Test
    public void theProfileRefusesAnEnrolmentAfterLeaving() {
        PerfectUserDataActivity profile = profileScreen();
        // schoolId and enrollType are set directly so the form gets past those checks and reaches
        // the date comparison.
        profile.schoolId = "3";
        profile.enrollType = "1";
        // Enrolment in 2020 and leaving in 2019 put the enrolment after the leaving date.
        pickYear(profile, R.id.line_enrol, 2020);
        pickYear(profile, R.id.line_leave, 2019);
        click(profile, R.id.bt_ok);
        assertEquals("enrolment month can't be after the leaving month", toast());
        // The form stays open so the user can correct the dates.
        assertFalse(profile.isFinishing());
    }
}
