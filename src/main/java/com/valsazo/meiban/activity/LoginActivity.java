/*
 * Hosts the sign-in and register pages in a ViewPager tied to a tab indicator, and stores the
 * account once a login succeeds. initView must run first: it sets the static instance and
 * userPrefs, builds both page fragments and the find fragment, and wires the adapter.
 * saveLoginInfo copies the account fields into requestClient, writes the same values to the
 * "userinfo" preferences and closes the screen.
 */
package com.valsazo.meiban.activity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.fragment.FristFindFrg;
import com.valsazo.meiban.aty.fragment.FristFindFrg_;
import com.valsazo.meiban.aty.fragment.FristRegisterFrg_;
import com.valsazo.meiban.aty.fragment.FristSigninFrg_;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.slidebar.LayoutBar;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    /**
     * Static and set only in initView, so saveLoginInfo depends on initView having run in some
     * LoginActivity.
     */
    public static SharedPreferences userPrefs;
    private List<String> titles;
    private List<Fragment> fragments;
    private LoginPagerAdapter pagerAdapter;
    ViewPager viewPager;
    /**
     * Points at the last LoginActivity whose initView ran.
     */
    public static LoginActivity instance = null;
    FristFindFrg findFragment;
    int leftTabColor;
    int rightTabColor;

    /**
     * commit writes the preferences synchronously and returns only after the write, so the stored
     * login is saved before finish closes the screen.
     */
    public void saveLoginInfo(String mobilePhone, String password, String accountNumber, String agentClients, String picture, String jingjiId, String role) {

        requestClient.setAccountNumber(accountNumber);
        requestClient.setMobilePhone(mobilePhone);
        requestClient.setPicture(picture);
        requestClient.setAgentClients(agentClients);
        requestClient.setJingjiId(jingjiId);
        requestClient.setLoggedIn(true);
        requestClient.setRole(role);
        SharedPreferences.Editor prefsEditor = userPrefs.edit();
        prefsEditor.putString("sMobilePhone", mobilePhone);
        prefsEditor.putString("sPassword", password);
        prefsEditor.putString("sAccountNumber", accountNumber);
        prefsEditor.putString("sAgentclients", agentClients);
        prefsEditor.putString("sPicture", picture);
        prefsEditor.putString("JingjiId", jingjiId);
        prefsEditor.putString("sRole", role);
        prefsEditor.commit();
        finish();
    }

    public void initView() {
        instance = this;
        userPrefs = getSharedPreferences("userinfo", MODE_PRIVATE);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        FristRegisterFrg_ registerFrg = new FristRegisterFrg_();
        FristSigninFrg_ signinFrg = new FristSigninFrg_();
        findFragment = new FristFindFrg_();
        // Order matters: sign-in is page 0 and register is page 1, and titles must follow the same
        // order because the adapter indexes both lists by the same position.
        fragments.add(signinFrg);
        fragments.add(registerFrg);
        titles.add("登录");
        titles.add("注册");
        pagerAdapter = new LoginPagerAdapter(this, this, getSupportFragmentManager(), fragments, titles);
        // Keeps the neighbouring pages alive rather than recreating them on each swipe.
        viewPager.setOffscreenPageLimit(2);
        com.shizhefei.view.indicator.Indicator indicator = (com.shizhefei.view.indicator.Indicator) findViewById(R.id.idpicker);
        // The tab_picker layout is drawn behind the selected tab as its background bar.
        indicator.setScrollBar(new LayoutBar(getApplicationContext(), R.layout.tab_picker, ScrollBar.Gravity.CENTENT_BACKGROUND));
        com.shizhefei.view.indicator.transition.OnTransitionTextListener transitionListener = new com.shizhefei.view.indicator.transition.OnTransitionTextListener();
        transitionListener.setColorId(this, R.color.white, R.color.gray_medium);
        transitionListener.setSizeId(this, R.dimen.login_tab_2, R.dimen.login_tab_1);
        indicator.setOnTransitionListener(transitionListener);
        new com.shizhefei.view.indicator.IndicatorViewPager(indicator, viewPager).setAdapter(pagerAdapter);
    }

    public void closeScreen() {
        finish();
    }

    public void showFindFragment() {
        // Shows the find fragment built in initView on a fresh transaction under the tag "df".
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        findFragment.show(transaction, "df");
    }
}
